/*
 * Loads and shows one vote player's article: contentDetailHttpInvoke requests it by player id and
 * article id, then hands it to one of three view methods depending on the JSON's shape. Request
 * failures and JSON syntax errors show the error state. Blank bodies and empty arrays show the
 * empty state, and anything else goes to showSuccessOne, showSuccessTwo or showSuccessThree.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayercontentdetail;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanOne;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanThree;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanTwo;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps only the view reference; each request result goes straight to it.
 */
public class VotePlayerContentDetailPresenter implements VotePlayerContentDetailContract.VotePlayerContentDetailPresenter{
    private VotePlayerContentDetailContract.VotePlayerContentDetailView contentDetailView;

    public VotePlayerContentDetailPresenter(VotePlayerContentDetailContract.VotePlayerContentDetailView contentDetailView) {
        this.contentDetailView = contentDetailView;
    }

    @Override
    public void start() {
        // Only initialises the view; loading starts when the view calls contentDetailHttpInvoke.
        contentDetailView.init();
    }

    @Override
    public void contentDetailHttpInvoke(String playerId, String article) {
        // The response is taken as a raw string and parsed inside onResponse, so a parse failure
        // does not become an onError call: it shows the error, and an empty array shows empty.
        OkHttpUtils.get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method","getActivityPlayerArticleDetail")
                .addParams("SiteID",String.valueOf(152))
                .addParams("playerId",playerId)
                .addParams("articleId",article)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("选手作品详情错误信息:",e.getMessage() == null ? "空" : e.getMessage());
                        contentDetailView.showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("@@@@@@@@@@@",response);
                        try {
                            // Bodies that StringUtils.isNotEmpty rejects skip parsing entirely and
                            // go to the empty state.
                            if (StringUtils.isNotEmpty(response)) {
                                // The article layout is picked by whether content and image paths are lists
                                if (response.contains("content\":[{")) {
                                    // Both checks are exact substring matches on the raw text. For
                                    // example, a body containing "content":[{ and "imagepath":[{
                                    // is read as ArticleDetailBeanThree, one with only the content
                                    // list as ArticleDetailBeanTwo, and one written with a space,
                                    // such as "content": [{, falls through to
                                    // ArticleDetailBeanOne.
                                    if (response.contains("imagepath\":[{")) {
                                        Type type = new TypeToken<ArrayList<ArticleDetailBeanThree>>() {
                                        }.getType();
                                        List<ArticleDetailBeanThree> beanList = new Gson().fromJson(response,type);
                                        // Only the first array element is shown; any further
                                        // elements are ignored.
                                        contentDetailView.showSuccessThree(beanList.get(0));
                                    } else {
                                        Type type = new TypeToken<ArrayList<ArticleDetailBeanTwo>>() {
                                        }.getType();
                                        List<ArticleDetailBeanTwo> beanList = new Gson().fromJson(response,type);
                                        contentDetailView.showSuccessTwo(beanList.get(0));
                                    }
                                } else {
                                    Type type = new TypeToken<ArrayList<ArticleDetailBeanOne>>() {
                                    }.getType();
                                    List<ArticleDetailBeanOne> beanList = new Gson().fromJson(response,type);
                                    contentDetailView.showSuccessOne(beanList.get(0));
                                }

                            } else {
                                contentDetailView.showEmpty();
                            }
                        } catch (IndexOutOfBoundsException e) {
                            contentDetailView.showEmpty();
                        } catch (JsonSyntaxException e) {
                            // Only these two exception types are caught here; a
                            // JsonSyntaxException, raised when the text cannot be mapped onto the
                            // chosen bean, shows the error state.
                            contentDetailView.showError();
                        }

                    }
                });
    }
}
