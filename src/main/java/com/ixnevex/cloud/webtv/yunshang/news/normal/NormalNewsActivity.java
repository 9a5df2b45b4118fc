/*
 * Shows one article's title, body, first advert and comments, and lets the user collect it, like
 * it, undo either, and post a comment. onCreate takes the article id from the intent and fires the
 * detail, comment and count requests at once. Each collect, like and send outcome is reported as a
 * short toast.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsCommentBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

import java.util.List;

@Route("news_normal")
public class NormalNewsActivity extends BaseActivity implements NormalNewsContract.NormalView {
    private NormalNewsPresenter mPresenter;
    /**
     * Null until setDetail runs. Until then the send button does nothing, because a comment needs
     * the title, catalog id and type held here.
     */
    private NormalNewsBean mDetail;
    private String mId;
    private TextView mTitle;
    private TextView mContent;
    private TextView mAdv;
    private TextView mComments;
    private EditText mEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_normal);
        mId = getIntent().getStringExtra("id");
        mTitle = findViewById(R.id.news_title);
        mContent = findViewById(R.id.news_content);
        mAdv = findViewById(R.id.news_adv);
        mComments = findViewById(R.id.news_comments);
        mEdit = findViewById(R.id.news_edit);
        mPresenter = new NormalNewsPresenter(this);
        findViewById(R.id.news_collect).setOnClickListener(v -> mPresenter.collect(mId));
        findViewById(R.id.news_uncollect).setOnClickListener(v -> mPresenter.cancelCollect(mId));
        findViewById(R.id.news_like).setOnClickListener(v -> mPresenter.like(mId));
        findViewById(R.id.news_unlike).setOnClickListener(v -> mPresenter.cancelLike(mId));
        findViewById(R.id.news_send).setOnClickListener(v -> {
            if (mDetail != null) {
                // The user name is read from the shared MyConfig field at the moment of the click.
                mPresenter.sendComment(mDetail.getTitle(), mDetail.getCatalogId(), mDetail.getType(), mId,
                        MyConfig.userName, mEdit.getText().toString());
            }
        });
        mPresenter.getDetail(mId);
        mPresenter.getComment(mId);
        mPresenter.count(mId);
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDetail(NormalNewsBean detail) {
        mDetail = detail;
        mTitle.setText(detail.getTitle());
        mContent.setText(detail.getContent());
        // The advert request is chained here rather than in onCreate, because the catalog id is
        // only known from the loaded detail.
        mPresenter.getAdv(detail.getCatalogId());
    }

    @Override
    public void detailError(int code, String msg) {
        // A failed detail load shows its message in the body area and leaves mDetail null, so
        // sending stays disabled.
        mContent.setText(msg);
    }

    @Override
    public void commentSuccess(List<NewsCommentBean> comments) {
        // The header carries the count, then one line per comment. For example, two comments give
        // 评论：2 followed by two user：text lines.
        StringBuilder sb = new StringBuilder("评论：" + comments.size());
        for (NewsCommentBean c : comments) {
            sb.append("\n").append(c.getCommentUser()).append("：").append(c.getContent());
        }
        mComments.setText(sb.toString());
    }

    @Override
    public void commentError(int code, String msg) {
        mComments.setText(msg);
    }

    @Override
    public void setAdv(List<HomeAdvBean> advs) {
        // Only the first advert's title is shown. An empty list blanks the line but keeps it
        // visible, while advError hides it entirely.
        mAdv.setText(advs.isEmpty() ? "" : "广告：" + advs.get(0).getTitle());
    }

    @Override
    public void advError() {
        mAdv.setVisibility(View.GONE);
    }

    @Override
    public void collectSuccess(String msg) {
        toast(msg);
    }

    @Override
    public void collectError(String msg) {
        toast(msg);
    }

    @Override
    public void cancelCollect() {
        // Reached through the presenter's argument-free cancelCollect; it is separate from
        // cancelCollectSuccess and cancelCollectError.
        toast("请求已取消");
    }

    @Override
    public void cancelCollectSuccess() {
        toast("已取消收藏");
    }

    @Override
    public void cancelCollectError(String msg) {
        toast(msg);
    }

    @Override
    public void likeSuccess() {
        toast("点赞成功");
    }

    @Override
    public void likeError(String msg) {
        toast(msg);
    }

    @Override
    public void cancelLikeSuccess() {
        toast("已取消点赞");
    }

    @Override
    public void cancelLikeError(String msg) {
        toast(msg);
    }

    @Override
    public void sendSuccess(String msg) {
        // The input is cleared only on success, so after a failed send the typed text stays for
        // another try.
        mEdit.setText("");
        toast(msg);
    }

    @Override
    public void sendError(String msg) {
        toast(msg);
    }
}
