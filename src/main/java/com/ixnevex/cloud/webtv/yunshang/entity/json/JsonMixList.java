/*
 * Subclass of BaseBean whose data is a list of MixLiveBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.MixLiveBean;

import java.util.List;

public class JsonMixList extends BaseBean<List<MixLiveBean>> {
}
