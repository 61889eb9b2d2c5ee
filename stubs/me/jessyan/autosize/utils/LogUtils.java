// Stand-in for AndroidAutoSize's LogUtils (not served): writes to the Android log.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String message) {
        Log.d("AutoSize", message);
    }
}
