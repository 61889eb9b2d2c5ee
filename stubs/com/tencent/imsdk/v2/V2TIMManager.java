// Stand-in for the IM SDK's (v2) entry point: the friendship (blacklist) manager, the signed-in
// user's nickname (kept by the message store), and the live rooms' groups this device is in. A
// group message goes to the other members' devices, none of which runs in this process: what this
// device sends is kept per group as the service received it, and another member's message is
// handed in (receiveGroupCustomMessage) as the service would deliver it. Results and messages are
// delivered on the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    /** The groups this device's user created or joined and has not left. */
    private final Set<String> joined = new HashSet<>();
    /** What this device sent to each group, in order. */
    private final Map<String, List<byte[]>> sent = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private int received;

    private V2TIMManager() {
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Sets the signed-in user's nickname, which titles the others' conversations with them. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = TUIKit.getLoginUser();
        if (me == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        MessageStore.rememberName(me, info.getNickName());
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.add(listener);
    }

    /** The service hands this device another member's message to a group it is in. */
    public void receiveGroupCustomMessage(String groupID, String senderID, byte[] customData) {
        synchronized (joined) {
            if (!joined.contains(groupID)) {
                return;
            }
        }
        String msgID = "group-" + (++received);
        for (V2TIMSimpleMsgListener listener : listeners) {
            post(() -> listener.onRecvGroupCustomMessage(msgID, groupID, new V2TIMGroupMemberInfo(senderID), customData));
        }
    }

    /** The messages this device sent to the group, as the service received them. */
    public List<byte[]> getSentGroupMessages(String groupID) {
        synchronized (joined) {
            List<byte[]> messages = sent.get(groupID);
            return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        }
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (enter(groupID, callback)) {
            post(() -> callback.onSuccess(groupID));
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (enter(groupID, callback)) {
            post(callback::onSuccess);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        leave(groupID, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        leave(groupID, callback);
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean member;
        synchronized (joined) {
            member = joined.contains(groupID);
            if (member) {
                sent.computeIfAbsent(groupID, k -> new ArrayList<>()).add(customData);
            }
        }
        if (callback == null) {
            return;
        }
        if (!member) {
            post(() -> callback.onError(ERR_NOT_GROUP_MEMBER, "not a group member"));
        } else {
            V2TIMMessage message = new V2TIMMessage(new V2TIMCustomElem(customData));
            post(() -> callback.onSuccess(message));
        }
    }

    private boolean enter(String groupID, Object callback) {
        if (TUIKit.getLoginUser() == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        synchronized (joined) {
            joined.add(groupID);
        }
        return true;
    }

    private void leave(String groupID, V2TIMCallback callback) {
        boolean wasMember;
        synchronized (joined) {
            wasMember = joined.remove(groupID);
        }
        if (wasMember) {
            post(callback::onSuccess);
        } else {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
        }
    }

    private static void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) {
            post(() -> ((V2TIMCallback) callback).onError(code, desc));
        } else if (callback instanceof V2TIMValueCallback) {
            post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
