/*
 * Holds app-wide settings in static fields that any class can read and reassign at runtime.
 * CircleUserActivity reads userName on every request.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

public class MyConfig {
    /** 接口地址，以 method 参数区分请求 */
    public static String HttpCodeUrl = "http://conf.example/HttpCode";
    /** 当前登录用户，未登录时为空 */
    public static String userName = "";
    /** 当前登录用户头像 */
    public static String headicon = "";
}
