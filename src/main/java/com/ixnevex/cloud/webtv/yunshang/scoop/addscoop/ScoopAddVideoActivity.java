/*
 * Empty screen registered with the router as "scoop_video"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("scoop_video")
public class ScoopAddVideoActivity extends BaseActivity {
}
