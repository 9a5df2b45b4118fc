/*
 * Empty screen registered with the router as "user_list"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userlist;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("user_list")
public class UserListActivity extends BaseActivity {
}
