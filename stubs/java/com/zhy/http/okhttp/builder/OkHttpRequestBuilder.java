// Stand-in for the OkHttpUtils HTTP client library: the common part of its request builders (url, tag, the yunshang.server setting).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public abstract RequestCall build();

    protected HttpUrl httpUrl() {
        HttpUrl target = HttpUrl.get(url);
        // Unlike OkHttpUtils, a non-empty yunshang.server property replaces the scheme, host and
        // port of each URL and keeps its path and query.
        String server = System.getProperty("yunshang.server");
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl base = HttpUrl.get(server);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    protected RequestCall call(HttpUrl httpUrl, RequestBody body) {
        Request.Builder builder = new Request.Builder().url(httpUrl).tag(tag);
        if (body != null) {
            builder.post(body);
        }
        return new RequestCall(builder.build());
    }
}
