/*
 * Registers a BaseActivity with no behavior of its own under the router path "search".
 */
package com.ixnevex.cloud.webtv.yunshang.home.search;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("search")
public class SearchActivity extends BaseActivity {
}
