/*
 * Keeps login info, user profile and server config as JSON strings under one key each in a private
 * SharedPreferences file named hawk, reached through a single shared instance. Each setter
 * serializes its bean with fastjson, and each getter parses it back to the bean class, or returns
 * null when nothing was saved under that key.
 */
package com.obtarel.jinjilive.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.App;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.txvdieo.external.ConfigSBean;

/**
 * The signed-in user's login info, profile and the server config, kept across restarts.
 */
public class HawkUtil {
    private static final HawkUtil INSTANCE = new HawkUtil();
    private static final String LOGIN_INFO = "login_info";
    private static final String USER_INFO = "user_info";
    private static final String CONFIG = "config";

    public static HawkUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        // Looked up anew on each call through App.getContext().
        return App.getContext().getSharedPreferences("hawk", Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        // apply() writes to disk asynchronously, but a following get already reads the new value
        // from the in-memory map.
        store().edit().putString(key, JSON.toJSONString(value)).apply();
    }

    private <T> T get(String key, Class<T> clazz) {
        String json = store().getString(key, null);
        // An absent key gives null without any parsing.
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        put(LOGIN_INFO, loginInfo);
    }

    public LoginInfo getLoginInfo() {
        return get(LOGIN_INFO, LoginInfo.class);
    }

    public void setUserInfo(GsonManDetail userInfo) {
        put(USER_INFO, userInfo);
    }

    public GsonManDetail getUserInfo() {
        return get(USER_INFO, GsonManDetail.class);
    }

    public void setConfig(ConfigSBean config) {
        put(CONFIG, config);
    }

    public ConfigSBean getConfig() {
        return get(CONFIG, ConfigSBean.class);
    }
}
