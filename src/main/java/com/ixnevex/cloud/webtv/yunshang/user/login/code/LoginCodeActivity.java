/*
 * Empty screen registered with the router as "login_code"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.login.code;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("login_code")
public class LoginCodeActivity extends BaseActivity {
}
