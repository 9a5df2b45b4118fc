/*
 * Empty screen registered with the router as "activity_detail"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("activity_detail")
public class ActivityDetailActivity extends BaseActivity {
}
