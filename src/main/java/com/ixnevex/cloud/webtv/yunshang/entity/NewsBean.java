/*
 * A news list item with a string id, title, type and logo. JsonNotGather wraps a list of these.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class NewsBean {
    private String id;
    private String title;
    private String type;
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }
}
