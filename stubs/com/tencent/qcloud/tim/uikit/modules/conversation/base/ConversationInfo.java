// Stand-in for the IM kit's conversation entry: one row of a user's conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final int type;
    private final String id;
    private final String title;
    private final MessageInfo lastMessage;
    private final int unreadCount;

    public ConversationInfo(int type, String id, String title, MessageInfo lastMessage, int unreadCount) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public int getType() {
        return type;
    }

    /** The other user's id (C2C) or the conversation id. */
    public String getId() {
        return id;
    }

    /** The other user's name (C2C) when known, else the id. */
    public String getTitle() {
        return title;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
