/*
 * Shows one news item named by the "id" intent extra and lets the user collect it, uncollect it
 * and comment on it. onCreate wires the views and buttons to a VideoNewsPresenter, then asks it
 * for the item's detail and a count for the same id. Results come back through the VideoNewsView
 * callbacks below, which fill the title and content or show a toast. The send button does nothing
 * until setDetail has stored the detail, because the comment request needs the item's title,
 * catalog id and type.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

@Route("news_video")
public class VideoNewsActivity extends BaseActivity implements VideoNewsContract.VideoNewsView {
    private VideoNewsPresenter mPresenter;
    /**
     * Stays null until setDetail runs, which is what the send button's null check relies on.
     */
    private NormalNewsBean mDetail;
    private String mId;
    private TextView mTitle;
    private TextView mContent;
    private EditText mEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_video);
        // May be null if the extra is absent; it is passed unchanged to every presenter call.
        mId = getIntent().getStringExtra("id");
        mTitle = findViewById(R.id.news_title);
        mContent = findViewById(R.id.news_content);
        mEdit = findViewById(R.id.news_edit);
        mPresenter = new VideoNewsPresenter(this);
        findViewById(R.id.news_collect).setOnClickListener(v -> mPresenter.collect(mId));
        findViewById(R.id.news_uncollect).setOnClickListener(v -> mPresenter.cancelCollect(mId));
        findViewById(R.id.news_send).setOnClickListener(v -> {
            if (mDetail != null) {
                // Uses the user name held in MyConfig and the raw edit text; nothing here checks
                // for an empty comment.
                mPresenter.sendComment(mDetail.getTitle(), mDetail.getCatalogId(), mDetail.getType(), mId,
                        MyConfig.userName, mEdit.getText().toString());
            }
        });
        // Both requests start only after every listener is set, so any callback finds the views
        // and presenter ready.
        mPresenter.getDetail(mId);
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
    }

    @Override
    public void setError(int code, String msg) {
        // The error text replaces the content; the code is ignored and any title already shown
        // stays.
        mContent.setText(msg);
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
        // This no-argument callback reports a cancelled request, not a completed uncollect.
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
    public void sendSuccess(String msg) {
        // Only a successful send clears the input, so after sendError the user can retry the same
        // text.
        mEdit.setText("");
        toast(msg);
    }

    @Override
    public void sendError(String msg) {
        toast(msg);
    }
}
