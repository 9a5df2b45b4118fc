/*
 * Empty screen registered with the router as "activity_list_temp"; it adds nothing to
 * BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("activity_list_temp")
public class ActivityListTempActivity extends BaseActivity {
}
