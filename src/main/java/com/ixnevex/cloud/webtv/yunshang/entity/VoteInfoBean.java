/*
 * Holds a single message string that comes with vote information.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class VoteInfoBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
