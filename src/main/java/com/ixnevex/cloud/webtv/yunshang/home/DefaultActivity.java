/*
 * Registers a BaseActivity with no behavior of its own under the router path "activity_default".
 */
package com.ixnevex.cloud.webtv.yunshang.home;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("activity_default")
public class DefaultActivity extends BaseActivity {
}
