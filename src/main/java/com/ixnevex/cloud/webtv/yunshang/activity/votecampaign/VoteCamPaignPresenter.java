/*
 * Presenter for the vote campaign screen. Each public method sends one GET request to
 * MyConfig.HttpCodeUrl, picks the server operation through the "method" parameter, and reports the
 * outcome to the VoteCampaignView given to the constructor. Four abstract inner callbacks read the
 * body as a string and turn it into beans with Gson, so the anonymous subclasses in the request
 * methods only choose which view method to call. The requests are independent and asynchronous,
 * and the only state is the view reference, so replies can reach the view in any order.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.OffLineCampaignDetailBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteCampaignCatalogBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds no per-request state, so one instance can issue overlapping calls; each reply only ends in
 * a view callback.
 */
public class VoteCamPaignPresenter implements VoteCampaignContract.VoteCampaignPresenter {

    /**
     * The view every callback reports to; it is set once in the constructor and never checked for
     * null, so the presenter needs a real view before start or any request.
     */
    private VoteCampaignContract.VoteCampaignView voteCampaignView;

    public VoteCamPaignPresenter(VoteCampaignContract.VoteCampaignView voteCampaignView) {
        this.voteCampaignView = voteCampaignView;
    }

    @Override
    public void start() {
        // Only hands control to the view's init; no request is sent here, so the view must call
        // the http methods itself afterwards.
        voteCampaignView.init();
    }

    @Override
    public void getDetailHttpInvoke(String id) {
        // Fetches one activity's details using the activity id, the fixed site value 152 and
        // MyConfig.userName. The user name is read when the request is built, so whatever value is
        // set at that moment is the one sent.
        OkHttpUtils
                .get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "getActivityDetails")
                .addParams("SiteID", String.valueOf(152))
                .addParams("ActivityID", id)
                .addParams("UserName", MyConfig.userName)
                .build()
                .execute(new VoteCampaignDetailCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Log.i rejects a null message, so the placeholder string is logged when
                        // the exception has none.
                        Log.i("VoteCampagin", e.getMessage() == null ? "空" : e.getMessage());
                        voteCampaignView.detailError();
                    }

                    @Override
                    public void onResponse(OffLineCampaignDetailBean response, int id) {
                        // A null bean comes from an empty body, which Gson parses to null, and it
                        // is shown as the empty state rather than as an error; parse failures
                        // arrive in onError instead.
                        if (response == null) {
                            voteCampaignView.showEmpty();
                        } else {
                            Log.i("投票报名活动", response.toString());
                            voteCampaignView.detailSuccess(response);
                        }

                    }
                });
    }

    @Override
    public void getCatalogHttpInvoke(String id) {
        // Loads the activity's catalog list; unlike the detail call, it sends no user name.
        OkHttpUtils
                .get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "getActivityCatalog")
                .addParams("siteID", String.valueOf(152))
                .addParams("ActivityID", id)
                .build()
                .execute(new VoteCampaignCatalogCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("投票现场栏目出错信息;", e.getMessage() == null ? "空" : e.getMessage());
                        voteCampaignView.catalogError();
                    }

                    @Override
                    public void onResponse(List<VoteCampaignCatalogBean> response, int id) {
                        // Both null and empty count as a catalog error: a body of [] parses to a
                        // list of size 0 and reaches catalogError, not showCatalog.
                        if (response != null && response.size() > 0) {
                            voteCampaignView.showCatalog(response);
                        } else {
                            voteCampaignView.catalogError();
                        }
                    }
                });
    }

    @Override
    public void getPlayerListHttpInvoke(String id) {
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "getActivityPlayerList")
                .addParams("siteID", String.valueOf(152))
                .addParams("activityId", id)
                .build()
                .execute(new VoteCampaignPlayerCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("参赛选手信息获取错误", e.getMessage() == null ? "空" : e.getMessage());
                        voteCampaignView.playerListError();
                    }

                    @Override
                    public void onResponse(List<VotePlayerBean> response, int id) {
                        // Only null is an error here; an empty player list, such as one parsed
                        // from [], is still passed to showPlayerList, so the view must handle zero
                        // players.
                        if (response != null) {
                            voteCampaignView.showPlayerList(response);
                        } else {
                            voteCampaignView.playerListError();
                        }
                    }
                });
    }

    @Override
    public void voteForPlayer(String activityId, String playerName, String playerId) {
        // Casts one vote for a player in an activity for MyConfig.userName; success and failure
        // both end in showVoteInfo.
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
                        voteCampaignView.showVoteInfo(null);
                    }

                    @Override
                    public void onResponse(VoteInfoBean response, int id) {
                        // The bean goes through unchecked, so an empty body reaches the view as
                        // null, exactly like a failed request.
                        voteCampaignView.showVoteInfo(response);
                    }
                });
    }

    @Override
    public void scanActivity(String id) {
        // Sends the same getActivityCatalog operation as getCatalogHttpInvoke, but with a plain
        // StringCallback; the body is only logged and the view is never told of success or
        // failure.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "getActivityCatalog")
                .addParams("ActivityID", id)
                .addParams("siteId", String.valueOf(152))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("@@@@投票活动访问计数出错", e.getMessage() == null ? "空" : e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("@@@@线下活动", response);
                    }
                });
    }

    /**
     * Base for vote requests: this class turns the body into a VoteInfoBean, so subclasses only
     * supply onError and onResponse.
     */
    public abstract class VoteInfoCallBack extends Callback<VoteInfoBean> {

        @Override
        public VoteInfoBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("@@@@@投票信息：", result);
            // An empty body gives null here; malformed JSON makes fromJson throw, and the callback
            // framework routes that to onError.
            return new Gson().fromJson(result, VoteInfoBean.class);
        }
    }

    /**
     * Parses the detail reply as a single JSON object into OffLineCampaignDetailBean, logging the
     * raw text first.
     */
    public abstract class VoteCampaignDetailCallBack extends
            Callback<OffLineCampaignDetailBean> {

        @Override
        public OffLineCampaignDetailBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("@@@@投票活动", result);
            return new Gson().fromJson(result, OffLineCampaignDetailBean.class);
        }
    }

    public abstract class VoteCampaignCatalogCallBack extends Callback<List<VoteCampaignCatalogBean>> {

        @Override
        public List<VoteCampaignCatalogBean> parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            // The TypeToken keeps the element type that erasure would lose, so Gson builds
            // VoteCampaignCatalogBean items instead of generic maps.
            Type type = new TypeToken<ArrayList<VoteCampaignCatalogBean>>() {
            }.getType();
            return new Gson().fromJson(result, type);
        }
    }

    /**
     * Same list parsing as the catalog callback, applied to player entries, with the raw body
     * logged first.
     */
    public abstract class VoteCampaignPlayerCallBack extends Callback<List<VotePlayerBean>> {

        @Override
        public List<VotePlayerBean> parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("@@@@@@@参赛选手信息", result);
            Type type = new TypeToken<ArrayList<VotePlayerBean>>() {
            }.getType();
            return new Gson().fromJson(result, type);
        }
    }
}
