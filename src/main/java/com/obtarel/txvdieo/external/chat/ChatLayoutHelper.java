/*
 * Sets up a ChatLayout for one conversation. It loads the defaults, applies a copy of the given
 * ChatInfo, then adjusts the input bar according to the from mode.
 */
package com.obtarel.txvdieo.external.chat;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    private Context mContext;
    /**
     * A value of 0 keeps emoji and more input available; any other value disables them.
     */
    private int from = 0;

    public ChatLayoutHelper(Context context, ChatInfo chatInfo, int from) {
        mContext = context;
        mChatInfo = chatInfo;
        this.from = from;
    }

    ChatInfo mChatInfo;

    public void customizeChatLayout(ChatLayout layout) {
        layout.initDefault();

        // 单聊的基本信息栏定制示例代码
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(mChatInfo.getType());
        chatInfo.setId(mChatInfo.getId());
        chatInfo.setChatName(mChatInfo.getChatName());
        layout.setChatInfo(chatInfo);


        InputLayout inputLayout = layout.getInputLayout();
        if (from == 0) {
            inputLayout.disableSendFileAction(true);

            inputLayout.enableAudioCall();
            inputLayout.enableVideoCall();
        } else {
            inputLayout.disableSendFileAction(true);
            inputLayout.disableEmojiInput(true);
            inputLayout.disableMoreInput(true);
        }

        layout.getMessageLayout();

        // These calls run in both branches, so audio and video calls stay enabled even when from
        // is not 0.
        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();
    }
}
