/*
 * Subclass of BaseBean whose data is a list of HomeAdvBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;

import java.util.List;

public class JsonHomeAdv extends BaseBean<List<HomeAdvBean>> {
}
