package com.obtarel.jinjilive.live.liveroom;

import android.os.Bundle;

import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AnchorInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AudienceInfo;

/**
 * Events of the live room the user is in, delivered on the main thread; and the callbacks of the
 * room's calls.
 */
public interface IMLVBLiveRoomListener {

    void onError(int errCode, String errInfo, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /** The anchor closed the room. */
    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    void onRefreshPKGift(int giftCount);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** The anchor's answer to a request to link mics. */
    interface RequestJoinAnchorCallback {
        void onAccept();

        void onReject();
    }

    /** Result of creating, entering or leaving a room. */
    interface RoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
