/*
 * Registers a BaseActivity with no behavior of its own under the router path "adv".
 */
package com.ixnevex.cloud.webtv.yunshang.news.adv;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("adv")
public class AdvertisementActivity extends BaseActivity {
}
