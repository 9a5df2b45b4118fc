/*
 * A user center payload: the nickname to show and the first page of topics. CircleUserActivity
 * iterates the topics, so the list must not be null.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

public class CircleUCenterBean {
    private String nickName;
    private List<CircleHomeBean> topics;

    public String getNickName() {
        return nickName;
    }

    public List<CircleHomeBean> getTopics() {
        return topics;
    }
}
