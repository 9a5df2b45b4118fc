/*
 * Empty screen under router name "splash"; all behaviour is inherited from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.splash;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("splash")
public class SplashActivity extends BaseActivity {
}
