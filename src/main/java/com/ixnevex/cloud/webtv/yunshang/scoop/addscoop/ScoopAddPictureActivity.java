/*
 * Empty screen registered with the router as "scoop_pic"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("scoop_pic")
public class ScoopAddPictureActivity extends BaseActivity {
}
