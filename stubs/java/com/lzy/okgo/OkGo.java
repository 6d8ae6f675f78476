// Replacement for the OkGo library, written from its callers: get/post requests sent through OkHttp.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Sends the request on OkHttp's threads; the callback runs on the main thread. */
    public static void enqueue(Request request, final StringCallback callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                boolean ok = response.isSuccessful();
                String body = response.body().string();
                deliver(callback, ok, body);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches onError with a response built from a null body alone,
                // whereas OkGo's own error response also carries the exception.
                deliver(callback, false, null);
            }
        });
    }

    private static void deliver(final StringCallback callback, final boolean ok, String body) {
        final Response<String> response = new Response<>(body);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
