/*
 * Applies shared display settings to a conversation list: text sizes for the title, preview and
 * date lines, the avatar corner radius, and the unread dot.
 */
package com.obtarel.jinjilive.chat.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout layout) {
        //会话列表的通用自定义设置
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(5);
        // Passing false keeps the unread dot visible on list items.
        listLayout.disableItemUnreadDot(false);          // 是否禁用未读红点
    }

}
