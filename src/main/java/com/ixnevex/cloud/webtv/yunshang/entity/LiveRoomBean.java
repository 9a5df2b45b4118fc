/*
 * A live room entry with two integer ids and string livetype, status, type and title fields. For
 * non-act list entries, LiveItemDelegate binds only its title.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class LiveRoomBean {
    private int id;
    private int roomId;
    private String livetype;
    private String status;
    private String type;
    private String title;

    public int getId() {
        return id;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getLivetype() {
        return livetype;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
