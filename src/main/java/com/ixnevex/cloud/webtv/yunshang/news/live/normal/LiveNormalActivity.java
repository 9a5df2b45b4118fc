/*
 * Registers a memberless BaseActivity subclass under the router path news_live.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.normal;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("news_live")
public class LiveNormalActivity extends BaseActivity {
}
