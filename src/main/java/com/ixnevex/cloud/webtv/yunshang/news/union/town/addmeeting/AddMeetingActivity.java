/*
 * Registers a memberless BaseActivity subclass under the router path add_meeting.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("add_meeting")
public class AddMeetingActivity extends BaseActivity {
}
