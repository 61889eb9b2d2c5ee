// Stand-in for the IM SDK's old-style (v1) manager: logout signs the current user out of the
// in-memory IM stand-in at once and reports the result on the main looper.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;

public final class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void logout(TIMCallBack callBack) {
        boolean wasSignedIn = TUIKit.getLoginUser() != null;
        TUIKit.unInit();
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (wasSignedIn) {
                callBack.onSuccess();
            } else {
                callBack.onError(6014, "not logged in");
            }
        });
    }
}
