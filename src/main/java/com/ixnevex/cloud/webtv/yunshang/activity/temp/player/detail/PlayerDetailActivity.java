/*
 * Empty screen registered with the router as "player_detail"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.player.detail;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("player_detail")
public class PlayerDetailActivity extends BaseActivity {
}
