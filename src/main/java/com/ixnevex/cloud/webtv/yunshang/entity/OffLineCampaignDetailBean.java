/*
 * Detail of an offline campaign: its title and body text, both as strings.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class OffLineCampaignDetailBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
