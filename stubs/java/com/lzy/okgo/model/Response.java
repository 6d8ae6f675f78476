// Replacement for the OkGo library, written from its callers: an answer's body.
package com.lzy.okgo.model;

/**
 * Holds only the body; OkGo's Response also gives the code, headers and any exception.
 */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
