/*
 * Empty screen registered with the router as "activity_list"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("activity_list")
public class ActivityListActivity extends BaseActivity {
}
