package com.obtarel.jinjilive.live.liveroom.ui;

import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;

/**
 * What the live room fragment asks of the screen that hosts it.
 */
public interface LiveRoomActivityInterface {
    MLVBLiveRoom getLiveRoom();

    String getSelfUserID();

    String getSelfUserName();

    void onPermissionGranted();

    void setTitle(String title);

    void onPermissionDisable();

    void showGlobalLog(boolean show);

    void printGlobalLog(String format, Object... args);
}
