/*
 * Registers a BaseActivity with no behavior of its own under the router path "glife_list".
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("glife_list")
public class GoodLifeListActivity extends BaseActivity {
}
