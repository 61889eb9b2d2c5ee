// Stand-in for the IM kit's chat view: the conversation's messages (from the in-memory message
// store, so they survive reopening the chat) above an input row whose send adds a text message.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.MessageStore;

import java.util.Collections;

public class ChatLayout extends LinearLayout {
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final Runnable storeListener = this::refresh;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setOnSendListener(text -> send(MessageInfoUtil.buildTextMessage(text)));
    }

    /** Shows the current messages of the chat (none until setChatInfo). Safe to call again. */
    public void initDefault() {
        refresh();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        refresh();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    /** Sends info from the signed-in user; a message already sent is not sent twice. */
    public void sendMessage(MessageInfo info, boolean retry) {
        send(info);
    }

    private boolean send(MessageInfo info) {
        String error = MessageStore.send(chatInfo, info);
        if (error != null) {
            Toast.makeText(getContext(), "发送失败: " + error, Toast.LENGTH_SHORT).show();
            return false;
        }
        refresh();
        return true;
    }

    private void refresh() {
        messageLayout.setMessages(chatInfo == null
                ? Collections.<MessageInfo>emptyList() : MessageStore.getMessages(chatInfo));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MessageStore.addListener(storeListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        MessageStore.removeListener(storeListener);
        super.onDetachedFromWindow();
    }
}
