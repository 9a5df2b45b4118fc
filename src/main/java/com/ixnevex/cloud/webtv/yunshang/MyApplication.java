/*
 * Hands the Application object to the ContextUtilts singleton in onCreate, which runs before any
 * activity is created.
 */
package com.ixnevex.cloud.webtv.yunshang;

import android.app.Application;

import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtilts.getInstance().setmContext(this);
    }
}
