/*
 * Empty screen registered with the router as "player_list"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.player.list;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("player_list")
public class PlayerListActivity extends BaseActivity {
}
