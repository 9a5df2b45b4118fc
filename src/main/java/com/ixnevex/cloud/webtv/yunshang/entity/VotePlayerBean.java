/*
 * A vote player with a string id, a name and an integer vote count. Gson leaves the count at 0
 * when its key is missing.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class VotePlayerBean {
    private String id;
    private String name;
    private int voteCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
