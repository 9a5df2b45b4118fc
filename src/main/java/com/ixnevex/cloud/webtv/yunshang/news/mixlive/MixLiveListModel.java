/*
 * Loads a page of media items with one HTTP GET and forwards the result to the presenter. The
 * newsId argument also acts as paging state: "0" means a first load and any other value means a
 * load-more request. The callbacks read newsId to pick the mode. Each outcome then goes to setList
 * with an append flag, or to setError with a kind that differs between the two modes.
 */
package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonMixList;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class MixLiveListModel implements MixLiveListContract.MixLiveModel {
    private MixLiveListPresenter mPresenter;

    public MixLiveListModel(MixLiveListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * type and newsId are sent unchanged as the type and proId query parameters; newsId is final
     * because both callbacks read it.
     */
    @Override
    public void getList(final String newsId, String type) {
        OkHttpUtils.get()
                .url("http://livenewsapi.newsapp.example/media/list")
                .addParams("siteId", "152")
                .addParams("type", type)
                .addParams("proId", newsId)
                .build()
                .execute(new GenericsCallback<JsonMixList>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // There is no isCanceled check and no request tag here, so every failure
                        // reaches the presenter: kind 0 on a first load, kind 1 on load-more.
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        if ("0".equals(newsId)) {
                            mPresenter.setError(0, "网络异常，加载失败！");
                        } else {
                            mPresenter.setError(1, "网络异常，加载失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonMixList response, int id) {
                        // First-load branch: success replaces the list (append flag false), empty
                        // data or code 202 gives kind 2, and any other code gives kind 4.
                        if ("0".equals(newsId)) {
                            if (response.getCode() == 200) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mPresenter.setList(response.getData(), false);
                                } else {
                                    mPresenter.setError(2, "暂无任何内容！");
                                }
                            } else if (response.getCode() == 202) {
                                mPresenter.setError(2, "暂无任何内容！");
                            } else {
                                mPresenter.setError(4, "解析异常，加载失败！");
                            }
                        } else {
                            // Load-more branch: success appends (flag true), empty data or 202
                            // marks the end with kind 3, and other codes give kind 5. For example,
                            // newsId "35" with code 202 yields setError(3, "no more").
                            if (response.getCode() == 200) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mPresenter.setList(response.getData(), true);
                                } else {
                                    mPresenter.setError(3, "no more");
                                }
                            } else if (response.getCode() == 202) {
                                mPresenter.setError(3, "no more");
                            } else {
                                mPresenter.setError(5, "解析异常，加载失败！");
                            }
                        }
                    }
                });
    }
}
