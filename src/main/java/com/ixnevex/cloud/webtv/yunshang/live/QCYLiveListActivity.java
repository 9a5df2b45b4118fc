/*
 * Shows a screen of two swipeable tabs chosen from intent extras. onCreate sets the layout and, on
 * API 23 and up, paints the status bar white with dark icons. It then binds the views and reads
 * the title, id and type, and setupViews builds the tabs, the pager adapter and the back button.
 * Type 1 gives two live lists; any other type gives a live list plus an order list keyed from the
 * id. onResume and onPause report the same page name to both analytics services.
 */
package com.ixnevex.cloud.webtv.yunshang.live;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.live.fragment.live.LiveFragment;
import com.ixnevex.cloud.webtv.yunshang.live.fragment.order.OrderFragment;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播点播列表
 */
@Route("newlive")
public class QCYLiveListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    private String pageTitle;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private NewLivePageAdapter pagerAdapter;
    private String liveId;
    private int type;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newlive_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        pageTitle = getIntent().getStringExtra("title");
        liveId = getIntent().getStringExtra("id");
        // type defaults to 0 when the extra is absent, which takes the non-1 branch in setupViews.
        type = getIntent().getIntExtra("type", 0);
        this.setupViews();
    }

    private void setupViews() {
        loadMask.setStatus(0);
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // A missing title extra falls back to a fixed label.
        title.setText(pageTitle == null ? "电视" : pageTitle);
        if (type == 1) {
            tabTitles.add("直播");
            tabTitles.add("可视直播");
            fragments.add(LiveFragment.newInstance("1"));
            fragments.add(LiveFragment.newInstance("2"));
        } else {
            tabTitles.add("直播");
            tabTitles.add("点播");
            fragments.add(LiveFragment.newInstance("3"));
            // Passes the text after the first comma, so "12,34" gives "34". An id with no comma
            // gives indexOf -1 and the whole id is passed. The id extra must be present in this
            // branch, or substring throws.
            fragments.add(OrderFragment.newInstance(liveId.substring(liveId.indexOf(",") + 1)));
        }

        // fragments and tabTitles are parallel lists, and index 0 is the left tab.
        pagerAdapter = new NewLivePageAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setTitles(tabTitles);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both tab fragments alive while the other tab is shown.
        viewPager.setOffscreenPageLimit(2);
        // Tabs are created here from the adapter's pages, so the adapter must be set on the pager
        // first.
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        /**
         * 点击返回按钮
         */
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
        // The page name given here must match the one in onPause so each service can pair the page
        // start with its end.
        StatService.onPageStart(this, "直播点播列表");
        MobclickAgent.onPageStart("直播点播列表");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
        StatService.onPageEnd(this, "直播点播列表");
        MobclickAgent.onPageEnd("直播点播列表");
        MobclickAgent.onPause(this);
    }
}
