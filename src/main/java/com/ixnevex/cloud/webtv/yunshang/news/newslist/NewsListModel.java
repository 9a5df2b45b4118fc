/*
 * Supplies a news section screen through three independent HTTP GETs: the article list, a header
 * number fetched via the queryTopArticle method, and the section's ad list. Each result goes to
 * its own setter or error method on the presenter. The requests share no state apart from the
 * presenter and can finish in any order, so each result arrives on its own. Every request is
 * tagged with the context from ContextUtilts, and a cancelled call never reaches the presenter
 * from onError.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonHomeAdv;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListModel implements NewsListContract.NewsListModel {
    private NewsListPresenter mPresenter;

    public NewsListModel(NewsListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * newsId selects the mode: "0" or "1" mean an initial load, and anything else is a load-more
     * request. sectionId is sent as InnerCode.
     */
    @Override
    public void getDatas(String sectionId, final String newsId) {
        OkHttpUtils.get()
                .url("http://conf.newsapp.example/App_Config/app/homeNews")
                .addParams("siteId", "152")
                .addParams("InnerCode", sectionId)
                .addParams("ID", newsId)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNotGather>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The log line comes before the cancel check, so cancelled calls are
                        // logged too. Only non-cancelled failures report kind 0 (initial load) or
                        // kind 1 (load more).
                        Log.e("error_http", e.toString());
                        if (!call.isCanceled()) {
                            if ("0".equals(newsId) || "1".equals(newsId)) {
                                mPresenter.setError(0, "网络异常，加载失败！");
                            } else {
                                mPresenter.setError(1, "网络异常，加载失败！");
                            }
                        }
                    }

                    @Override
                    public void onResponse(JsonNotGather response, int id) {
                        // Initial-load outcomes: data replaces the list (append false), empty data
                        // or code 202 gives kind 2, and any other code gives kind 3.
                        if ("0".equals(newsId) || "1".equals(newsId)) {
                            // 初始化获取数据
                            if (response.getCode() == 200) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mPresenter.setDatas(response.getData(), false);
                                } else {
                                    mPresenter.setError(2, "暂无任何内容！");
                                }
                            } else if (response.getCode() == 202) {
                                mPresenter.setError(2, "暂无任何内容！");
                            } else {
                                mPresenter.setError(3, "解析出错，加载失败！");
                            }
                        } else {
                            // 上拉加载
                            if (response.getCode() == 200) {
                                // Load-more outcomes: non-empty data is appended (true), empty
                                // data or 202 gives kind 4 to mark the end, and other codes give
                                // kind 5. For example, newsId "120" with code 200 and an empty
                                // list calls setError(4, "no more").
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mPresenter.setDatas(response.getData(), true);
                                } else {
                                    mPresenter.setError(4, "no more");
                                }
                            } else if (response.getCode() == 202) {
                                mPresenter.setError(4, "no more");
                            } else {
                                mPresenter.setError(5, "解析出错，加载失败！");
                            }
                        }
                    }
                });
    }

    @Override
    public void getHeaderNum(String sectionId) {
        // Calls the shared endpoint in MyConfig.HttpCodeUrl with method queryTopArticle for one
        // catalog. The body arrives as plain text and is parsed by hand rather than through the
        // generic serializer.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "queryTopArticle")
                .addParams("siteId", "152")
                .addParams("catalogID", sectionId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.d("error_headnum", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.setHeaderError();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Reads returnMeg as a string and parses it as an integer, so
                            // {"returnMeg":"3"} gives 3. A body that is not a JSON object throws
                            // JSONException, and a missing or non-numeric returnMeg throws
                            // NumberFormatException; both fall through to setHeaderError.
                            int num = Integer.valueOf(new JSONObject(response).optString("returnMeg"));
                            mPresenter.setHeaderNum(num);
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            mPresenter.setHeaderError();
                        }
                    }
                });
    }

    @Override
    public void getAdvData(String sectionId) {
        OkHttpUtils.get()
                .url("http://conf.newsapp.example/App_Config/adv/getListAdv")
                .addParams("siteId", "152")
                .addParams("catalogId", sectionId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonHomeAdv>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_adv", e.getMessage() == null ? "null" : e.getMessage());
                            mPresenter.setAdvError("网络异常，广告获取失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonHomeAdv response, int id) {
                        // Only code 200 with a non-empty list reaches setAdvData. Empty data and
                        // any other code, including 202, each call setAdvError with a different
                        // message.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setAdvData(response.getData());
                            } else {
                                mPresenter.setAdvError("无广告！");
                            }
                        } else {
                            mPresenter.setAdvError("广告数据解析失败！");
                        }
                    }
                });
    }
}
