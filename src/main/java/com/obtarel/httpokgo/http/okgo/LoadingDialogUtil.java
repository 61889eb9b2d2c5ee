/*
 * Owns at most one ProgressDialog for an Activity, made on first show and reused after that.
 */
package com.obtarel.httpokgo.http.okgo;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A progress dialog shown while a request runs.
 */
public class LoadingDialogUtil {
    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingDialogUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns without showing once the Activity is finishing. The dialog is built on the first
     * call, with outside taps not cancelling it; later calls reuse it and only change its message.
     */
    public void showProgressDialog(String message) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Ignores message, and does nothing when no dialog was built or it is already hidden.
     */
    public void dismissDialog(String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
