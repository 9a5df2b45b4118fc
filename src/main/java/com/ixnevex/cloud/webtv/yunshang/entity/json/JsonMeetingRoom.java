/*
 * Subclass of BaseBean whose data is one MeetingRoomBean, used to parse that response.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;

public class JsonMeetingRoom extends BaseBean<MeetingRoomBean> {
}
