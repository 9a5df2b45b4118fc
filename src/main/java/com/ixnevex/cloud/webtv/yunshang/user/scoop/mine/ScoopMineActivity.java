/*
 * Empty screen registered with the router as "scoop_mine"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("scoop_mine")
public class ScoopMineActivity extends BaseActivity {
}
