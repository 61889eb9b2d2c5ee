// Stand-in for the short-video kit's play-quality reporter (a cloud statistics service): the
// reports go to the Android log.
package com.tencent.qcloud.ugckit.utils;

import android.util.Log;

public final class LogReport {
    private static final LogReport INSTANCE = new LogReport();

    private LogReport() {
    }

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public void reportVodPlaySucc(int event) {
        Log.i("LogReport", "vod play success, event " + event);
    }

    public void reportVodPlayFail(int event) {
        Log.w("LogReport", "vod play failure, event " + event);
    }
}
