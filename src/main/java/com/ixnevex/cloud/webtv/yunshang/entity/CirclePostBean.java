/*
 * A circle post with its author name, the reply field and its text. JsonCirclePost carries lists
 * of these, and JsonCircleComment carries a single one.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class CirclePostBean {
    private String postId;
    private String username;
    private String reply;
    private String content;

    public String getPostId() {
        return postId;
    }

    public String getUsername() {
        return username;
    }

    public String getReply() {
        return reply;
    }

    public String getContent() {
        return content;
    }
}
