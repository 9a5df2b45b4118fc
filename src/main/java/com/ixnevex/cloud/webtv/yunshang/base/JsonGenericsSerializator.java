/*
 * Parses JSON text into any reflective Type using one Gson instance per serializer.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonGenericsSerializator {
    private final Gson gson = new Gson();

    public <T> T transform(String response, Type type) {
        return gson.fromJson(response, type);
    }
}
