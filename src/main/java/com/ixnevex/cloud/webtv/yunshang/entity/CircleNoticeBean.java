/*
 * A circle notice with an integer id and text, carried as list items by JsonCircleNotice.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class CircleNoticeBean {
    private int msgId;
    private String content;

    public int getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }
}
