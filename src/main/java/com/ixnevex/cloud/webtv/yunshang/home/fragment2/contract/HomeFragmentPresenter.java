/*
 * The operations the home fragment calls on its presenter: build tabs from the menus, then release
 * the view.
 */
package com.ixnevex.cloud.webtv.yunshang.home.fragment2.contract;

import com.ixnevex.cloud.webtv.yunshang.entity.AppConfigBean;

import java.util.List;

public interface HomeFragmentPresenter {
    void loadMenus(List<AppConfigBean.ThreeMenus> menus);

    void destroy();
}
