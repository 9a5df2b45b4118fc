/*
 * Subclass of BaseBean whose data is a list of CircleNoticeBean, giving the parser a concrete
 * type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

public class JsonCircleNotice extends BaseBean<List<CircleNoticeBean>> {
}
