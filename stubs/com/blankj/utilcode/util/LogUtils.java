// Stand-in for utilcode's LogUtils (not served): writes to the Android log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d("LogUtils", Arrays.toString(contents));
    }

    public static void e(Object... contents) {
        Log.e("LogUtils", Arrays.toString(contents));
    }
}
