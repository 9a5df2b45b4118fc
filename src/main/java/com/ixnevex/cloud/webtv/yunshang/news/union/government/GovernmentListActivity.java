/*
 * Registers a memberless BaseActivity subclass under the router path gov.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("gov")
public class GovernmentListActivity extends BaseActivity {
}
