// Stand-in for the short-video kit's entry (a cloud video service, not served): keeps the
// application context its utilities use.
package com.tencent.qcloud.ugckit;

import android.content.Context;

public final class UGCKit {
    private static Context appContext;

    private UGCKit() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
