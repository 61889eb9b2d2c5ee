// Stand-in for the short-video kit's call watcher: listens to the phone's call state through the
// system TelephonyManager and tells the one listener when a call rings, is taken or ends.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.tencent.qcloud.ugckit.UGCKit;

public final class TelephonyUtil {
    private static final TelephonyUtil INSTANCE = new TelephonyUtil();
    private OnTelephoneListener listener;
    private PhoneStateListener phoneStateListener;

    public interface OnTelephoneListener {
        void onRinging();

        void onOffhook();

        void onIdle();
    }

    private TelephonyUtil() {
    }

    public static TelephonyUtil getInstance() {
        return INSTANCE;
    }

    public void setOnTelephoneListener(OnTelephoneListener listener) {
        this.listener = listener;
    }

    public void initPhoneListener() {
        if (phoneStateListener != null) {
            return;
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                OnTelephoneListener target = listener;
                if (target == null) {
                    return;
                }
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    target.onRinging();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    target.onOffhook();
                } else {
                    target.onIdle();
                }
            }
        };
        manager().listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void uninitPhoneListener() {
        if (phoneStateListener != null) {
            manager().listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }

    private static TelephonyManager manager() {
        return (TelephonyManager) UGCKit.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
