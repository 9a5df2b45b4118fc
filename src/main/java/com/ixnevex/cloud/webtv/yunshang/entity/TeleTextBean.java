/*
 * Title of one teletext item, carried in lists by JsonTeleTextList.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class TeleTextBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
