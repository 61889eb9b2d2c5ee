// Stand-in for the OkGo HTTP library (not served here): only the members the app calls.
// Requests are real HTTP POSTs (form or multipart) made on a background thread; callbacks
// come back on the main looper, as the library does.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    /** Cancels the running requests sent with the tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        PostRequest.cancelTag(tag);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
