package com.obtarel.jinjilive.live.liveroom.roomutil.commondef;

/**
 * A viewer who asks to link mics with the anchor, or whose camera joined the room; PK events hand
 * it on only (this app's rooms raise none).
 */
public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    /** The stream the linked viewer's camera goes to, which the anchor plays. */
    public String accessStream;
}
