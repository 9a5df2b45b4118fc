/*
 * Empty screen registered with the router as "collect"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.collect;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("collect")
public class CollectActivity extends BaseActivity {
}
