/*
 * A mixed live entry with a string id and a title, carried in lists by JsonMixList.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class MixLiveBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
