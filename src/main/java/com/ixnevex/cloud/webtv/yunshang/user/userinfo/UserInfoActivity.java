/*
 * Empty screen registered with the router as "userinfo"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("userinfo")
public class UserInfoActivity extends BaseActivity {
}
