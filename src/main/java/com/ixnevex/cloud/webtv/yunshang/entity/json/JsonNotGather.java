/*
 * Subclass of BaseBean whose data is a list of NewsBean, giving the parser a concrete type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class JsonNotGather extends BaseBean<List<NewsBean>> {
}
