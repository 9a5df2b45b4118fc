/*
 * Loads a circle tag's topic pages and header info, and posts comments, relaying each result to
 * the TopicDetailPresenter set in the constructor. Every method builds its request the same way: a
 * timestamped URL, a key derived from that timestamp, and a key=value body naming the API method,
 * encrypted through DESedeUtil.encryptMode. The response callback is created with that same key.
 * The numbers passed to setError let the presenter tell first-page failures from paging failures
 * and from the end of the list.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import android.net.Uri;
import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleComment;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleHome;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleTag;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class TopicDetailModel implements TopicDetailContract.TopicDetailModel {

    private TopicDetailPresenter mPresenter;

    public TopicDetailModel(TopicDetailPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getDatas(String tagId, final String lastTopicId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        // The key embeds the timestamp sent in the URL; it is final because the anonymous callback
        // below captures it.
        final String code = "XX" + time + "XXXXX";
        String url = "http://societyapi.example/api?timestamp=" + time;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).
                content(DESedeUtil.encryptMode(code, "siteId=152&method=tagPage&username=" + MyConfig.userName + "&lastTopicId=" + lastTopicId + "&tagId=" + tagId))
                .mediaType(MediaType.parse("application/json;charset=utf-8")).build()
                .execute(new DeCodeGenericsCallback<JsonCircleHome>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        // Network failures map to 0 on the first page and to 1 when paging; for
                        // example, lastTopicId "57" failing yields setError(1, ...).
                        if ("0".equals(lastTopicId)) {
                            mPresenter.setError(0, "网络异常，加载失败！");
                        } else {
                            mPresenter.setError(1, "网络异常，获取失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonCircleHome response, int id) {
                        if (response.getCode() == 200) {
                            // A non-empty list is delivered with false for the first page and true
                            // for later pages.
                            if (response.getData() != null && response.getData().size() > 0) {
                                if ("0".equals(lastTopicId)) {
                                    mPresenter.setDatas(response.getData(), false);
                                } else {
                                    mPresenter.setDatas(response.getData(), true);
                                }
                            } else {
                                // An empty or null list on the first page is still passed on with
                                // false, so the presenter can show an empty tag. On a later page
                                // it becomes error 3, meaning there are no more topics.
                                if ("0".equals(lastTopicId)) {
                                    mPresenter.setDatas(response.getData(), false);
                                } else {
                                    mPresenter.setError(3, "no more");
                                }
                            }
                        } else {
                            // Non-200 codes are turned into a message by
                            // LoginUtils.getCircleMessage and reported as 4 on the first page or 5
                            // when paging.
                            if ("0".equals(lastTopicId)) {
                                mPresenter.setError(4, LoginUtils.getCircleMessage(response.getCode()));
                            } else {
                                mPresenter.setError(5, LoginUtils.getCircleMessage(response.getCode()));
                            }
                        }
                    }
                });
    }

    @Override
    public void getBaseInfo(String tagId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        final String code = "XX" + time + "XXXXX";
        String url = "http://societyapi.example/api?timestamp=" + time;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).
                content(DESedeUtil.encryptMode(code, "siteId=152&method=tagInfo&tagId=" + tagId))
                .mediaType(MediaType.parse("application/json;charset=utf-8")).build()
                .execute(new DeCodeGenericsCallback<JsonCircleTag>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.setBaseError("网络异常，信息获取失败！");
                    }

                    @Override
                    public void onResponse(JsonCircleTag response, int id) {
                        // On 200 the data is handed over as is; other codes become setBaseError
                        // with a message from LoginUtils.getCircleMessage.
                        if (response.getCode() == 200) {
                            mPresenter.setBase(response.getData());
                        } else {
                            mPresenter.setBaseError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    @Override
    public void sendComment(String topicId, String content, final String dstUsername) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        final String code = "XX" + time + "XXXXX";
        String url = "http://societyapi.example/api?timestamp=" + time;
        // Only the comment text goes through Uri.encode, so an & or = typed by the user cannot
        // split the key=value body; topicId and dstUsername are inserted as they are.
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).
                content(DESedeUtil.encryptMode(code, "siteId=152&method=createPost&username=" + MyConfig.userName + "&topicId=" + topicId + "&content=" + Uri.encode(content) + "&reply=" + dstUsername))
                .mediaType(MediaType.parse("application/json;charset=utf-8")).build()
                .execute(new DeCodeGenericsCallback<JsonCircleComment>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.commentError("网络异常，评论失败！");
                    }

                    @Override
                    public void onResponse(JsonCircleComment response, int id) {
                        if (response.getCode() == 200) {
                            // The last argument is 1 for a reply and 0 for a plain comment, passed
                            // along with the new post id read from the response data.
                            if (StringUtils.isNotEmpty(dstUsername)){
                                mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 1);
                            }else {
                                mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 0);
                            }
                        } else {
                            mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }
}
