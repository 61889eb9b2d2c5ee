package com.obtarel.jinjilive.live.liveroom;

import android.content.Context;

/**
 * The app's live-room layer, one per app. Here only the signed-in user's profile that the room
 * shows with their messages: the profile screens keep it in step with the server copy.
 */
public class MLVBLiveRoom {
    private static MLVBLiveRoom instance;
    private String selfName;
    private String selfAvatar;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void setSelfProfile(String userName, String userAvatar) {
        selfName = userName;
        selfAvatar = userAvatar;
    }
}
