/*
 * Empty screen registered with the router as "sign_up_act"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.signup;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("sign_up_act")
public class SignUpActActivity extends BaseActivity {
}
