/*
 * Base callback for the OkHttp wrapper that parses the response body as JSON into T, using the
 * serializer each subclass passes in.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 把返回内容解析成匿名子类声明的类型
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    protected JsonGenericsSerializator mGenericsSerializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        mGenericsSerializator = serializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return mGenericsSerializator.transform(response.body().string(), getDataType());
    }

    protected Type getDataType() {
        // Takes T from the direct superclass's type argument, so it works only for a class that
        // extends this one with a concrete type, such as new GenericsCallback<Foo>(...){}. A
        // further non-generic subclass fails the cast.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
