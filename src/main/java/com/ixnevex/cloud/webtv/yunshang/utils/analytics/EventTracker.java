/*
 * Sends every custom event and every page start and end to both Baidu Mobile Stat and Umeng. track
 * joins scene and label with "_" to form the event label, so scene "home" and label "banner" give
 * "home_banner". It takes the Context stored in ContextUtilts, so setmContext has to run first.
 * onPageHide closes the page that onPageShow opened under the same name.
 */
package com.ixnevex.cloud.webtv.yunshang.utils.analytics;

import android.app.Activity;

import com.baidu.mobstat.StatService;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件与页面，交给两个统计服务
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventId, String scene, String label) {
        StatService.onEvent(ContextUtilts.getInstance().getmContext(), eventId, scene + "_" + label);
        MobclickAgent.onEvent(ContextUtilts.getInstance().getmContext(), eventId, scene + "_" + label);
    }

    public void onPageShow(Activity activity, String page) {
        StatService.onPageStart(activity, page);
        MobclickAgent.onPageStart(page);
    }

    public void onPageHide(Activity activity, String page) {
        StatService.onPageEnd(activity, page);
        MobclickAgent.onPageEnd(page);
    }
}
