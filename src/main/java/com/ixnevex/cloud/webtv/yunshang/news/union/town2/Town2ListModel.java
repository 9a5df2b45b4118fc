/*
 * Fetches one page of sub-section items for a catalog and reports the list or a coded error to its
 * presenter. The single asynchronous GET is tagged with the shared context so it can be cancelled
 * by tag. Cancelled calls are ignored, and every other outcome reaches the presenter as setData or
 * as setError with a kind and a message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class Town2ListModel implements Town2ListContract.Town2ListModel {
    private Town2ListPresenter mPresenter;

    public Town2ListModel(Town2ListPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void getData(String catalogId) {
        OkHttpUtils.get().url("http://conf.example/App_Config/news/subSection")
                .addParams("siteId", "152")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("type", "1")
                .addParams("setions", catalogId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build().execute(new GenericsCallback<JsonUnion>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Skipping cancelled calls keeps a cancel-by-tag from showing a network error on
                // screen.
                if (! call.isCanceled()) {
                    Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                    mPresenter.setError(0, "网络异常，加载失败！");
                }
            }

            @Override
            public void onResponse(JsonUnion response, int id) {
                // The kinds are 0 for network failure, 1 for an unrecognised code, and 2 for no
                // content. Code 202, or code 200 with a null or empty list, gives 2.
                if (response.getCode() == 200) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        mPresenter.setData(response.getData());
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
