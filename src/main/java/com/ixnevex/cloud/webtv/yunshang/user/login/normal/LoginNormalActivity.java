/*
 * Empty screen registered with the router as "login_normal"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.login.normal;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("login_normal")
public class LoginNormalActivity extends BaseActivity {
}
