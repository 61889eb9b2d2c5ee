package com.obtarel.jinjilive.live.liveroom.roomutil.commondef;

/**
 * A viewer who entered or left the room.
 */
public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;
}
