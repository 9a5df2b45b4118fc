/*
 * Registers a memberless BaseActivity subclass under the router path detail_smallvideo.
 */
package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.detail;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("detail_smallvideo")
public class SmallVideoDetailActivity extends BaseActivity {
}
