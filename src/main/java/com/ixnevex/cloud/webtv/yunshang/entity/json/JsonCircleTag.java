/*
 * Subclass of BaseBean whose data is one CircleTagBean, used to parse that response.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;

public class JsonCircleTag extends BaseBean<CircleTagBean> {
}
