// Stand-in for the OkHttpUtils HTTP client library: POST builder with a raw byte body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostByteBuilder extends OkHttpRequestBuilder<PostByteBuilder> {

    private byte[] content;
    private MediaType mediaType;

    public PostByteBuilder content(byte[] content) {
        this.content = content;
        return this;
    }

    public PostByteBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return call(httpUrl(), RequestBody.create(mediaType, content));
    }
}
