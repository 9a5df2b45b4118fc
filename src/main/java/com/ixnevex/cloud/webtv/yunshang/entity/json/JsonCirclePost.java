/*
 * Subclass of BaseBean whose data is a list of CirclePostBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;

import java.util.List;

public class JsonCirclePost extends BaseBean<List<CirclePostBean>> {
}
