/*
 * A meeting room holding only its title, carried one at a time by JsonMeetingRoom.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class MeetingRoomBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
