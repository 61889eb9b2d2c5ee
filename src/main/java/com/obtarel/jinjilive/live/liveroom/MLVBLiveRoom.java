package com.obtarel.jinjilive.live.liveroom;

import android.content.Context;

import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AnchorInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The live room service: sign in, then as anchor push the camera to the room's push URL and open
 * the room, or as viewer play the room's stream and join it; room members exchange text and
 * custom messages. A viewer the anchor agrees to link mics with pushes the camera too, and the
 * anchor plays it. One instance per app.
 */
public abstract class MLVBLiveRoom {

    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /** Room events go to this listener (null: none). */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback);

    /** How this user is shown to the room. */
    public abstract void setSelfProfile(String userName, String avatarURL);

    public abstract void startLocalPreview(TXCloudVideoView view);

    /** Anchor: pushes the preview to pushURL and opens the room roomID. */
    public abstract void createRoom(String roomID, String pushURL, IMLVBLiveRoomListener.RoomCallback callback);

    /** Viewer: plays playURL into view and joins the room roomID. */
    public abstract void enterRoom(String roomID, String playURL, TXCloudVideoView view, IMLVBLiveRoomListener.RoomCallback callback);

    /** Leaves the room; the anchor's leaving closes it. */
    public abstract void exitRoom(IMLVBLiveRoomListener.RoomCallback callback);

    public abstract void sendRoomTextMsg(String message);

    public abstract void sendRoomCustomMsg(String cmd, String message);

    /** Viewer: asks the anchor to link mics; the answer comes to callback. */
    public abstract void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    /** Anchor: answers the viewer userID's request. */
    public abstract void responseJoinAnchor(String userID, boolean agree);

    /** Viewer, once agreed: pushes the preview to the stream the anchor gave and tells the room. */
    public abstract void joinAnchor();

    /** Viewer: stops pushing and tells the room. */
    public abstract void quitJoinAnchor();

    /** Anchor: ends the viewer userID's link. */
    public abstract void kickoutJoinAnchor(String userID);

    /** Anchor: plays the linked viewer's stream into view. */
    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view);

    public abstract void stopRemoteView();
}
