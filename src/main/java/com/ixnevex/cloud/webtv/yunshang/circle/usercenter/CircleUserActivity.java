/*
 * Shows a circle user's nickname and topics for the user named by the dstUsername intent extra,
 * and passes follow, unfollow, block, unblock and shield-check taps to CircleUserPresenter. The
 * presenter answers through the CircleUserContract.View callbacks. getSuccess fills the first page
 * and setMoreInfo appends later pages. getError and checkResult turn result codes into a load-mask
 * state, a new label on the more button, or a toast. lastTopicId is shared state: each appended
 * topic updates it, and the more button sends it as the paging cursor.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("circle_user")
public class CircleUserActivity extends BaseActivity implements CircleUserContract.View {

    private CircleUserPresenter mPresenter;
    private LoadingLayout loadMask;
    private TextView infoText;
    private LinearLayout topicList;
    private Button moreBtn;
    private String dstUsername;
    /**
     * Paging cursor for the more button. It starts at "0" and becomes the id of the last topic
     * appended.
     */
    private String lastTopicId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_user);
        dstUsername = getIntent().getStringExtra("dstUsername");
        loadMask = findViewById(R.id.load_mask);
        infoText = findViewById(R.id.info_text);
        topicList = findViewById(R.id.topic_list);
        moreBtn = findViewById(R.id.more_btn);
        // Created before load() runs at the end of onCreate, because load() calls into it straight
        // away.
        mPresenter = new CircleUserPresenter(this);
        findViewById(R.id.follow_btn).setOnClickListener(v -> mPresenter.doFollow(dstUsername));
        findViewById(R.id.unfollow_btn).setOnClickListener(v -> mPresenter.undoFollow(dstUsername));
        findViewById(R.id.block_btn).setOnClickListener(v -> mPresenter.doBlock(dstUsername));
        findViewById(R.id.unblock_btn).setOnClickListener(v -> mPresenter.undoBlock(dstUsername));
        findViewById(R.id.shield_btn).setOnClickListener(v -> mPresenter.checkShield(dstUsername));
        // MyConfig.userName and lastTopicId are read when the button is tapped, so each tap asks
        // for the page after the last topic shown.
        moreBtn.setOnClickListener(v -> mPresenter.getMoreInfo(MyConfig.userName, dstUsername, lastTopicId));
        // A reload from the mask repeats the first-page request.
        loadMask.setOnReloadListener(v -> load());
        load();
    }

    /**
     * Always asks for the first page with cursor "0", whatever lastTopicId holds.
     */
    private void load() {
        loadMask.setStatus(4);
        mPresenter.getCenterInfo(MyConfig.userName, dstUsername, "0");
    }

    @Override
    public void getSuccess(CircleUCenterBean info) {
        loadMask.setStatus(0);
        infoText.setText(info.getNickName());
        setMoreInfo(info.getTopics());
    }

    @Override
    public void setMoreInfo(List<CircleHomeBean> topics) {
        for (CircleHomeBean topic : topics) {
            TextView item = new TextView(this);
            item.setText(topic.getContent());
            topicList.addView(item);
            lastTopicId = topic.getTopicId();
        }
    }

    @Override
    public void getError(int type, String message) {
        if (type < 2) {
            loadMask.setStatus(2);
            loadMask.setErrorText(message);
        } else if (type == 3) {
            moreBtn.setText("没有更多了");
        } else {
            showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkResult(int type, String message) {
        showToast(type == 1 ? "可以私信对方！" : message);
    }
}
