/*
 * Shows a section's news titles, a pinned-article count and an advert line, each filled by its own
 * request fired from onCreate with the intent's section id. Titles load from id 0 and replace the
 * list. The more button asks for items after the id of the last kept item, and results marked
 * isMore are appended. mNews mirrors the adapter rows so that last id is available. The status
 * line shows list errors and is cleared on each successful batch.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.ArrayList;
import java.util.List;

@Route("newslist")
public class NewsListActivity extends BaseActivity implements NewsListContract.NewsListView {
    private NewsListPresenter mPresenter;
    private String mId;
    /**
     * Cleared and filled together with the adapter; only its last element is read, as the paging
     * cursor.
     */
    private List<NewsBean> mNews = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mHeader;
    private TextView mAdv;
    private TextView mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_list);
        mId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.news_list_title)).setText(getIntent().getStringExtra("title"));
        mHeader = findViewById(R.id.news_list_header);
        mAdv = findViewById(R.id.news_list_adv);
        mStatus = findViewById(R.id.news_list_status);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.news_list)).setAdapter(mAdapter);
        // The listener reads mPresenter only when clicked, after onCreate has assigned it. With no
        // items yet it asks for id 0, the same as the first load.
        findViewById(R.id.news_list_more).setOnClickListener(v -> mPresenter.getDatas(mId,
                mNews.isEmpty() ? "0" : mNews.get(mNews.size() - 1).getId()));
        mPresenter = new NewsListPresenter(this);
        mPresenter.getHeaderNum(mId);
        mPresenter.getAdvData(mId);
        mPresenter.getDatas(mId, "0");
    }

    @Override
    public void setDatas(List<NewsBean> datas, boolean isMore) {
        if (!isMore) {
            mNews.clear();
            mAdapter.clear();
        }
        mNews.addAll(datas);
        for (NewsBean n : datas) {
            mAdapter.add(n.getTitle());
        }
        mStatus.setText("");
    }

    @Override
    public void setError(int code, String msg) {
        mStatus.setText(msg);
    }

    @Override
    public void setHeaderNum(int num) {
        mHeader.setText("置顶文章：" + num + "篇");
    }

    @Override
    public void setHeaderError() {
        mHeader.setText("置顶文章数获取失败！");
    }

    @Override
    public void setAdvData(List<HomeAdvBean> advs) {
        // Titles are joined with spaces and trimmed: adverts A and B give 广告：A B, and an empty
        // list gives just 广告：.
        StringBuilder sb = new StringBuilder("广告：");
        for (HomeAdvBean a : advs) {
            sb.append(a.getTitle()).append(" ");
        }
        mAdv.setText(sb.toString().trim());
    }

    @Override
    public void setAdvError(String msg) {
        mAdv.setText(msg);
    }
}
