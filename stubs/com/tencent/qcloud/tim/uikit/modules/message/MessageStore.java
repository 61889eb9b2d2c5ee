// Stand-in for the IM service's message delivery and storage (no such class in the kit): every
// message sent in this process is kept in memory per conversation. A one-to-one (C2C)
// conversation is shared by its two users, so each sees it in their own chat and conversation
// list; other conversation types are shared by id. Views listening are told of changes on the
// main looper.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageStore {

    private static final class Room {
        final int type;
        final String id;
        final Set<String> members = new LinkedHashSet<>();
        final List<MessageInfo> messages = new ArrayList<>();
        /** Member id -> how many of the messages that member has seen. */
        final Map<String, Integer> read = new HashMap<>();

        Room(int type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Room> ROOMS = new LinkedHashMap<>();
    /** User id -> display name last learnt: their own sign-in nickname or a ChatInfo's name. */
    private static final Map<String, String> NAMES = new HashMap<>();
    private static final List<Runnable> LISTENERS = new CopyOnWriteArrayList<>();
    private static long lastSeq;
    private static long lastTime;

    private MessageStore() {
    }

    /**
     * Sends info from the signed-in user into the chat's conversation. Returns null when it was
     * stored, else why not.
     */
    public static String send(ChatInfo chat, MessageInfo info) {
        String me = TUIKit.getLoginUser();
        if (me == null) {
            return "未登录";
        }
        if (chat == null || chat.getId() == null || chat.getId().isEmpty()) {
            return "未指定会话";
        }
        if (info == null) {
            return "消息为空";
        }
        synchronized (LOCK) {
            if (info.seq != 0) {
                return null; // already sent; a retry of a sent message changes nothing
            }
            rememberName(chat);
            Room room = room(me, chat, true);
            room.members.add(me);
            info.setFromUser(me);
            // Times never go backwards, so "newest first" follows the send order.
            lastTime = Math.max(System.currentTimeMillis(), lastTime);
            info.setMsgTime(lastTime);
            info.seq = ++lastSeq;
            room.messages.add(info);
            room.read.put(me, room.messages.size());
        }
        notifyListeners();
        return null;
    }

    /** The chat's messages as the signed-in user sees them, oldest first; marks them read. */
    public static List<MessageInfo> getMessages(ChatInfo chat) {
        String me = TUIKit.getLoginUser();
        if (me == null || chat == null || chat.getId() == null) {
            return Collections.emptyList();
        }
        boolean changed = false;
        List<MessageInfo> result;
        synchronized (LOCK) {
            rememberName(chat);
            Room room = room(me, chat, false);
            if (room == null) {
                return Collections.emptyList();
            }
            result = new ArrayList<>(room.messages);
            Integer seen = room.read.get(me);
            if (seen == null || seen != room.messages.size()) {
                room.read.put(me, room.messages.size());
                changed = true;
            }
        }
        if (changed) {
            notifyListeners();
        }
        return result;
    }

    /** The signed-in user's conversations that have messages, newest first. */
    public static List<ConversationInfo> getConversations() {
        String me = TUIKit.getLoginUser();
        List<ConversationInfo> result = new ArrayList<>();
        if (me == null) {
            return result;
        }
        synchronized (LOCK) {
            List<Room> mine = new ArrayList<>();
            for (Room room : ROOMS.values()) {
                if (!room.messages.isEmpty() && room.members.contains(me)) {
                    mine.add(room);
                }
            }
            Collections.sort(mine, (a, b) -> Long.compare(last(b).seq, last(a).seq));
            for (Room room : mine) {
                String peer = room.id;
                if (room.type == V2TIMConversation.V2TIM_C2C) {
                    for (String member : room.members) {
                        if (!member.equals(me)) {
                            peer = member;
                        }
                    }
                }
                String name = NAMES.get(peer);
                Integer seen = room.read.get(me);
                int unread = 0;
                for (int i = seen == null ? 0 : seen; i < room.messages.size(); i++) {
                    if (!me.equals(room.messages.get(i).getFromUser())) {
                        unread++;
                    }
                }
                result.add(new ConversationInfo(room.type, peer, name != null ? name : peer,
                        last(room), unread));
            }
        }
        return result;
    }

    /** The listener runs on the main looper after any change. */
    public static void addListener(Runnable listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(Runnable listener) {
        LISTENERS.remove(listener);
    }

    private static MessageInfo last(Room room) {
        return room.messages.get(room.messages.size() - 1);
    }

    private static void rememberName(ChatInfo chat) {
        if (chat.getType() == V2TIMConversation.V2TIM_C2C) {
            rememberName(chat.getId(), chat.getChatName());
        }
    }

    /** The user's name, by which others' conversations with them are titled. */
    public static void rememberName(String userId, String name) {
        if (userId != null && name != null && !name.isEmpty()) {
            synchronized (LOCK) {
                NAMES.put(userId, name);
            }
        }
    }

    private static Room room(String me, ChatInfo chat, boolean create) {
        String key;
        if (chat.getType() == V2TIMConversation.V2TIM_C2C) {
            String peer = chat.getId();
            key = me.compareTo(peer) <= 0 ? "c2c_" + me + "\n" + peer : "c2c_" + peer + "\n" + me;
        } else {
            key = "t" + chat.getType() + "_" + chat.getId();
        }
        Room room = ROOMS.get(key);
        if (room == null && create) {
            room = new Room(chat.getType(), chat.getId());
            if (chat.getType() == V2TIMConversation.V2TIM_C2C) {
                room.members.add(me);
                room.members.add(chat.getId());
            }
            ROOMS.put(key, room);
        }
        return room;
    }

    private static void notifyListeners() {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : LISTENERS) {
            main.post(() -> {
                if (LISTENERS.contains(listener)) {
                    listener.run();
                }
            });
        }
    }
}
