/*
 * Runs once at process start and leaves static handles behind: the application context, an
 * initialised OkGo client, both kits, and a WeChat API object registered under WX_APP_ID.
 */
package com.obtarel.jinjilive;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.ugckit.UGCKit;

/**
 * Sets up what the screens later use without a Context: HTTP, storage, the IM kit and WeChat.
 */
public class App extends Application {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static IWXAPI api;
    /**
     * Static and set only in onCreate, so getContext() returns null before the Application starts.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        OkGo.getInstance().init(this);
        TUIKit.init(this, 0, null);
        UGCKit.init(this);
        // The handle must be created before registerApp is called on it, and both calls use the
        // same id.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
    }
}
