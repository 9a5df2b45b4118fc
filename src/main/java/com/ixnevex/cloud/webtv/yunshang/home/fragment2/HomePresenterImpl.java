/*
 * Turns the configured menus into tab pages for a HomeFragmentView. loadMenus keeps only menus of
 * type "actlive" and makes an ActLiveListFragment and a title for each one. destroy drops the view
 * reference.
 */
package com.ixnevex.cloud.webtv.yunshang.home.fragment2;

import android.support.v4.app.Fragment;

import com.ixnevex.cloud.webtv.yunshang.entity.AppConfigBean;
import com.ixnevex.cloud.webtv.yunshang.home.fragment2.contract.HomeFragmentPresenter;
import com.ixnevex.cloud.webtv.yunshang.home.fragment2.contract.HomeFragmentView;
import com.ixnevex.cloud.webtv.yunshang.news.actlivelist.ActLiveListFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePresenterImpl implements HomeFragmentPresenter {
    private HomeFragmentView mView;

    public HomePresenterImpl(HomeFragmentView view) {
        this.mView = view;
    }

    @Override
    public void loadMenus(List<AppConfigBean.ThreeMenus> menus) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are added in pairs, so their indexes line up. Example: menus
        // actlive "A", other "B", actlive "C" give two tabs titled A and C. An empty list gives no
        // tabs.
        for (AppConfigBean.ThreeMenus menu : menus) {
            if ("actlive".equals(menu.getType())) {
                fragments.add(ActLiveListFragment.newInstance());
                titles.add(menu.getName());
            }
        }
        mView.setupTabs(fragments, titles.toArray(new String[0]));
    }

    @Override
    public void destroy() {
        // loadMenus must not be called after this, because it dereferences mView.
        mView = null;
    }
}
