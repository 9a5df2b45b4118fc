package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ActLiveListBean;

import java.util.List;

/**
 * 直播活动列表
 */
public class JsonActLiveList extends BaseBean<List<ActLiveListBean>>{
}
