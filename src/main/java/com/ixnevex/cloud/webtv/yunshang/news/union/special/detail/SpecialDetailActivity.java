/*
 * Registers a memberless BaseActivity subclass under the router path detail_special.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special.detail;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("detail_special")
public class SpecialDetailActivity extends BaseActivity {
}
