// Stand-in for OkGo's callback base: the hooks the app overrides.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    public void onStart() {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    /** The body as the callback's type; the app's callbacks all read String bodies. */
    @SuppressWarnings("unchecked")
    public T convertResponse(String body) {
        return (T) body;
    }
}
