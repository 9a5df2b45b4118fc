/*
 * Registers a memberless BaseActivity subclass under the router path smallvideo_list.
 */
package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("smallvideo_list")
public class SmallVideoListActivity extends BaseActivity {
}
