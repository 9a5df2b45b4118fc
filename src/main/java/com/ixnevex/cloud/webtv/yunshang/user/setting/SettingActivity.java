/*
 * Empty screen registered with the router as "setting"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("setting")
public class SettingActivity extends BaseActivity {
}
