/*
 * Empty screen registered with the router as "modify"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.modifypwd;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("modify")
public class ModifyActivity extends BaseActivity {
}
