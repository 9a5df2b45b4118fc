/*
 * Drives a single vote player's page: it loads that player's article list and lets the user vote
 * for the player, passing each outcome to the VotePlayerView from the constructor. Both requests
 * go to MyConfig.HttpCodeUrl with the operation named in the "method" parameter. Two abstract
 * inner callbacks parse the body with Gson before the anonymous subclasses pick a view method.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayerdetail;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerDetailBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stores nothing besides the view, so the article list request and the vote request can run in
 * either order.
 */
public class VotePlayerPresenter implements VotePlayerContract.VotePlayerPresenter {

    private VotePlayerContract.VotePlayerView votePlayerView;

    public VotePlayerPresenter(VotePlayerContract.VotePlayerView votePlayerView) {
        this.votePlayerView = votePlayerView;
    }

    @Override
    public void start() {
        // Only initialises the view; no request is sent until voteplayerDetailHttpInvoke is
        // called.
        votePlayerView.init();
    }

    @Override
    public void voteplayerDetailHttpInvoke(String playId) {
        // Requests the player's article list by player id with site value 152; no activity id or
        // user name is sent.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "getActivityPlayerArticleList")
                .addParams("SiteID", String.valueOf(152))
                .addParams("playerId", playId)
                .build()
                .execute(new VotePlayerDetailCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("投票活动选手详情请求出错！", e.getMessage() == null ? "空" : e.getMessage());
                        votePlayerView.showError();
                    }

                    @Override
                    public void onResponse(List<VotePlayerDetailBean> response, int id) {
                        // A null list, from an empty body, and an empty list such as [] both show
                        // the empty state; only request or parse failures show the error.
                        if (response != null && response.size() > 0) {
                            votePlayerView.showSuccess(response);
                        } else {
                            votePlayerView.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void voteForPlayer(String activityId, String playerName, String playerId) {
        // Builds the same voteActivityPlayer request as the campaign presenter's voteForPlayer,
        // with MyConfig.userName read at call time, but reports through this screen's view.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "voteActivityPlayer")
                .addParams("SiteID", String.valueOf(152))
                .addParams("ActivityID", activityId)
                .addParams("PlayerID", playerId)
                .addParams("PlayerName", playerName)
                .addParams("UserName", MyConfig.userName)
                .build()
                .execute(new VoteInfoCallBack() {
                    // A failed vote is logged and shown as a missing vote reply.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("@@@@投票出错信息：", e.getMessage() == null ? "空" : e.getMessage());
                        votePlayerView.showVoteInfo(null);
                    }

                    @Override
                    public void onResponse(VoteInfoBean response, int id) {
                        // Even a null bean from an empty body is passed on, so the view sees it
                        // the same way as a failed vote.
                        votePlayerView.showVoteInfo(response);
                    }
                });
    }

    public abstract class VotePlayerDetailCallBack extends
            Callback<List<VotePlayerDetailBean>> {

        @Override
        public List<VotePlayerDetailBean> parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("参赛选手详情@@@@@", result);
            // The TypeToken carries the element type past erasure, so Gson fills
            // VotePlayerDetailBean objects rather than maps.
            Type type = new TypeToken<ArrayList<VotePlayerDetailBean>>() {
            }.getType();
            return new Gson().fromJson(result, type);
        }
    }

    /**
     * Turns the vote reply into one VoteInfoBean; malformed JSON throws here and ends in the
     * caller's onError, which shows null.
     */
    public abstract class VoteInfoCallBack extends Callback<VoteInfoBean> {

        @Override
        public VoteInfoBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("@@@@@投票信息：", result);
            return new Gson().fromJson(result, VoteInfoBean.class);
        }
    }
}
