/*
 * Both methods start a screen from its route name through the Router library. navigate also copies
 * a Bundle into the started intent's extras, which AppRouteTableTest checks with "newlive"; open
 * adds no extras.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;
import android.os.Bundle;

import com.chenenyu.router.Router;

/**
 * 按路由名打开页面
 */
public class Navigator {
    public static void open(String route, Context context) {
        Router.build(route).go(context);
    }

    public static void navigate(String route, Bundle bundle, Context context) {
        Router.build(route).with(bundle).go(context);
    }
}
