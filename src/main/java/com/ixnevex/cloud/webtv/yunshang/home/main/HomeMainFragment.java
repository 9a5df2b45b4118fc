/*
 * Shows the home screen's header and a tabbed pager whose tabs come back from a presenter.
 * newInstance packs a logo URL, a background URL and a menu list into the arguments, and onCreate
 * copies them into fields. onCreateView inflates and binds the view once, builds the presenter and
 * loads the header images. The menus go to the presenter only once, after both the view exists and
 * the page has become visible, in whichever order those happen. The presenter then calls setupTabs
 * to fill the pager, and hiding the page releases playing videos and reports the change to
 * EventTracker.
 */
package com.ixnevex.cloud.webtv.yunshang.home.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.entity.AppConfigBean;
import com.ixnevex.cloud.webtv.yunshang.home.HomeActivity;
import com.ixnevex.cloud.webtv.yunshang.home.fragment2.HomePresenterImpl;
import com.ixnevex.cloud.webtv.yunshang.home.fragment2.contract.HomeFragmentPresenter;
import com.ixnevex.cloud.webtv.yunshang.home.fragment2.contract.HomeFragmentView;
import com.ixnevex.cloud.webtv.yunshang.utils.Navigator;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends BaseFragment implements HomeFragmentView {

    private String logoUrl;

    /**
     * Package-visible, unlike the other fields; loadHeaderImages reads it, and a null or empty
     * value gives a plain white header instead of an image.
     */
    String backgroundUrl;

    /**
     * Handed unchanged to the presenter by loadMenusIfReady.
     */
    private List<AppConfigBean.ThreeMenus> menus;

    public HomeMainFragment() {
    }


    public void setBackgroundUrl(String url) {
        this.backgroundUrl = url;
    }

    public void setLogoUrl(String url) {
        this.logoUrl = url;
    }

    public void setMenus(List<AppConfigBean.ThreeMenus> menus) {
        this.menus = menus;
    }

    /**
     * Values go in through an arguments Bundle and onCreate hands them to the setters, so they are
     * restored if the system recreates the fragment with the no-arg constructor.
     */
    public static HomeMainFragment newInstance(String logoUrl, String bgUrl, List<AppConfigBean.ThreeMenus> menus) {
        HomeMainFragment fragment = new HomeMainFragment();
        Bundle args = new Bundle();
        args.putString("logo", logoUrl);
        // Copied into an ArrayList so the list can be stored as a Serializable; menus must not be
        // null or this copy throws.
        args.putSerializable("menus", new ArrayList<>(menus));
        args.putString("background", bgUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; with no arguments set,
        // getArguments() returns null and these reads throw.
        setLogoUrl(getArguments().getString("logo"));
        setMenus((List<AppConfigBean.ThreeMenus>) getArguments().getSerializable("menus"));
        setBackgroundUrl(getArguments().getString("background"));
    }

    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    @BindView(R.id.app_logo)
    ImageView appLogoView;

    @OnClick(R.id.search_btn)
    public void onViewClicked() {
        Navigator.open("search", getActivity());
        EventTracker.getInstance().track("flowScene", "home", "search");
    }

    private HomeFragmentPresenter presenter;
    /**
     * These flags gate loadMenusIfReady: viewCreated and visible must both be true, and
     * dataRequested blocks a second request. visible is set but never cleared, so later hide and
     * show cycles do not reload the menus.
     */
    private boolean viewCreated = false;
    private boolean visible = false;
    private boolean dataRequested = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tries the menu load now in case the view already exists; if it does not, onCreateView
        // makes the same call later.
        if (isVisibleToUser) {
            visible = true;
            this.loadMenusIfReady();

            EventTracker.getInstance().onPageShow(getActivity(), "home");

        } else {
            // Uses the player library's static release, so videos started inside the tabs stop
            // once the page is hidden.
            GSYVideoPlayer.releaseAllVideos();
            EventTracker.getInstance().onPageHide(getActivity(), "home");
        }

    }

    private View rootView;

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and returned again on later calls, so binding,
        // presenter creation and header loading run only the first time.
        if (rootView == null) {
            // Inflated with no parent, so the container does not supply layout params for the root
            // view.
            rootView = inflater.inflate(R.layout.fragment_home_main, null);
            ButterKnife.bind(this, rootView);
            presenter = new HomePresenterImpl(this);
            // 设置头部图片
            this.loadHeaderImages();
            viewCreated = true;

            // Covers the case where the page became visible before the view existed.
            this.loadMenusIfReady();
        }

        return rootView;
    }


    private void loadHeaderImages() {

        // 设置顶部背景
        if (StringUtils.isNotEmpty(backgroundUrl)) {
            // Loaded as a Bitmap into a custom target because the image becomes the layout's
            // background drawable rather than the content of an ImageView.
            Glide.with(this).asBitmap().load(backgroundUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    topLayout.setBackground(new BitmapDrawable(resource));
                }
            });
        } else {
            topLayout.setBackgroundResource(R.color.white);
        }

        ((HomeActivity) getActivity()).updateStatusBar(false);
        // 加载APP LOGO
        Glide.with(getContext().getApplicationContext()).load(logoUrl).apply(new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
        ).into(appLogoView);
    }

    // 视图已创建且页面可见时只加载一次菜单
    private void loadMenusIfReady() {
        // For example, if visibility arrives first, nothing happens until onCreateView sets
        // viewCreated and calls again. dataRequested is set before the presenter call, so any
        // later call returns at once.
        if (viewCreated && visible && !dataRequested) {
            dataRequested = true;
            presenter.loadMenus(this.menus);
        }
    }

    @Override
    public void onDestroy() {
        // Lets the presenter release its work before the fragment is torn down.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void setupTabs(ArrayList<Fragment> fragments, String[] titles) {
        // Uses the child fragment manager because the tab fragments live inside this fragment.
        homeViewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(homeViewpager);

        // Index 0 is the first tab: its title is drawn bold and a dot in the global_base color is
        // shown on it, so fragments must hold at least one entry.
        TextView titleView = tabLayout.getTitleView(0);
        titleView.getPaint().setFakeBoldText(true);


        tabLayout.getMsgView(0).setBackgroundColor(getResources().getColor(R.color.global_base));
        tabLayout.showDot(0);
    }

    /**
     * Fixed-list adapter: position i returns fragments[i] with titles[i]. The count comes from
     * fragments alone, so titles must be at least as long.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;
        private String[] titles;


        TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
