/*
 * Fetches a list, parsed into JsonTeleTextList, with one asynchronous HTTP GET and reports the
 * outcome to the presenter given to the constructor. The request is tagged with the context from
 * ContextUtilts. The callback maps the response code and data either to setDatas or to setError
 * with a numeric kind: 0 for a network failure, 2 for no content, 1 for any other code.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonTeleTextList;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class TeleTextListModel implements TeleTextListContract.TeleTextListModel {
    private TeleTextListPresenter mPresenter;

    public TeleTextListModel(TeleTextListPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void getDatas() {
        OkHttpUtils.get()
                .url("http://livenewsapi.newsapp.example/scene/list")
                .addParams("siteId", "152")
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonTeleTextList>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call is dropped without telling the presenter, so only real
                        // failures become error kind 0.
                        if (!call.isCanceled()) {
                            Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.setError(0, "网络异常，加载失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonTeleTextList response, int id) {
                        // Only code 200 with a non-empty list reaches setDatas. Code 200 with null
                        // or empty data and code 202 both give kind 2, and any other code, for
                        // example 500, gives kind 1.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setDatas(response.getData());
                            } else {
                                mPresenter.setError(2, "暂无任何内容！");
                            }
                        } else if (response.getCode() == 202) {
                            mPresenter.setError(2, "暂无任何内容！");
                        } else {
                            mPresenter.setError(1, "解析出错，加载失败！");
                        }
                    }
                });
    }
}
