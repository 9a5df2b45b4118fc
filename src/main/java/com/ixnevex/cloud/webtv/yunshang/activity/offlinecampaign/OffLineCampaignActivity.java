/*
 * Empty screen registered with the router as "activity_offline"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("activity_offline")
public class OffLineCampaignActivity extends BaseActivity {
}
