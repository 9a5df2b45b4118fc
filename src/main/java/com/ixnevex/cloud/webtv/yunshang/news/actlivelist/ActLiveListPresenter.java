/*
 * Fetches the activity/live list for a fixed site id with a GET request through OkHttpUtils and
 * reports the outcome to a View2. Network failures and server results alike end in either
 * showLives or showError, so the view never sees the raw response.
 */
package com.ixnevex.cloud.webtv.yunshang.news.actlivelist;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonActLiveList;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActLiveListPresenter {
    private ActLiveListContract.View2 mView;

    public ActLiveListPresenter(ActLiveListContract.View2 view) {
        this.mView = view;
    }

    public void getList() {
        OkHttpUtils.get()
                .url("http://livenewsapi.newsapp.example/activity/liveList")
                .addParams("siteId", "152")
                .build()
                .execute(new GenericsCallback<JsonActLiveList>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // String.valueOf logs the text "null" when the exception has no message.
                        Log.e("error_http", String.valueOf(e.getMessage()));
                        mView.showError("网络异常，加载失败！");
                    }

                    @Override
                    public void onResponse(JsonActLiveList response, int id) {
                        // Code 200 with a non-empty list shows the list. Code 200 with a null or
                        // empty list, or code 202, shows the no-live-activities message. Any other
                        // code shows the server's own message. Example: code 202 with three items
                        // still shows the empty message, because only code 200 reaches showLives.
                        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                            mView.showLives(response.getData());
                        } else if (response.getCode() == 200 || response.getCode() == 202) {
                            mView.showError("暂无活动直播！");
                        } else {
                            mView.showError(response.getMessage());
                        }
                    }
                });
    }
}
