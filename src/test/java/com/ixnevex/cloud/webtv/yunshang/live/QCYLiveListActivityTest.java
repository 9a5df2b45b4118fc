/*
 * Robolectric test for the live list screen reached through the Router. The open helper fires a
 * route from a throwaway LuckDrawActivity, takes the intent Robolectric recorded and builds
 * QCYLiveListActivity from it, so the extras arrive exactly as routing writes them. The test
 * checks that the type extra picks the title, the tab labels and the page fragments, and that the
 * back button finishes the activity.
 */
package com.ixnevex.cloud.webtv.yunshang.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.live.fragment.live.LiveFragment;
import com.ixnevex.cloud.webtv.yunshang.live.fragment.order.OrderFragment;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.LuckDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QCYLiveListActivityTest {

    private QCYLiveListActivity open(Router.Request request) {
        // Any started activity could serve as the source; this one only gives request.go a context
        // to launch from.
        Activity from = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        request.go(from);
        return Robolectric.buildActivity(QCYLiveListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private String tabs(QCYLiveListActivity a) {
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Joins the first two tab labels as "first/second", which assumes there are at least two
        // tabs.
        return tabs.getTabAt(0).getText() + "/" + tabs.getTabAt(1).getText();
    }

    @Test
    public void tabsFollowTheTypeAndBackFinishes() {
        QCYLiveListActivity a = open(Router.build("newlive").with("id", "5,9,2").with("type", 2));
        assertEquals("电视", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("直播/点播", tabs(a));
        NewLivePageAdapter adapter = (NewLivePageAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof LiveFragment);
        // With id "5,9,2" the order page gets "9,2", the list without its first element.
        assertEquals("9,2", ((OrderFragment) adapter.getItem(1)).getArguments().getString("id"));
        a.findViewById(R.id.back_btn).performClick();
        assertTrue(a.isFinishing());

        // Type 2 without a title showed 电视; with a title extra, the given title is shown.
        a = open(Router.build("newlive").with("title", "新闻频道").with("id", "5").with("type", 1));
        assertEquals("新闻频道", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("直播/可视直播", tabs(a));
        adapter = (NewLivePageAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter();
        // For type 1 the second tab is also a LiveFragment, so the type decides the page set and
        // not only the labels.
        assertTrue(adapter.getItem(1) instanceof LiveFragment);
    }
}
