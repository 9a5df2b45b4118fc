/*
 * Subclass of BaseBean whose data is a list of UnionRecBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;

import java.util.List;

public class JsonUnionRec extends BaseBean<List<UnionRecBean>> {
}
