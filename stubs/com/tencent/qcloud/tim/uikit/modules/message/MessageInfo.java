// Stand-in for the IM kit's message wrapper: the IM message plus who sent it and when (both set
// when the message store accepts it).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class MessageInfo {
    private final V2TIMMessage timMessage;
    private String fromUser;
    private long msgTime;
    /** Order in the message store; 0 while not sent. */
    long seq;

    MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** Sender's user id, or null while not sent. */
    public String getFromUser() {
        return fromUser;
    }

    void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /** Send time in milliseconds, or 0 while not sent. */
    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** Whether the signed-in user sent this message. */
    public boolean isSelf() {
        return fromUser != null && fromUser.equals(TUIKit.getLoginUser());
    }

    /** One-line text for lists: the text, or a placeholder for a custom message. */
    public String getSummary() {
        V2TIMTextElem text = timMessage.getTextElem();
        if (text != null) {
            return text.getText();
        }
        V2TIMCustomElem custom = timMessage.getCustomElem();
        return custom != null ? "[自定义消息]" : "";
    }
}
