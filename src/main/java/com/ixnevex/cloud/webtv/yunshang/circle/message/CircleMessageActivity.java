/*
 * Lists circle notices with a load-more button. The first load and each reload request cursor 0
 * with type 0, while load more sends the last shown notice id with type 1. setMessages appends
 * rows and records the last notice id as the next cursor. An empty result shows the empty mask on
 * a first load and the end label on later pages. setError uses the error mask only while no row is
 * shown; otherwise it shows a toast.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.message.notice.NoticeContract;
import com.ixnevex.cloud.webtv.yunshang.circle.message.notice.NoticePresenter;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("circle_messages")
public class CircleMessageActivity extends BaseActivity implements NoticeContract.View {

    private NoticePresenter mPresenter;
    private LoadingLayout loadMask;
    private LinearLayout messageList;
    private Button moreBtn;
    /**
     * Stays 0 until a notice arrives, so load more pressed before that asks for cursor 0 with type
     * 1.
     */
    private int lastMsgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_message);
        loadMask = findViewById(R.id.load_mask);
        messageList = findViewById(R.id.message_list);
        moreBtn = findViewById(R.id.more_btn);
        mPresenter = new NoticePresenter(this);
        moreBtn.setOnClickListener(v -> mPresenter.getNoticeData(lastMsgId, 1));
        loadMask.setOnReloadListener(v -> {
            loadMask.setStatus(4);
            mPresenter.getNoticeData(0, 0);
        });
        loadMask.setStatus(4);
        mPresenter.getNoticeData(0, 0);
    }

    @Override
    public void setMessages(List<CircleNoticeBean> data, int type) {
        // Only an empty type 0 result counts as no notices at all; an empty type 1 result just
        // means no more pages.
        if (type == 0 && data.isEmpty()) {
            loadMask.setStatus(1);
            loadMask.setEmptyText("暂无通知");
            return;
        }
        loadMask.setStatus(0);
        if (data.isEmpty()) {
            moreBtn.setText("没有更多了");
        }
        for (CircleNoticeBean notice : data) {
            TextView item = new TextView(this);
            item.setText(notice.getContent());
            messageList.addView(item);
            // The cursor follows list order, so notices 9, 8, 7 leave 7 for the next request.
            lastMsgId = notice.getMsgId();
        }
    }

    @Override
    public void setError() {
        if (messageList.getChildCount() == 0) {
            loadMask.setStatus(2);
            loadMask.setErrorText("获取通知失败！");
        } else {
            Toast.makeText(this, "获取通知失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
