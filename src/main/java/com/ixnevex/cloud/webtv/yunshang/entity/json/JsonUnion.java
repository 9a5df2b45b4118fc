/*
 * Subclass of BaseBean whose data is a list of UnionBean, used to parse that response.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

public class JsonUnion extends BaseBean<List<UnionBean>> {
}
