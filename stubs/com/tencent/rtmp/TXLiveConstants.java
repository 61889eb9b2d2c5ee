// Stand-in for LiteAV's constants (a streaming and video SDK that can't be had here): the player
// events and render settings the app names. Errors would be negative, as the app expects.
package com.tencent.rtmp;

public final class TXLiveConstants {
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 1;
    public static final int PLAY_EVT_PLAY_BEGIN = 2;
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 3;
    public static final int PLAY_EVT_CHANGE_RESOLUTION = 4;
    public static final int PLAY_EVT_PLAY_END = 5;

    public static final int RENDER_ROTATION_PORTRAIT = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    private TXLiveConstants() {
    }
}
