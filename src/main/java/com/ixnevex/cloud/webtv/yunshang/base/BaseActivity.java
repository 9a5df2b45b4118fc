/*
 * Common superclass for the app's screens; it adds nothing to AppCompatActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
