/*
 * Writes debug and error lines to logcat under one fixed tag; String.valueOf turns a null message
 * into the text "null".
 */
package com.obtarel.httpokgo.http.pic;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "jinjilive";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
