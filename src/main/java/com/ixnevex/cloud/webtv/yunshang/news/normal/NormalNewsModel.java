/*
 * Backs an article detail screen with one asynchronous HTTP request per action: load the article,
 * its comments or a banner ad, count a view, collect or uncollect, like or unlike, and post a
 * comment. Each request is built from a fixed siteId plus global values from ChannelConfig and
 * MyConfig, such as the site name, the current user name and the head icon, and is tagged with the
 * context from ContextUtilts. Results go back only through the presenter given to the constructor,
 * each action with its own success and error methods. Nothing is stored here, so calls are
 * independent and their callbacks can arrive in any order.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonHomeAdv;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNormalNews;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NormalNewsModel implements NormalNewsContract.NormalModel {
    /**
     * Sole output of this model; every callback except count's reports through it.
     */
    private NormalNewsPresenter mPresenter;

    public NormalNewsModel(NormalNewsPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getDetail(String newsId) {
        // Sends userName along with the article id; getComment calls the same endpoint without
        // userName.
        OkHttpUtils.get()
                .url("http://conf.newsapp.example/App_Config/news/commonNews")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("userName", MyConfig.userName)
                .addParams("siteId", "152")
                .addParams("newsId", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNormalNews>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_normaldetail", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.detailError(0, "网络异常，加载出错！");
                        }
                    }

                    @Override
                    public void onResponse(JsonNormalNews response, int id) {
                        // On code 200 the data object is passed to setDetail as is, with no null
                        // or empty check. Any other code, including 202, gives detail error kind
                        // 1.
                        if (response.getCode() == 200) {
                            mPresenter.setDetail(response.getData());
                        } else {
                            mPresenter.detailError(1, "暂无任何数据！");
                        }
                    }
                });
    }

    @Override
    public void getComment(String newsId) {
        // Fetches the same commonNews payload as getDetail but uses only its article comment part.
        OkHttpUtils.get()
                .url("http://conf.newsapp.example/App_Config/news/commonNews")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("siteId", "152")
                .addParams("newsId", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNormalNews>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_comment", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.commentError(0, "网络异常，获取评论失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonNormalNews response, int id) {
                        if (response.getCode() == 200) {
                            // On 200 the comment part of the data object goes to commentSuccess;
                            // any other code gives comment error kind 1.
                            mPresenter.commentSuccess(response.getData().getArticleComment());
                        } else {
                            mPresenter.commentError(1, "暂无任何评论！");
                        }
                    }
                });
    }

    @Override
    public void getAdv(String catalogId) {
        // Banner ad for a catalog. On 200 the data goes to setAdv with no emptiness check, unlike
        // getAdvData in the section list model.
        OkHttpUtils.get()
                .url("http://conf.newsapp.example/App_Config/adv/getBanerAdv")
                .addParams("siteId", "152")
                .addParams("catalogId", catalogId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonHomeAdv>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_adv", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.advError();
                        }
                    }

                    @Override
                    public void onResponse(JsonHomeAdv response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.setAdv(response.getData());
                        } else {
                            mPresenter.advError();
                        }
                    }
                });
    }

    @Override
    public void count(String newsId) {
        // View count only: the presenter is never called, and success or failure is just logged.
        OkHttpUtils.get()
                .url("http://conf.newsapp.example/App_Config/news/NewsCount")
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
                        // Only a null body counts as a failure; any non-null body, whatever its
                        // content, is logged as a successful count.
                        if (response == null) {
                            Log.e("error_count", "新闻点击数返回为空！");
                        } else {
                            Log.i("success_count", "点击数统计成功！");
                        }
                    }
                });
    }

    @Override
    public void collect(String newsId) {
        // Collects the article for MyConfig.userName through the collectArticle method on the
        // shared endpoint.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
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
                        // This is a substring test, so any body that contains SUCCESS anywhere
                        // counts as collected; every other body goes to collectError.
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
        // Mirrors collect through deleteCollectArticle, with the same SUCCESS substring test and
        // the same cancelled-call route to the presenter's cancelCollect.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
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
    public void like(String newsId) {
        // Likes through getGoodViewCount, keyed by ID alone, without siteId or userName.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("method", "getGoodViewCount")
                .addParams("ID", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            mPresenter.likeError("出错了,请稍后重试！");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is any body that contains the character 0 anywhere. For example,
                        // "0" and "10" both call likeSuccess, while "1" calls likeError.
                        if (response.contains("0")) {
                            mPresenter.likeSuccess();
                        } else {
                            mPresenter.likeError("出错了,请稍后重试！");
                        }
                    }
                });
    }

    @Override
    public void cancelLike(String newsId) {
        // Same request shape and the same contains-0 test as like, sent with the
        // getCancelGoodViewCount method.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("method", "getCancelGoodViewCount")
                .addParams("ID", newsId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            mPresenter.cancelLikeError("出错了,请稍后重试！");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response.contains("0")) {
                            mPresenter.cancelLikeSuccess();
                        } else {
                            mPresenter.cancelLikeError("出错了,请稍后重试！");
                        }
                    }
                });
    }

    @Override
    public void sendComment(String title, String catalogId, String type, String id, String commentUser, String content) {
        // Posts the comment as form parameters. The caller supplies the title, the catalog id,
        // type (sent as catalogType), the article id (sent as articleId), the commenter and the
        // content. The logo comes from MyConfig.headicon and the ip parameter is a fixed value.
        OkHttpUtils.post()
                .url(MyConfig.HttpCodeUrl)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("method", "addComment")
                .addParams("siteId", String.valueOf(152))
                .addParams("Title", title)
                .addParams("catalogId", catalogId)
                .addParams("catalogType", type)
                .addParams("articleId", id)
                .addParams("commentUser", commentUser)
                .addParams("content", content)
                .addParams("ip", "127.0.0.1")
                .addParams("logo", MyConfig.headicon)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_sendmsg", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.sendError("网络异常，跟帖失败，请稍后重试!");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A body containing SUCCESS goes to sendSuccess; any other body, like a
                        // non-cancelled network failure, goes to sendError.
                        if (response.contains("SUCCESS")) {
                            mPresenter.sendSuccess("跟帖成功，等待审核!");
                        } else {
                            mPresenter.sendError("跟帖失败，请稍后重试!");
                        }
                    }
                });
    }
}
