// Replacement for the OkGo library, written from its callers: a POST request with form fields or a JSON body.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final Request.Builder builder;
    private final FormBody.Builder form = new FormBody.Builder();
    private RequestBody json;

    public PostRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    public PostRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        // Adds the field again when a key repeats, unlike OkGo, whose params replaces the key's
        // earlier value by default.
        form.add(key, value);
        return this;
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        json = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
        return this;
    }

    public void execute(StringCallback callback) {
        OkGo.enqueue(builder.post(json != null ? json : form.build()).build(), callback);
    }
}
