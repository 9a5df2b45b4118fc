/*
 * Shows one circle topic with its comments and the actions on it: follow, like, unlike, shield
 * check, topic delete, report, comment, reply and comment delete. load asks the presenter for the
 * topic and the first comment page, and the presenter answers through the View methods. The posts
 * list mirrors the comment rows on screen and supplies the paging cursor. firstPage tells the next
 * setComment whether to replace or append rows, and selected holds the tapped comment for reply or
 * delete. author is set only when the detail arrives, so follow, shield and report tapped before
 * that pass null.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

@Route("circle_detail")
public class CircleDetailActivity extends BaseActivity implements CircleDetailContract.View {

    private CircleDetailPresenter mPresenter;
    private LoadingLayout loadMask;
    private TextView detailText;
    private LinearLayout commentList;
    private Button moreBtn;
    private EditText editText;
    private String topicId;
    private String author;
    private boolean firstPage;
    private CirclePostBean selected;
    /**
     * Cleared only when a first page arrives; its last entry gives the cursor for the next page.
     */
    private final List<CirclePostBean> posts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_detail);
        topicId = getIntent().getStringExtra("topicId");
        loadMask = findViewById(R.id.load_mask);
        detailText = findViewById(R.id.detail_text);
        commentList = findViewById(R.id.comment_list);
        moreBtn = findViewById(R.id.more_btn);
        editText = findViewById(R.id.edit_text);
        mPresenter = new CircleDetailPresenter(this);
        findViewById(R.id.follow_btn).setOnClickListener(v -> mPresenter.doFollow(author));
        findViewById(R.id.love_btn).setOnClickListener(v -> mPresenter.doLove(topicId));
        findViewById(R.id.unlove_btn).setOnClickListener(v -> mPresenter.undoLove(topicId));
        findViewById(R.id.shield_btn).setOnClickListener(v -> mPresenter.checkShield(author));
        findViewById(R.id.delete_topic_btn).setOnClickListener(v -> mPresenter.deleteTopic(topicId));
        // Opens the complaint screen with the "topicId" and "dstUsername" extras that
        // CircleComplainActivity reads.
        findViewById(R.id.report_btn).setOnClickListener(v -> Router.build("circle_complain")
                .with("topicId", topicId).with("dstUsername", author).go(this));
        moreBtn.setOnClickListener(v -> loadComments(false));
        // An empty target username makes this a top-level comment; the reply button passes the
        // selected comment's author instead.
        findViewById(R.id.send_btn).setOnClickListener(v ->
                mPresenter.sendMessage(topicId, editText.getText().toString(), ""));
        findViewById(R.id.reply_btn).setOnClickListener(v -> {
            if (selected == null) {
                showToast("请先选择评论！");
            } else {
                mPresenter.sendMessage(topicId, editText.getText().toString(), selected.getUsername());
            }
        });
        findViewById(R.id.delete_comment_btn).setOnClickListener(v -> {
            if (selected == null) {
                showToast("请先选择评论！");
            } else {
                mPresenter.deleteComment(selected.getPostId());
            }
        });
        // A reload repeats the whole first load, both the detail and the first comment page.
        loadMask.setOnReloadListener(v -> load());
        load();
    }

    private void load() {
        loadMask.setStatus(4);
        mPresenter.getDetail(topicId);
        loadComments(true);
    }

    private void loadComments(boolean first) {
        // A first page is used when one is asked for or nothing is loaded yet. Otherwise the
        // cursor is the last loaded post's id: with posts 31 and 30 loaded, the request sends
        // "30", and with none it sends "0".
        firstPage = first || posts.isEmpty();
        mPresenter.getComment(topicId, firstPage ? "0" : posts.get(posts.size() - 1).getPostId());
    }

    @Override
    public void setDetail(CircleHomeBean detail) {
        loadMask.setStatus(0);
        // Kept for the follow, shield and report actions, which all act on the topic's author.
        author = detail.getUsername();
        detailText.setText(author + "：" + detail.getContent());
    }

    @Override
    public void setComment(List<CirclePostBean> list) {
        // A first page resets the list, the rows and the button label. A later empty page only
        // marks the end, and a later non-empty page is appended below the existing rows.
        if (firstPage) {
            posts.clear();
            commentList.removeAllViews();
            moreBtn.setText("加载更多");
        } else if (list.isEmpty()) {
            moreBtn.setText("没有更多了");
        }
        posts.addAll(list);
        for (CirclePostBean post : list) {
            TextView item = new TextView(this);
            // The reply target is shown only when present, giving "a 回复 b：text" rather than
            // "a：text".
            String reply = StringUtils.isNotEmpty(post.getReply()) ? " 回复 " + post.getReply() : "";
            item.setText(post.getUsername() + reply + "：" + post.getContent());
            // Tapping a row makes it the target of the reply and delete-comment buttons and shows
            // the target in the hint.
            item.setOnClickListener(v -> {
                selected = post;
                editText.setHint("回复 " + post.getUsername());
            });
            commentList.addView(item);
        }
    }

    @Override
    public void setError(int type, String message) {
        // Type 2 failures only show a toast; every other type covers the content with the error
        // mask and its message.
        if (type == 2) {
            showToast(message);
        } else {
            loadMask.setStatus(2);
            loadMask.setErrorText(message);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doLoveSuccess() {
        showToast("点赞成功！");
    }

    @Override
    public void undoLoveSuccess() {
        showToast("已取消点赞！");
    }

    @Override
    public void commentSuccess(String message, int type) {
        showToast(message);
        editText.setText("");
        // Only type 1 clears the selected comment and restores the hint; either way the comments
        // reload from the first page.
        if (type == 1) {
            selected = null;
            editText.setHint("写评论");
        }
        loadComments(true);
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功！");
        // The deleted comment no longer exists, so the selection is dropped before the first page
        // reloads.
        selected = null;
        loadComments(true);
    }

    @Override
    public void deleteTopicSuccess() {
        showToast("删除成功！");
        finish();
    }

    @Override
    public void checkResult(int type, String message) {
        // Type 1 shows a fixed text; any other type shows the server's message.
        showToast(type == 1 ? "可以私信对方！" : message);
    }
}
