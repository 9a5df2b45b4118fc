/*
 * Empty screen under router name "video_empty_control"; everything is inherited from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("video_empty_control")
public class EmptyControlVideoActivity extends BaseActivity {
}
