/*
 * Registers a memberless BaseActivity subclass under the router path meeting_room.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("meeting_room")
public class MeetingRoomActivity extends BaseActivity {
}
