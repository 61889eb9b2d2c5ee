// Stand-in for the IM kit (an IM and sign-in service that can't be had here). init keeps the
// context, login accepts the app's user and reports success on the main looper, unInit signs out.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public final class TUIKit {
    private static Context appContext;
    private static String loginUser;

    private TUIKit() {
    }

    public static void init(Context context, int sdkAppId, Object config) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appContext == null) {
                callBack.onError("TUIKit", 6013, "not initialised");
                return;
            }
            loginUser = userId;
            callBack.onSuccess(null);
        });
    }

    public static void unInit() {
        loginUser = null;
    }
}
