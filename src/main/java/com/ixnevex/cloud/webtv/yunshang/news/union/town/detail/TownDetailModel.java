/*
 * Loads the four sections of a town detail screen from remote JSON endpoints and passes each
 * outcome to the presenter given at construction. Each getter fires one independent asynchronous
 * GET with a fixed siteId. The response is parsed into that section's own response type and then
 * routed to a matching success or error method on the presenter. The model keeps no state besides
 * the presenter reference, and the getters need no particular order, because each section is
 * filled whenever its own response arrives.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonMeetingRoom;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnionRec;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class TownDetailModel implements TownDetailContract.TownDetailModel {
    /**
     * Sole receiver of every result and error produced by the callbacks below; assigned once in
     * the constructor.
     */
    private TownDetailPresenter mPresenter;

    public TownDetailModel(TownDetailPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void getTop(String session) {
        // Requests the carousel items for the given sections; tagging with the shared context lets
        // OkHttpUtils cancel this call by that tag.
        OkHttpUtils
                .get()
                .url("http://conf.example/App_Config/app/sectionsTop")
                .addParams("siteId", "152")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("sections", session)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNotGather>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A canceled call is dropped without logging or notifying the presenter,
                        // so cancelling by tag never surfaces an error message.
                        if (!call.isCanceled()) {
                            Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.setTopError("网络异常，加载轮播失败！");
                        }

                    }

                    @Override
                    public void onResponse(JsonNotGather response, int id) {
                        // This endpoint's response code is not inspected; only the list matters,
                        // and a null or empty list goes to the same setTopError path as a network
                        // failure.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mPresenter.setTop(response.getData());
                        } else {
                            mPresenter.setTopError("error or no data!");
                        }
                    }
                });
    }

    @Override
    public void getMiddle(String sectionId) {
        // The request is not tagged, so cancelling by the context tag leaves it running, and its
        // onError has no cancellation check, so any failure is reported as error kind 0.
        OkHttpUtils.get().url("http://conf.example/App_Config/news/subSection")
                .addParams("siteId", "152")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("type", "1")
                .addParams("setions", sectionId)
                .build().execute(new GenericsCallback<JsonUnion>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                mPresenter.setError(0, "网络异常，加载失败！");
            }

            @Override
            public void onResponse(JsonUnion response, int id) {
                // Error kinds passed to setError: 0 is a network failure, 1 is an unexpected
                // server code, and 2 means nothing to show. For example, code 200 with an empty
                // list and code 202 both give 2, while code 500 gives 1.
                if (response.getCode() == 200) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        mPresenter.setMiddle(response.getData());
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

    @Override
    public void getBottom(String catalogId) {
        // Loads the recommended items for the bottom section, keyed by catalogID.
        OkHttpUtils.get()
                .url("http://conf.example/App_Config/app/town")
                .addParams("siteId", "152")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("catalogID", catalogId)
                .build()
                .execute(new GenericsCallback<JsonUnionRec>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.setBottomError(1, "网络异常，加载推荐内容失败！");
                    }

                    @Override
                    public void onResponse(JsonUnionRec response, int id) {
                        // The error kinds here differ from getMiddle. A 200 response with no items
                        // gives 0, while a non-200 code and a network failure both give 1.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setBottom(response.getData());
                            } else {
                                mPresenter.setBottomError(0, "error or no data!");
                            }
                        } else {
                            mPresenter.setBottomError(1, "error or no data!");
                        }

                    }
                });
    }

    @Override
    public void getMeetingRoom(String catalogId) {
        // Uses a separate host and sends only siteId and catalogId, without the channel site name.
        OkHttpUtils.get().url("http://livenewsapi.example/metting/street")
                .addParams("siteId", "152")
                .addParams("catalogId", catalogId).build()
                .execute(new GenericsCallback<JsonMeetingRoom>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.getMeetingError();
                    }

                    @Override
                    public void onResponse(JsonMeetingRoom response, int id) {
                        // Any non-null data on code 200 counts as success, with no size check.
                        // Every other outcome calls the parameterless getMeetingError.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mPresenter.getMeetingSuccess(response.getData());
                        } else {
                            mPresenter.getMeetingError();
                        }
                    }
                });
    }
}
