/*
 * Name of one union entry, carried in lists by JsonUnion.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class UnionBean {
    private String name;

    public String getName() {
        return name;
    }
}
