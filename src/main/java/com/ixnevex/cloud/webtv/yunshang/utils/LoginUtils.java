/*
 * Maps circle error codes to user-facing messages. Only codes 101 to 104 and 155 have fixed texts.
 * Any other code, for example 200, returns the default text with the number appended.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

public class LoginUtils {
    /**
     * 圈子接口错误码对应的提示
     */
    public static String getCircleMessage(int code) {
        switch (code) {
            case 101:
                return "参数错误！";
            case 102:
                return "用户未登录！";
            case 103:
                return "用户不存在！";
            case 104:
                return "内容不存在或已删除！";
            case 155:
                return "您已经被管理员限制言论！";
            default:
                return "请求失败，错误码：" + code;
        }
    }
}
