/*
 * Subclass of BaseBean whose data is a list of TeleTextBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.TeleTextBean;

import java.util.List;

public class JsonTeleTextList extends BaseBean<List<TeleTextBean>> {
}
