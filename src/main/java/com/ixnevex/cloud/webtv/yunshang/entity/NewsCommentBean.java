/*
 * One comment on a news article, with the commenting user and the text, listed in NormalNewsBean.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class NewsCommentBean {
    private String commentUser;
    private String content;

    public String getCommentUser() {
        return commentUser;
    }

    public String getContent() {
        return content;
    }
}
