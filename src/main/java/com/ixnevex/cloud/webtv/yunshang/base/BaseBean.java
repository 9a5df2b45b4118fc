/*
 * Read-only holder with no setters, so its fields get values only through reflection-based parsing
 * such as Gson's; T is the payload type.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * 接口返回的通用结构：状态码、提示信息和数据
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
