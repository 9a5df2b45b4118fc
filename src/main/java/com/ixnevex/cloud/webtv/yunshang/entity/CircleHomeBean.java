/*
 * One circle topic. CircleUserActivity shows its content and keeps topicId as the paging cursor
 * for the next request.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class CircleHomeBean {
    private String topicId;
    private String username;
    private String content;

    public String getTopicId() {
        return topicId;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }
}
