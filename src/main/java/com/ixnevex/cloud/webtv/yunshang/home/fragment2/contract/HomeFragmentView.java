/*
 * Callback through which the presenter gives the home fragment its tab fragments and matching
 * titles.
 */
package com.ixnevex.cloud.webtv.yunshang.home.fragment2.contract;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public interface HomeFragmentView {
    void setupTabs(ArrayList<Fragment> fragments, String[] titles);
}
