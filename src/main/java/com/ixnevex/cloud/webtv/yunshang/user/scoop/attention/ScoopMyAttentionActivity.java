/*
 * Empty screen registered with the router as "scoop_attention"; all of its behaviour comes from
 * BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("scoop_attention")
public class ScoopMyAttentionActivity extends BaseActivity {
}
