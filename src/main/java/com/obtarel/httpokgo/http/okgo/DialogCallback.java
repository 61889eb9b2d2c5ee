package com.obtarel.httpokgo.http.okgo;

import android.app.Activity;

import com.lzy.okgo.callback.AbsCallback;

/**
 * A request callback that shows a progress dialog from start to finish.
 */
public abstract class DialogCallback<T> extends AbsCallback<T> {
    private final LoadingDialogUtil loading;

    public DialogCallback(Activity activity) {
        loading = new LoadingDialogUtil(activity);
    }

    @Override
    public void onStart() {
        loading.showProgressDialog("");
    }

    @Override
    public void onFinish() {
        loading.dismissDialog("");
    }
}
