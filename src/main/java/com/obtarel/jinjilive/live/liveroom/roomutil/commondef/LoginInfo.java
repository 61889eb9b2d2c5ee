package com.obtarel.jinjilive.live.liveroom.roomutil.commondef;

/**
 * Who signs in to the live room service: the app id, the user, the user's signature and how the
 * user is shown in rooms.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
