/*
 * Shows one circle tag with its topics and lets the user comment on a tapped topic. load requests
 * the tag info and the first topic page with cursor "0". Load more passes lastTopicId, which
 * setDatas moves to the last topic it adds. selected holds the tapped topic, and the send button
 * refuses to comment until one is chosen. setError sorts failures by type into the error mask, the
 * end label or a toast.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("circle_topic")
public class TopicDetailActivity extends BaseActivity implements TopicDetailContract.View {

    private TopicDetailPresenter mPresenter;
    private LoadingLayout loadMask;
    private TextView tagText;
    private LinearLayout topicList;
    private Button moreBtn;
    private EditText editText;
    private String tagId;
    /**
     * Starts at the first-page cursor "0"; a reload does not reset it but requests "0" directly,
     * and the next page received overwrites it.
     */
    private String lastTopicId = "0";
    private CircleHomeBean selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_topic);
        tagId = getIntent().getStringExtra("tagId");
        loadMask = findViewById(R.id.load_mask);
        tagText = findViewById(R.id.tag_text);
        topicList = findViewById(R.id.topic_list);
        moreBtn = findViewById(R.id.more_btn);
        editText = findViewById(R.id.edit_text);
        mPresenter = new TopicDetailPresenter(this);
        // Reads lastTopicId when the button is clicked, so it always continues after the rows
        // shown most recently.
        moreBtn.setOnClickListener(v -> mPresenter.getDatas(tagId, lastTopicId));
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            if (selected == null) {
                showToast("请先选择话题！");
            } else {
                // The comment goes to the selected topic's id, with an empty target username.
                mPresenter.sendComment(selected.getTopicId(), editText.getText().toString(), "");
            }
        });
        loadMask.setOnReloadListener(v -> load());
        load();
    }

    private void load() {
        loadMask.setStatus(4);
        mPresenter.getBaseInfo(tagId);
        mPresenter.getDatas(tagId, "0");
    }

    @Override
    public void setDatas(List<CircleHomeBean> topics, boolean more) {
        // A first page (more false) replaces all rows; when that page is null or empty the empty
        // mask shows instead and nothing is added.
        if (!more) {
            topicList.removeAllViews();
            if (topics == null || topics.isEmpty()) {
                loadMask.setStatus(1);
                loadMask.setEmptyText("暂无话题");
                return;
            }
        }
        loadMask.setStatus(0);
        for (CircleHomeBean topic : topics) {
            TextView item = new TextView(this);
            item.setText(topic.getUsername() + "：" + topic.getContent());
            item.setOnClickListener(v -> {
                selected = topic;
                editText.setHint("评论 " + topic.getUsername());
            });
            topicList.addView(item);
            // Follows list order, so topics t5 then t4 leave "t4" as the cursor for the next page.
            lastTopicId = topic.getTopicId();
        }
    }

    @Override
    public void setError(int type, String message) {
        // Types 0 and 4 cover the screen with the error mask, type 3 only marks the end of the
        // list, and any other type shows a toast.
        if (type == 0 || type == 4) {
            loadMask.setStatus(2);
            loadMask.setErrorText(message);
        } else if (type == 3) {
            moreBtn.setText("没有更多了");
        } else {
            showToast(message);
        }
    }

    @Override
    public void setBase(CircleTagBean tag) {
        // Displays the name wrapped in '#' signs, with the intro on the next line.
        tagText.setText("#" + tag.getName() + "#\n" + tag.getIntro());
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void commentSuccess(String message) {
        showToast(message);
        editText.setText("");
    }
}
