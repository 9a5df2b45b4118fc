/*
 * Subclass of BaseBean whose data is one CirclePostBean, used to parse that response.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;

public class JsonCircleComment extends BaseBean<CirclePostBean> {
}
