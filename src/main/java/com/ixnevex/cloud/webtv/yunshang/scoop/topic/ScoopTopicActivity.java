/*
 * Empty screen registered with the router as "scoop_topic"; everything comes from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.topic;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("scoop_topic")
public class ScoopTopicActivity extends BaseActivity {
}
