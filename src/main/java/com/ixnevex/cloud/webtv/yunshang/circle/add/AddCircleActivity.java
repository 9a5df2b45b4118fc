/*
 * Empty screen registered with the router as "circle_add"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.add;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("circle_add")
public class AddCircleActivity extends BaseActivity {
}
