/*
 * Subclass of BaseBean whose data is one CircleHomeBean, used to parse a single topic.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;

public class JsonCircleDetail extends BaseBean<CircleHomeBean> {
}
