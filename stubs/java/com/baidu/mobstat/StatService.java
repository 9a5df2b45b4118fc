// Stand-in for the Baidu Mobile Statistics analytics SDK: only logs.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    public static void onResume(Context context) {
        Log.d("StatService", "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.d("StatService", "onPause " + context);
    }

    public static void onPageStart(Context context, String page) {
        Log.d("StatService", "onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d("StatService", "onPageEnd " + page);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d("StatService", "onEvent " + eventId + " " + label);
    }
}
