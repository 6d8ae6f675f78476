// Replacement for the OkGo library, written from its callers: a GET request.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Request;

/**
 * Only tag and execute are offered here; OkGo's GetRequest also takes params and headers.
 */
public class GetRequest<T> {

    private final Request.Builder builder;

    public GetRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    public GetRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public void execute(StringCallback callback) {
        OkGo.enqueue(builder.build(), callback);
    }
}
