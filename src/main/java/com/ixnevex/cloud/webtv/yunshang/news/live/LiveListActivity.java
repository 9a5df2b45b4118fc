/*
 * Registers a BaseActivity with no behavior of its own under the router path "liveList".
 */
package com.ixnevex.cloud.webtv.yunshang.news.live;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("liveList")
public class LiveListActivity extends BaseActivity {
}
