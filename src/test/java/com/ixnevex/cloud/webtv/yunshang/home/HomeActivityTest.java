/*
 * Robolectric tests for the home activity once AppTestSupport has started the stub server. They
 * check that home_container holds HomeMainFragment and that the tab pager has a single 活动直播 tab
 * backed by ActLiveListFragment. They also check that the header background is eventually a bitmap
 * and that search_btn starts SearchActivity. The second test recreates the activity and checks
 * that the fragments are not duplicated after the restore.
 */
package com.ixnevex.cloud.webtv.yunshang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.home.main.HomeMainFragment;
import com.ixnevex.cloud.webtv.yunshang.home.search.SearchActivity;
import com.ixnevex.cloud.webtv.yunshang.news.actlivelist.ActLiveListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void showsTheConfigHeaderAndMenusAndSearchOpensSearch() throws Exception {
        // Must run before buildActivity, because loading begins during setup and the header
        // background below is awaited, not set synchronously.
        AppTestSupport.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeMainFragment);
        SlidingTabLayout tabs = home.findViewById(R.id.tab_layout);
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("活动直播", tabs.getTitleView(0).getText().toString());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof ActLiveListFragment);

        // The background becomes a BitmapDrawable only after the image arrives, so it is awaited
        // with waitUntil instead of asserted once.
        AppTestSupport.waitUntil(() -> home.findViewById(R.id.top_layout).getBackground() instanceof BitmapDrawable);

        home.findViewById(R.id.search_btn).performClick();
        // getNextStartedActivity reads the intent Robolectric recorded for the click; no
        // SearchActivity is really launched.
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedHomeShowsOneHeaderWithItsOwnTabs() throws Exception {
        AppTestSupport.startServer();
        // recreate() destroys and rebuilds the activity, which restores its saved fragments, so
        // the checks below would catch a second HomeMainFragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();

        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.stream().filter(f -> f instanceof HomeMainFragment).count());
        // getFragments lists only this manager's direct fragments, so ActLiveListFragment must not
        // appear at the activity level.
        assertFalse(fragments.stream().anyMatch(f -> f instanceof ActLiveListFragment));
        assertEquals("活动直播", ((SlidingTabLayout) home.findViewById(R.id.tab_layout)).getTitleView(0).getText().toString());
        AppTestSupport.waitUntil(() -> home.findViewById(R.id.top_layout).getBackground() instanceof BitmapDrawable);
    }
}
