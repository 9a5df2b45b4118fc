/*
 * Empty screen under router name "share_QRcode"; all behaviour is inherited from BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.user;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("share_QRcode")
public class ShareQRcode extends BaseActivity {
}
