/*
 * Connects HomeMainFragment's view fields and its search click to a view tree, and later
 * disconnects them. The constructor looks up each required id, failing if one is absent or of the
 * wrong type, and stores the view in the fragment's package-visible fields. The search button gets
 * a debouncing listener that forwards to onViewClicked, so rapid repeat taps are dropped. unbind
 * nulls those fields and the listener, and may run only once per binding.
 */
package com.ixnevex.cloud.webtv.yunshang.home.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixnevex.cloud.webtv.yunshang.R;

public class HomeMainFragment_ViewBinding<T extends HomeMainFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View searchButton;

    @UiThread
    public HomeMainFragment_ViewBinding(T target, View view) {
        this.target = target;

        target.homeViewpager = Utils.findRequiredViewAsType(view, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(view, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        target.appLogoView = Utils.findRequiredViewAsType(view, R.id.app_logo, "field 'appLogoView'", ImageView.class);
        searchButton = Utils.findRequiredView(view, R.id.search_btn, "method 'onViewClicked'");
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homeViewpager = null;
        target.tabLayout = null;
        target.topLayout = null;
        target.appLogoView = null;

        searchButton.setOnClickListener(null);
        searchButton = null;

        this.target = null;
    }
}
