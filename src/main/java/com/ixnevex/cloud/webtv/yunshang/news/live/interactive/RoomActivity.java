/*
 * Registers a memberless BaseActivity subclass under the router path room_act.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.interactive;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("room_act")
public class RoomActivity extends BaseActivity {
}
