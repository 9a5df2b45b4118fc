/*
 * Title of one home advertisement, carried in lists by JsonHomeAdv.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class HomeAdvBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
