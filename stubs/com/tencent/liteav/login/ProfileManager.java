// Stand-in for the live platform's sign-in (a sign-in service): accepts the app's user.
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private String userId;

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String token, ActionCallback callback) {
        this.userId = userId;
        callback.onSuccess();
    }

    public String getUserId() {
        return userId;
    }
}
