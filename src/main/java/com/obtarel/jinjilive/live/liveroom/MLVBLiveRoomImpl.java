/*
 * Implements the room as one app-wide instance that owns a pusher, two players and a listener for
 * every group custom message. Calls move it through its states: login stores the profile and signs
 * in; createRoom or enterRoom start the stream first and record mRoomID only once the group call
 * succeeds; exitRoom tears everything down and clears mRoomID. sendTo drops any message while
 * mRoomID is null, and the message listener ignores groups other than mRoomID, so room traffic
 * flows only between entering and leaving. mIsAnchor decides which link-mic commands this device
 * acts on.
 */
package com.obtarel.jinjilive.live.liveroom;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AnchorInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AudienceInfo;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.nio.charset.StandardCharsets;

/**
 * The live room over the IM service and LiteAV: the room is an IM group named by the server's
 * room id; the anchor's camera goes to the push URL and viewers play the room's stream. Every
 * room message is a group custom message {cmd, userName, userAvatar, msg, customCmd}, so that it
 * carries how its sender is shown; one meant for a single member names it in "to".
 * Link-mic: a viewer's request (msg: the reason) goes to the anchor, whose answer carries the
 * stream the viewer is to push its camera to (none when refused); the viewer pushes there and
 * tells the room (msg: the stream), which the anchor plays until the viewer quits or is kicked out.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    /** The viewer's player, made with the room, so never null. */
    public static TXLivePlayer mTXLivePlayer;

    private static final String CMD_TEXT = "text";
    private static final String CMD_CUSTOM = "custom";
    private static final String CMD_ENTER = "enter";
    private static final String CMD_EXIT = "exit";
    private static final String CMD_DESTROY = "destroy";
    private static final String CMD_LINK_REQUEST = "linkRequest";
    private static final String CMD_LINK_RESPONSE = "linkResponse";
    private static final String CMD_LINK_JOIN = "linkJoin";
    private static final String CMD_LINK_QUIT = "linkQuit";
    private static final String CMD_LINK_KICK = "linkKick";
    /**
     * The error code passed to RoomCallback when the pusher or player returns a non-zero start
     * result.
     */
    private static final int ERR_STREAM = -1;

    /**
     * Created once by sharedInstance, under the class lock.
     */
    private static MLVBLiveRoomImpl sInstance;
    private final TXLivePusher mTXLivePusher;
    /** The anchor's player of the linked viewer's camera. */
    private final TXLivePlayer mLinkPlayer;
    private IMLVBLiveRoomListener mListener;
    private String mSelfUserName;
    private String mSelfAvatar;
    /**
     * Null outside a room. It is set only after the group call succeeds, and exitRoom clears it.
     */
    private String mRoomID;
    private boolean mIsAnchor;
    /** The anchor's push URL. */
    private String mPushURL;
    /** The viewer's request waiting for the anchor's answer. */
    private IMLVBLiveRoomListener.RequestJoinAnchorCallback mJoinCallback;
    /** Where the viewer's camera goes while linked with the anchor. */
    private String mLinkPushURL;

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Drops messages while no listener is set, and messages from any group other than the
            // current room. Before a room is entered, mRoomID is null, so equals is false for
            // every group and all messages are dropped.
            if (mListener == null || !groupID.equals(mRoomID)) {
                return;
            }
            JSONObject msg = JSON.parseObject(new String(customData, StandardCharsets.UTF_8));
            // A message with a to field is handled only by that user. For example, the anchor's
            // answer to one viewer is ignored by every other member. A message without to is
            // handled by every member.
            if (msg.getString("to") != null && !msg.getString("to").equals(TUIKit.getLoginUser())) {
                return;
            }
            String userName = msg.getString("userName");
            String userAvatar = msg.getString("userAvatar");
            // A cmd value matching no case falls through the switch with no effect.
            switch (msg.getString("cmd")) {
                case CMD_TEXT:
                    mListener.onRecvRoomTextMsg(groupID, sender.getUserID(), userName, userAvatar, msg.getString("msg"));
                    break;
                case CMD_CUSTOM:
                    mListener.onRecvRoomCustomMsg(groupID, sender.getUserID(), userName, userAvatar, msg.getString("customCmd"), msg.getString("msg"));
                    break;
                case CMD_ENTER:
                case CMD_EXIT:
                    AudienceInfo audience = new AudienceInfo();
                    audience.userID = sender.getUserID();
                    audience.userName = userName;
                    audience.userAvatar = userAvatar;
                    if (CMD_ENTER.equals(msg.getString("cmd"))) {
                        mListener.onAudienceEnter(audience);
                    } else {
                        mListener.onAudienceExit(audience);
                    }
                    break;
                case CMD_DESTROY:
                    mListener.onRoomDestroy(groupID);
                    break;
                case CMD_LINK_REQUEST:
                case CMD_LINK_JOIN:
                case CMD_LINK_QUIT:
                    // Only the anchor acts on link requests, joins and quits; viewers receive
                    // these group messages too and skip them.
                    if (!mIsAnchor) {
                        break;
                    }
                    AnchorInfo viewer = new AnchorInfo();
                    viewer.userID = sender.getUserID();
                    viewer.userName = userName;
                    viewer.userAvatar = userAvatar;
                    if (CMD_LINK_REQUEST.equals(msg.getString("cmd"))) {
                        mListener.onRequestJoinAnchor(viewer, msg.getString("msg"));
                    } else if (CMD_LINK_JOIN.equals(msg.getString("cmd"))) {
                        // The join message's msg is the stream the viewer pushes to, which
                        // startRemoteView later plays from accessStream.
                        viewer.accessStream = msg.getString("msg");
                        mListener.onAnchorEnter(viewer);
                    } else {
                        mListener.onAnchorExit(viewer);
                    }
                    break;
                case CMD_LINK_RESPONSE:
                    if (mJoinCallback == null) {
                        break;
                    }
                    // The callback is taken and cleared before use, so a second answer to the same
                    // request finds mJoinCallback null and is ignored.
                    IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = mJoinCallback;
                    mJoinCallback = null;
                    mLinkPushURL = msg.getString("msg");
                    // A null stream is how the anchor refuses; an agreed answer stores the stream
                    // that joinAnchor will push to.
                    if (mLinkPushURL != null) {
                        callback.onAccept();
                    } else {
                        callback.onReject();
                    }
                    break;
                case CMD_LINK_KICK:
                    // A kick reaches the listener only while mLinkPushURL is set, that is, from an
                    // accepted answer until quitJoinAnchor clears it.
                    if (mLinkPushURL != null) {
                        mListener.onKickoutJoinAnchor();
                    }
                    break;
            }
        }
    };

    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            // Built with the application context, so the SDK objects it creates do not hold on to
            // the calling activity.
            sInstance = new MLVBLiveRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    private MLVBLiveRoomImpl(Context context) {
        mTXLivePusher = new TXLivePusher(context);
        // Sets the static field here, so it is non-null once sharedInstance has run.
        mTXLivePlayer = new TXLivePlayer(context);
        mLinkPlayer = new TXLivePlayer(context);
        // Registered once for the life of the instance; the listener filters by mRoomID itself.
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        // The profile is stored before sign-in, so later room messages carry this name and avatar.
        setSelfProfile(loginInfo.userName, loginInfo.userAvatar);
        TUIKit.login(loginInfo.userID, loginInfo.userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    @Override
    public void setSelfProfile(String userName, String avatarURL) {
        mSelfUserName = userName;
        mSelfAvatar = avatarURL;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        // Only the nickname goes to the IM profile. The avatar is kept locally and travels inside
        // every room message instead.
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }

    @Override
    public void startLocalPreview(TXCloudVideoView view) {
        mTXLivePusher.startCameraPreview(view);
    }

    @Override
    public void createRoom(String roomID, String pushURL, IMLVBLiveRoomListener.RoomCallback callback) {
        // The stream must start before the group is made. A non-zero pusher result fails with
        // ERR_STREAM, and no group is created.
        if (mTXLivePusher.startPusher(pushURL) != 0) {
            callback.onError(ERR_STREAM, "推流失败");
            return;
        }
        // The room id serves as both the group id and the group name.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomID, roomID, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                mRoomID = groupID;
                mIsAnchor = true;
                // Kept so responseJoinAnchor can derive each linked viewer's stream from it.
                mPushURL = pushURL;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // Stops the push started above, so a failed create leaves nothing streaming.
                mTXLivePusher.stopPusher();
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void enterRoom(String roomID, String playURL, TXCloudVideoView view, IMLVBLiveRoomListener.RoomCallback callback) {
        mTXLivePlayer.setPlayerView(view);
        // A non-zero start result fails with ERR_STREAM before any group is joined.
        if (mTXLivePlayer.startPlay(playURL, TXLivePlayer.PLAY_TYPE_VOD_HLS) != 0) {
            callback.onError(ERR_STREAM, "播放失败");
            return;
        }
        V2TIMManager.getInstance().joinGroup(roomID, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mRoomID = roomID;
                mIsAnchor = false;
                // Sent after mRoomID is set, since sendTo drops messages while it is null. Members
                // then report this viewer through onAudienceEnter.
                send(CMD_ENTER, null, null);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // Stops the player started above when the join fails.
                mTXLivePlayer.stopPlay(true);
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.RoomCallback callback) {
        V2TIMCallback done = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
        // Read before mRoomID is cleared at the end, so the group call below still gets the id.
        String roomID = mRoomID;
        if (mIsAnchor) {
            mTXLivePusher.stopPusher();
            mTXLivePusher.stopCameraPreview(true);
            mLinkPlayer.stopPlay(true);
            // Sent before the group is dismissed and before mRoomID is cleared, so members receive
            // it while the group still exists.
            send(CMD_DESTROY, null, null);
            V2TIMManager.getInstance().dismissGroup(roomID, done);
        } else {
            mTXLivePlayer.stopPlay(true);
            // A linked viewer first stops pushing and tells the anchor, while mRoomID still allows
            // sending.
            if (mLinkPushURL != null) {
                quitJoinAnchor();
            }
            send(CMD_EXIT, null, null);
            V2TIMManager.getInstance().quitGroup(roomID, done);
        }
        // Cleared at once rather than in the callback, so messages arriving afterwards are ignored
        // whatever the group call returns.
        mRoomID = null;
    }

    @Override
    public void sendRoomTextMsg(String message) {
        send(CMD_TEXT, message, null);
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message) {
        // The caller's cmd goes into customCmd, while the outer cmd stays custom, so receivers
        // route the message to onRecvRoomCustomMsg.
        send(CMD_CUSTOM, message, cmd);
    }

    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        // Only one request waits at a time; a new call replaces any earlier callback.
        mJoinCallback = callback;
        send(CMD_LINK_REQUEST, reason, null);
    }

    @Override
    public void responseJoinAnchor(String userID, boolean agree) {
        // An agreed viewer is given the anchor's push URL, an underscore and its user id; for
        // example, push URL P and viewer 42 give P_42. A refusal sends null.
        sendTo(userID, CMD_LINK_RESPONSE, agree ? mPushURL + "_" + userID : null, null);
    }

    @Override
    public void joinAnchor() {
        // Pushes to the stream from the anchor's answer, and tells the room only when the pusher
        // starts with result 0.
        if (mTXLivePusher.startPusher(mLinkPushURL) == 0) {
            send(CMD_LINK_JOIN, mLinkPushURL, null);
        }
    }

    @Override
    public void quitJoinAnchor() {
        mTXLivePusher.stopPusher();
        mTXLivePusher.stopCameraPreview(true);
        // Clearing this marks the viewer unlinked, so later kicks are ignored and exitRoom skips
        // this step.
        mLinkPushURL = null;
        send(CMD_LINK_QUIT, null, null);
    }

    @Override
    public void kickoutJoinAnchor(String userID) {
        // Addressed to that viewer alone. The viewer's side only reports the kick to its listener;
        // stopping the push is left to that listener.
        sendTo(userID, CMD_LINK_KICK, null, null);
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view) {
        mLinkPlayer.setPlayerView(view);
        // Plays, as live RTMP, the stream the viewer announced in its join message.
        mLinkPlayer.startPlay(anchorInfo.accessStream, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
    }

    @Override
    public void stopRemoteView() {
        mLinkPlayer.stopPlay(true);
    }

    private void send(String cmd, String message, String customCmd) {
        sendTo(null, cmd, message, customCmd);
    }

    private void sendTo(String to, String cmd, String message, String customCmd) {
        // Outside a room, every send returns here without sending.
        if (mRoomID == null) {
            return;
        }
        JSONObject msg = new JSONObject();
        msg.put("cmd", cmd);
        msg.put("userName", mSelfUserName);
        msg.put("userAvatar", mSelfAvatar);
        msg.put("msg", message);
        msg.put("customCmd", customCmd);
        // fastjson leaves null values out of the JSON by default, so a missing to, msg or
        // customCmd arrives absent and getString returns null for it.
        msg.put("to", to);
        // Sent at normal priority with no callback, so the caller learns nothing of the result.
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toJSONString().getBytes(StandardCharsets.UTF_8),
                mRoomID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, null);
    }
}
