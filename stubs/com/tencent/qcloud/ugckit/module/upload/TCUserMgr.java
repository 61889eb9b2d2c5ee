// Stand-in for the short-video kit's user manager (a cloud sign-in service): the kit's user is
// the one signed in to the live platform (ProfileManager).
package com.tencent.qcloud.ugckit.module.upload;

import com.tencent.liteav.login.ProfileManager;

public final class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    private TCUserMgr() {
    }

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public boolean hasUser() {
        return ProfileManager.getInstance().getUserId() != null;
    }
}
