/*
 * Eager singleton that holds one Context. getmContext returns null until setmContext has been
 * called, and each later set replaces the stored value.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;

/**
 * 保存应用的 Context
 */
public class ContextUtilts {
    private static final ContextUtilts INSTANCE = new ContextUtilts();
    private Context mContext;

    public static ContextUtilts getInstance() {
        return INSTANCE;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context context) {
        mContext = context;
    }
}
