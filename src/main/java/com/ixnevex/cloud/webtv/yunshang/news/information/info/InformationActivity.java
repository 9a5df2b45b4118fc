/*
 * Registers a BaseActivity with no behavior of its own under the router path "info".
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("info")
public class InformationActivity extends BaseActivity {
}
