/*
 * Title of one entry, carried in lists by the JsonUnionRec wrapper.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class UnionRecBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
