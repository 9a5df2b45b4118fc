/*
 * Pager adapter over a fixed list of fragments, with the page titles supplied separately through
 * setTitles.
 */
package com.ixnevex.cloud.webtv.yunshang.live;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class NewLivePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Null until setTitles runs. getPageTitle needs this list to be set and to have an entry for
     * every page index.
     */
    private List<String> titles;

    public NewLivePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone. Titles are never used to size the
        // pager, so a shorter titles list fails only when a missing title is requested.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
