/*
 * Backs a video news screen with network calls for the detail, favouriting, commenting and view
 * counting, each reporting to the presenter supplied at construction. The detail request parses
 * JSON into a news response type. Collect, cancel-collect and comment use one configured endpoint
 * selected by a method parameter, and they treat any body containing "SUCCESS" as success. The
 * view counter is fire-and-forget and only writes to the log. Every request carries the shared
 * context as its tag, so OkHttpUtils can cancel them together. The user name and avatar are read
 * from global config at call time, not stored in the model.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNormalNews;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class VideoNewsModel implements VideoNewsContract.VideoNewsModel {

    /**
     * Receives every callback result; set once in the constructor and never replaced.
     */
    private VideoNewsPresenter mPresenter;

    public VideoNewsModel(VideoNewsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void getDetail(String newsId) {
        // The user name is sent along with the news id, and it is read from MyConfig when the
        // request is built.
        OkHttpUtils.get().url("http://conf.example/App_Config/news/commonNews")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("userName", MyConfig.userName)
                .addParams("siteId", "152")
                .addParams("newsId", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build().execute(new GenericsCallback<JsonNormalNews>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                    mPresenter.setError(0, "网络异常，加载失败！");
                }

            }

            @Override
            public void onResponse(JsonNormalNews response, int id) {
                // Code 200 forwards the data without a null check, so setDetail must cope with a
                // missing body. Code 202 gives kind 2, and any other code gives kind 1.
                if (response.getCode() == 200) {
                    mPresenter.setDetail(response.getData());
                } else if (response.getCode() == 202) {
                    mPresenter.setError(2, "暂无任何内容！");
                } else {
                    mPresenter.setError(1, "解析出错，加载失败！");
                }
            }
        });
    }

    @Override
    public void collect(String newsId) {
        String url = MyConfig.HttpCodeUrl;
        // Shares its endpoint with cancelCollect and sendComment; the method parameter selects the
        // action, here collectArticle.
        OkHttpUtils.get().url(url)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("method", "collectArticle")
                .addParams("userName", MyConfig.userName)
                .addParams("siteId", String.valueOf(152))
                .addParams("articleID", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // When the call was cancelled, the presenter's cancelCollect is notified
                        // instead of collectError.
                        if (!call.isCanceled()) {
                            Log.i("@@收藏出错", e.getMessage() == null ? "空" : e.getMessage());
                            mPresenter.collectError("网络异常，请稍后重试！");
                        } else {
                            mPresenter.cancelCollect();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("@@收藏", response);
                        // Success is a plain substring test on the raw body, so any response
                        // containing SUCCESS anywhere counts as collected.
                        if (response.contains("SUCCESS")) {
                            mPresenter.collectSuccess("成功收藏");
                        } else {
                            mPresenter.collectError("收藏失败，请稍后重试！");
                        }
                    }
                });
    }

    @Override
    public void cancelCollect(String newsId) {
        String url = MyConfig.HttpCodeUrl;
        // Mirrors collect but with method deleteCollectArticle; the outcomes are routed to the
        // cancelCollect family of presenter methods.
        OkHttpUtils.get().url(url)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("method", "deleteCollectArticle")
                .addParams("userName", MyConfig.userName)
                .addParams("siteId", String.valueOf(152))
                .addParams("articleID", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.i("@@取消收藏出错", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.cancelCollectError("网络异常，请稍后重试!");
                        } else {
                            // A cancelled call also ends in the presenter's cancelCollect,
                            // matching collect's handling.
                            mPresenter.cancelCollect();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("@@取消收藏", response);
                        if (response.contains("SUCCESS")) {
                            mPresenter.cancelCollectSuccess();
                        } else {
                            mPresenter.cancelCollectError("取消失败，请稍后重试！");
                        }
                    }
                });
    }

    @Override
    public void sendComment(String title, String catalogId, String catalogType, String topicId, String name, String comment) {
        // Sent as a POST form, not a query string. The commenter's avatar comes from
        // MyConfig.headicon, and the ip field is a fixed loopback address.
        PostFormBuilder builder = OkHttpUtils.post()
                .url(MyConfig.HttpCodeUrl)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("method", "addComment")
                .addParams("siteId", String.valueOf(152))
                .addParams("Title", title)
                .addParams("catalogId", catalogId)
                .addParams("catalogType", catalogType)
                .addParams("articleId", topicId)
                .addParams("commentUser", name)
                .addParams("content", comment)
                .addParams("ip", "127.0.0.1")
                .addParams("logo", MyConfig.headicon)
                .tag(ContextUtilts.getInstance().getmContext());
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    Log.e("error_sendmsg", e.getMessage() == null ? "null" : e.getMessage());
                    mPresenter.sendError("网络异常，跟帖失败，请稍后重试!");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // As with collect, any body containing SUCCESS counts as accepted; the success
                // message tells the user the comment awaits moderation.
                if (response.contains("SUCCESS")) {
                    mPresenter.sendSuccess("跟帖成功，等待审核!");
                } else {
                    mPresenter.sendError("跟帖失败，请稍后重试!");
                }
            }
        });
    }

    @Override
    public void count(String newsId) {
        // Records one view of the news item. Neither callback notifies the presenter, so a failure
        // only reaches the log.
        OkHttpUtils.get()
                .url("http://conf.example/App_Config/news/NewsCount")
                .addParams("newsId", newsId)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("siteId", String.valueOf(152))
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_count", e.getMessage() == null ? "null" : e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any non-null body, even an error page, is logged as a successful count.
                        if (response == null) {
                            Log.e("error_count", "新闻点击数返回为空！");
                        } else {
                            Log.i("success_count", "点击数统计成功！");
                        }
                    }
                });
    }
}
