/*
 * Backs the friends feed: it fetches recommended friends, pages through friends' posts, follows
 * and unfollows users, and posts comments, passing each result to the presenter supplied at
 * construction. Every request follows the same recipe: a millisecond timestamp builds both the
 * query string and a per-request password, the parameter string is encrypted with DESedeUtil under
 * that password, and the reply is parsed by a DeCodeGenericsCallback given the same password. Each
 * request is tagged with the app context from ContextUtilts. Feed errors use numbered codes that
 * depend on whether lastId is "0" (first page). Follow results carry the caller's ImageView and
 * list position back to the presenter.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.fragment.friend;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleComment;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleHome;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonRecFriends;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

@SuppressWarnings("ALL")
public class FriendMomentModel implements FriendMomentContract.FriendModel {

    /**
     * The only consumer of results; every callback calls back into it, and nothing here keeps
     * other state between calls.
     */
    private FriendMomentPresenter mPresenter;

    public FriendMomentModel(FriendMomentPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Asks for recommended friends for the current MyConfig.userName. Success yields a non-empty
     * list; every failure collapses into a single setRecError call with no message.
     */
    @Override
    public void getRecFriends() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String timestamp = df.format(new Date()); // new Date()为获取当前系统时间
        String password = "<KEY_PREFIX>" + timestamp + "<KEY_SUFFIX>";
        String url = "http://api.circle.example/api" + "?timestamp=" + timestamp;
        String context = "siteId=152"
                + "&method=newFriends"
                + "&username=" + MyConfig.userName;

        // The context tag groups this request with the others here, so OkHttpUtils can cancel them
        // together by tag.
        OkHttpUtils//
                .postByte()//
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(password, context))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonRecFriends>(new JsonGenericsSerializator(), password) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", (e.getMessage() == null) ? "null" : e.getMessage());
                        mPresenter.setRecError();
                    }

                    @Override
                    public void onResponse(JsonRecFriends response, int id) {
                        if (response.getCode() == 200) {
                            // A 200 reply with null or empty data is reported as an error, the
                            // same as a network failure, so the presenter never receives an empty
                            // list.
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setRecFriends(response.getData());
                            } else {
                                mPresenter.setRecError();
                            }
                        } else {
                            mPresenter.setRecError();
                        }
                    }
                });
    }

    /**
     * Pages through friends' posts. lastId "0" requests the first page; otherwise it is the id
     * after which to continue. Results map to setContent(list, append) or setError(0–5), like the
     * home feed.
     */
    @Override
    public void getContent(final String lastId) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String timestamp = df.format(new Date()); // new Date()为获取当前系统时间
        String password = "<KEY_PREFIX>" + timestamp + "<KEY_SUFFIX>";
        String url = "http://api.circle.example/api" + "?timestamp=" + timestamp;
        String context = "siteId=152"
                + "&method=friendTends"
                + "&username=" + MyConfig.userName
                + "&lastTopicId=" + lastId;

        OkHttpUtils//
                .postByte()//
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(password, context))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleHome>(new JsonGenericsSerializator(), password) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls, for example those cancelled by tag when the screen goes
                        // away, are dropped silently so no error is shown for a request the user
                        // abandoned.
                        if (!call.isCanceled()) {
                            Log.e("error_http", (e.getMessage() == null) ? "null" : e.getMessage());
                            if ("0".equals(lastId)) {
                                mPresenter.setError(0, "网络异常，加载失败！");
                            } else {
                                mPresenter.setError(1, "网络异常，获取失败！");
                            }
                        }
                    }

                    @Override
                    public void onResponse(JsonCircleHome response, int id) {
                        // A non-empty list on page "0" replaces the content (append=false); on a
                        // later page it is appended (append=true).
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                if ("0".equals(lastId)) {
                                    mPresenter.setContent(response.getData(), false);
                                } else {
                                    mPresenter.setContent(response.getData(), true);
                                }
                            } else {
                                // Empty data gives code 2 with a "no friend updates yet" message
                                // on the first page, or code 3 "no more" when paging.
                                if ("0".equals(lastId)) {
                                    mPresenter.setError(2, "暂无好友动态！");
                                } else {
                                    mPresenter.setError(3, "no more");
                                }
                            }
                        } else {
                            // Non-200 codes give 4 on the first page or 5 on a later page, with
                            // the text from getCircleMessage.
                            if ("0".equals(lastId)) {
                                mPresenter.setError(4, LoginUtils.getCircleMessage(response.getCode()));
                            } else {
                                mPresenter.setError(5, LoginUtils.getCircleMessage(response.getCode()));
                            }
                        }
                    }


                });
    }

    /**
     * Follows dstUserName on behalf of MyConfig.userName. The imageView and position are not used
     * in the request; they are only passed through so the presenter can update the right button
     * and list row once the reply arrives.
     */
    @Override
    public void doFollow(final String dstUserName, final ImageView imageView, final int position) {

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String timestamp = df.format(new Date()); // new Date()为获取当前系统时间
        String password = "<KEY_PREFIX>" + timestamp + "<KEY_SUFFIX>";
        String url = "http://api.circle.example/api" + "?timestamp=" + timestamp;
        String context = "siteId=152"
                + "&method=follow"
                + "&username=" + MyConfig.userName
                + "&dstUsername=" + dstUserName;

        OkHttpUtils//
                .postByte()//
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(password, context))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), password) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", (e.getMessage() == null) ? "null" : e.getMessage());
                        mPresenter.followError("网络异常，关注失败！", imageView);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Only code 200 counts as success. Every other code, and every network
                        // failure, goes to followError with the same imageView.
                        if (response.getCode() == 200) {
                            mPresenter.followSuccess(imageView, position);
                        } else {
                            mPresenter.followError(LoginUtils.getCircleMessage(response.getCode()), imageView);
                        }
                    }
                });

    }

    /**
     * Mirrors doFollow with method=unfollow, sending its results to the unFollow* presenter
     * methods and passing the imageView and position through unchanged.
     */
    @Override
    public void undoFollow(final String dstUserName, final ImageView imageView, final int position) {

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String timestamp = df.format(new Date()); // new Date()为获取当前系统时间
        String password = "<KEY_PREFIX>" + timestamp + "<KEY_SUFFIX>";
        String url = "http://api.circle.example/api" + "?timestamp=" + timestamp;
        String context = "siteId=152"
                + "&method=unfollow"
                + "&username=" + MyConfig.userName
                + "&dstUsername=" + dstUserName;

        OkHttpUtils//
                .postByte()//
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(password, context))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), password) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", (e.getMessage() == null) ? "null" : e.getMessage());
                        mPresenter.unFollowError("网络异常，关注失败！", imageView);
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Success reports the list position so the row can be updated. Failure
                        // reports only the view and a message.
                        if (response.getCode() == 200) {
                            mPresenter.unFollowSuccess(imageView, position);
                        } else {
                            mPresenter.unFollowError(LoginUtils.getCircleMessage(response.getCode()), imageView);
                        }
                    }
                });
    }

    /**
     * Posts a comment or reply from the friends feed. The parameters match the home-feed comment
     * request apart from their order, which does not matter once they are joined into one string.
     */
    @Override
    public void sendComment(String topicId, final String content, final String dstUsername) {

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String timestamp = df.format(new Date()); // new Date()为获取当前系统时间
        String password = "<KEY_PREFIX>" + timestamp + "<KEY_SUFFIX>";
        String url = "http://api.circle.example/api" + "?timestamp=" + timestamp;
        // Only the comment text is Uri-encoded, so separator characters in it stay inside its
        // value.
        String context = "siteId=152"
                + "&method=createPost"
                + "&username=" + MyConfig.userName
                + "&reply=" + dstUsername
                + "&topicId=" + topicId
                + "&content=" + Uri.encode(content);

        OkHttpUtils//
                .postByte()//
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(password, context))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleComment>(new JsonGenericsSerializator(), password) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", (e.getMessage() == null) ? "null" : e.getMessage());
                        mPresenter.commentError("网络异常，评论失败！");
                    }

                    @Override
                    public void onResponse(JsonCircleComment response, int id) {
                        // On 200, mode 1 marks a reply (non-empty dstUsername) and 0 a top-level
                        // comment, along with the new post id from the response.
                        if (response.getCode() == 200) {
                            if (StringUtils.isNotEmpty(dstUsername)) {
                                mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 1);
                            } else {
                                mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 0);
                            }
                        } else if (response.getCode() == 155) {
                            mPresenter.commentError("您已经被管理员限制言论！");
                        } else {
                            mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }
}
