/*
 * Subclass of BaseBean whose data is a list of CircleHomeBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;

import java.util.List;

public class JsonCircleHome extends BaseBean<List<CircleHomeBean>> {
}
