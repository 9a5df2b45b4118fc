/*
 * Registers a BaseActivity with no behavior of its own under the router path "live_video".
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.commom;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("live_video")
public class LiveVideoActivity extends BaseActivity {
}
