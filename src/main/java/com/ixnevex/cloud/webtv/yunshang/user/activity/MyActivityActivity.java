/*
 * Empty screen registered with the router as "activity_mine"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.activity;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("activity_mine")
public class MyActivityActivity extends BaseActivity {
}
