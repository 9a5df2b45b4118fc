/*
 * Subclass of BaseBean whose data is one ShieldResultBean, used to parse that response.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShieldResultBean;

public class JsonShieldResult extends BaseBean<ShieldResultBean> {
}
