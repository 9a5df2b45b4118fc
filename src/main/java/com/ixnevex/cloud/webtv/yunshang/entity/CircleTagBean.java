/*
 * A circle tag's name and intro text, carried one at a time by JsonCircleTag.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class CircleTagBean {
    private String name;
    private String intro;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
