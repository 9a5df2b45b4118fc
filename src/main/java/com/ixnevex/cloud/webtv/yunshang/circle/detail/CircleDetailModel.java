/*
 * Carries out the server calls behind a circle topic's detail screen. It loads a topic and its
 * comments, follows a user, likes and unlikes a topic, and posts and deletes comments. It also
 * deletes a topic and checks whether the current user may message another user. Every method
 * repeats one pattern: a millisecond timestamp goes into the URL query and into a per-request key.
 * The key=value body is encrypted with that key, and the key is passed with a JSON serializer to a
 * callback that yields the typed reply. Replies come back asynchronously to the presenter stored
 * at construction, with code 200 as success and other codes mostly mapped through
 * LoginUtils.getCircleMessage.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.net.Uri;
import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleDetail;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCirclePost;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonShieldResult;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class CircleDetailModel implements CircleDetailContract.CircleDetailModel {

    /**
     * The only state the methods share; every callback in this class reports to it.
     */
    private CircleDetailPresenter mPresenter;

    public CircleDetailModel(CircleDetailPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Loads one topic. On code 200 the presenter gets the topic data. Otherwise setError gets kind
     * 0 for a transport failure or kind 1 for a server error code, so the presenter can tell the
     * two apart.
     */
    @Override
    public void getDetail(String topicId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        // The body is a query-style string of key=value pairs joined by &, and it is encrypted
        // before sending.
        String value = "siteId=152&method=topicInfo&username=" + MyConfig.userName + "&topicId=" + topicId;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleDetail>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call also ends in onError; returning keeps a cancellation
                        // from being shown as a parse failure.
                        if (call.isCanceled())
                            return;
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.setError(0, "网络异常，解析失败！");
                    }

                    @Override
                    public void onResponse(JsonCircleDetail response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.setDetail(response.getData());
                        } else {
                            mPresenter.setError(1, LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Loads a topic's comments, sending lastId as lastPostId. Both failure paths use setError kind
     * 2, so the presenter sees one kind for network and server failures alike.
     */
    @Override
    public void getComment(String topicId, String lastId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=getPostInfo&username=" + MyConfig.userName
                + "&topicId=" + topicId + "&lastPostId=" + lastId;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCirclePost>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // There is no cancelled-call check here, so a cancelled request is
                        // reported through setError kind 2 like any network failure.
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.setError(2, "网络异常，加载失败！");
                    }

                    @Override
                    public void onResponse(JsonCirclePost response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.setComment(response.getData());
                        } else {
                            mPresenter.setError(2, LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Follows dstUserName for the current user; followSuccess and followError carry ready-to-show
     * text.
     */
    @Override
    public void doFollow(String dstUserName) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        // The target is sent as dstUsername while the acting user comes from MyConfig.userName,
        // read at call time.
        String value = "siteId=152&method=follow&username=" + MyConfig.userName + "&dstUsername=" + dstUserName;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.followError("网络异常，关注失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.followSuccess("关注成功！");
                        } else {
                            mPresenter.followError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Likes a topic for the current user. doLoveSuccess takes no text, so the presenter builds its
     * own feedback.
     */
    @Override
    public void doLove(String topicId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=loveTopic&username=" + MyConfig.userName + "&topicId=" + topicId;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.doLoveError("网络异常，点赞失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.doLoveSuccess();
                        } else {
                            // The raw code and server message are logged before mapping, so logcat
                            // shows the server's own reason while the user sees the mapped text.
                            Log.e("error_love", response.getCode() + "," + response.getMessage());
                            mPresenter.doLoveError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Reverses doLove through the cancleLove method name, with the same topicId field and the same
     * logging on a non-200 code.
     */
    @Override
    public void undoLove(String topicId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=cancleLove&username=" + MyConfig.userName + "&topicId=" + topicId;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.undoLoveError("网络异常，取消失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.undoLoveSuccess();
                        } else {
                            Log.e("error_love", response.getCode() + "," + response.getMessage());
                            mPresenter.undoLoveError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Posts a comment on a topic. dstUsername is final because the callback reads it after this
     * method returns, and it is sent as the reply field.
     */
    @Override
    public void sendMessage(String topicId, String content, final String dstUsername) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=createPost&username=" + MyConfig.userName + "&topicId=" + topicId
                + "&content=" + Uri.encode(content) + "&reply=" + dstUsername;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.commentError("网络异常，评论失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            // The second argument is 1 when the comment replies to a user and 0
                            // for a plain comment. For example, replying to someone gives a
                            // non-empty dstUsername under StringUtils.isNotEmpty, so
                            // commentSuccess gets 1.
                            if (StringUtils.isNotEmpty(dstUsername)) {
                                mPresenter.commentSuccess("评论成功！", 1);
                            } else {
                                mPresenter.commentSuccess("评论成功！", 0);
                            }
                        } else if (response.getCode() == 155) {
                            mPresenter.commentError("您已经被管理员限制言论！");
                        } else {
                            mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Deletes one comment by postId. Every non-200 code gets the same fixed message instead of a
     * mapped one, and neither failure path logs anything.
     */
    @Override
    public void deleteComment(String postId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=deletePost&username=" + MyConfig.userName + "&postId=" + postId;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.deleteError("网络异常，删除失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.deleteSuccess();
                        } else {
                            mPresenter.deleteError("评论或已删除，请刷新后重试！");
                        }
                    }
                });
    }

    /**
     * Deletes a topic by its id, sent as topicId. Any non-200 code is shown with one fixed
     * message.
     */
    @Override
    public void deleteTopic(String topic) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=deleteTopic&username=" + MyConfig.userName + "&topicId=" + topic;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.deleteTopicError("网络异常，删除失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.deleteTopicSuccess();
                        } else {
                            mPresenter.deleteTopicError("该主题或已删除，删除失败！");
                        }
                    }
                });
    }

    /**
     * Asks whether the current user may message dstUsername. checkResult gets 1 and "success" only
     * when the code is 200 and neither flag is set; every other path passes 0 with a message to
     * show.
     */
    @Override
    public void checkShield(String dstUsername) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStamp = sdf.format(new Date());
        final String sskey = "XX" + timeStamp + "XXXXX";
        String url = "http://api.example/api?timestamp=" + timeStamp;
        String value = "siteId=152&method=mailPermit&username=" + MyConfig.userName + "&dstUsername=" + dstUsername;
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(sskey, value))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonShieldResult>(new JsonGenericsSerializator(), sskey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.checkResult(0, "网络异常，稍后再试！");
                    }

                    @Override
                    public void onResponse(JsonShieldResult response, int id) {
                        if (response.getCode() == 200) {
                            // The order matters: when both flags are set, the other user's refusal
                            // is reported and the admin mute is not.
                            if (response.getData().isDefriend()) {
                                mPresenter.checkResult(0, "对不起，对方拒绝和你聊天！");
                            } else if (response.getData().isGag()) {
                                mPresenter.checkResult(0, "对不起，管理员禁言了你！");
                            } else {
                                mPresenter.checkResult(1, "success");
                            }
                        } else {
                            mPresenter.checkResult(0, LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }
}
