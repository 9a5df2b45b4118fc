/*
 * Variant of GenericsCallback for encrypted responses: it reads the body as raw bytes and decrypts
 * them with the stored key. It then parses the result with the inherited serializer and type
 * lookup.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;

import okhttp3.Response;

/**
 * 先用密钥解密返回内容，再解析成匿名子类声明的类型
 */
public abstract class DeCodeGenericsCallback<T> extends GenericsCallback<T> {
    private final String key;

    public DeCodeGenericsCallback(JsonGenericsSerializator serializator, String key) {
        super(serializator);
        this.key = key;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // An OkHttp body can be consumed only once, so it is read here as bytes and super's
        // string-based parsing is not called.
        return mGenericsSerializator.transform(DESedeUtil.decryptMode(key, response.body().bytes()), getDataType());
    }
}
