/*
 * Builds a town page from four requests fired in onCreate. A top block of news titles and a middle
 * list of unit names are keyed by the sections extra. A bottom block of record titles and a
 * meeting room line are keyed by the id extra. Only the middle list sits under the loading overlay
 * and can be retried. Failures of the top and bottom blocks show a toast, and a failed meeting
 * room lookup hides its line.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

@Route("detail_town")
public class TownDetailActivity extends BaseActivity implements TownDetailContract.View {
    private TextView txtTop;
    private TextView txtBottom;
    private TextView txtMeeting;
    private LoadingLayout loadMask;
    private ArrayAdapter<String> adapter;
    private TownDetailPresenter mPresenter;
    /**
     * Kept as a field because each overlay retry requests the middle list with it again, unlike
     * id, which is used only in onCreate.
     */
    private String sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news2_town_detail);
        String id = getIntent().getStringExtra("id");
        sections = getIntent().getStringExtra("sections");
        txtTop = findViewById(R.id.txt_top);
        txtBottom = findViewById(R.id.txt_bottom);
        txtMeeting = findViewById(R.id.txt_meeting);
        loadMask = findViewById(R.id.load_mask);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        mPresenter = new TownDetailPresenter(this);
        loadMask.setOnReloadListener(view -> loadMiddle());
        mPresenter.getTop(sections);
        loadMiddle();
        mPresenter.getBottom(id);
        mPresenter.getMeetingRoom(id);
    }

    private void loadMiddle() {
        loadMask.setStatus(4);
        mPresenter.getMiddle(sections);
    }

    @Override
    public void setTop(List<NewsBean> tops) {
        // Cleared first so each call replaces the text rather than extending it; every title ends
        // with a newline, the last one included.
        txtTop.setText("");
        for (NewsBean bean : tops) {
            txtTop.append(bean.getTitle() + "\n");
        }
    }

    @Override
    public void setTopError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMiddle(List<UnionBean> list) {
        adapter.clear();
        for (UnionBean bean : list) {
            adapter.add(bean.getName());
        }
        loadMask.setStatus(0);
    }

    @Override
    public void setError(int code, String message) {
        // Code 2 selects overlay status 1 and any other code status 2, with the message used as
        // both empty and error text.
        loadMask.setStatus(code == 2 ? 1 : 2);
        loadMask.setEmptyText(message).setErrorText(message);
    }

    @Override
    public void setBottom(List<UnionRecBean> recs) {
        txtBottom.setText("");
        for (UnionRecBean bean : recs) {
            txtBottom.append(bean.getTitle() + "\n");
        }
    }

    @Override
    public void setBottomError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getMeetingSuccess(MeetingRoomBean room) {
        // Set visible on each success, the opposite of getMeetingError, which hides the line.
        txtMeeting.setVisibility(View.VISIBLE);
        txtMeeting.setText("会议室：" + room.getTitle());
    }

    @Override
    public void getMeetingError() {
        txtMeeting.setVisibility(View.GONE);
    }
}
