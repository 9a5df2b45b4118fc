/*
 * Empty screen registered with the router as "scoop_detail"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.detail;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("scoop_detail")
public class ScoopDetailActivity extends BaseActivity {
}
