/*
 * Registers a memberless BaseActivity subclass under the router path teletext_video.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("teletext_video")
public class TeleTextVideoActivity extends BaseActivity {
}
