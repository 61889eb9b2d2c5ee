package com.obtarel.jinjilive.live.liveroom;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
 * carries how its sender is shown.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    /** The viewer's player, made with the room, so never null. */
    public static TXLivePlayer mTXLivePlayer;

    private static final String CMD_TEXT = "text";
    private static final String CMD_CUSTOM = "custom";
    private static final String CMD_ENTER = "enter";
    private static final String CMD_EXIT = "exit";
    private static final String CMD_DESTROY = "destroy";
    private static final int ERR_STREAM = -1;

    private static MLVBLiveRoomImpl sInstance;
    private final TXLivePusher mTXLivePusher;
    private IMLVBLiveRoomListener mListener;
    private String mSelfUserName;
    private String mSelfAvatar;
    private String mRoomID;
    private boolean mIsAnchor;

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            if (mListener == null || !groupID.equals(mRoomID)) {
                return;
            }
            JSONObject msg = JSON.parseObject(new String(customData, StandardCharsets.UTF_8));
            String userName = msg.getString("userName");
            String userAvatar = msg.getString("userAvatar");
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
            }
        }
    };

    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    private MLVBLiveRoomImpl(Context context) {
        mTXLivePusher = new TXLivePusher(context);
        mTXLivePlayer = new TXLivePlayer(context);
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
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
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }

    @Override
    public void startLocalPreview(TXCloudVideoView view) {
        mTXLivePusher.startCameraPreview(view);
    }

    @Override
    public void createRoom(String roomID, String pushURL, IMLVBLiveRoomListener.RoomCallback callback) {
        if (mTXLivePusher.startPusher(pushURL) != 0) {
            callback.onError(ERR_STREAM, "推流失败");
            return;
        }
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomID, roomID, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                mRoomID = groupID;
                mIsAnchor = true;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                mTXLivePusher.stopPusher();
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void enterRoom(String roomID, String playURL, TXCloudVideoView view, IMLVBLiveRoomListener.RoomCallback callback) {
        mTXLivePlayer.setPlayerView(view);
        if (mTXLivePlayer.startPlay(playURL, TXLivePlayer.PLAY_TYPE_VOD_HLS) != 0) {
            callback.onError(ERR_STREAM, "播放失败");
            return;
        }
        V2TIMManager.getInstance().joinGroup(roomID, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mRoomID = roomID;
                mIsAnchor = false;
                send(CMD_ENTER, null, null);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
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
        String roomID = mRoomID;
        if (mIsAnchor) {
            mTXLivePusher.stopPusher();
            mTXLivePusher.stopCameraPreview(true);
            send(CMD_DESTROY, null, null);
            V2TIMManager.getInstance().dismissGroup(roomID, done);
        } else {
            mTXLivePlayer.stopPlay(true);
            send(CMD_EXIT, null, null);
            V2TIMManager.getInstance().quitGroup(roomID, done);
        }
        mRoomID = null;
    }

    @Override
    public void sendRoomTextMsg(String message) {
        send(CMD_TEXT, message, null);
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message) {
        send(CMD_CUSTOM, message, cmd);
    }

    private void send(String cmd, String message, String customCmd) {
        if (mRoomID == null) {
            return;
        }
        JSONObject msg = new JSONObject();
        msg.put("cmd", cmd);
        msg.put("userName", mSelfUserName);
        msg.put("userAvatar", mSelfAvatar);
        msg.put("msg", message);
        msg.put("customCmd", customCmd);
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toJSONString().getBytes(StandardCharsets.UTF_8),
                mRoomID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, null);
    }
}
