// Stand-in for the IM kit's message builders (text and custom).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.nio.charset.StandardCharsets;

public final class MessageInfoUtil {
    private MessageInfoUtil() {
    }

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(new V2TIMMessage(new V2TIMTextElem(text == null ? "" : text)));
    }

    /** The payload is stored as the UTF-8 bytes of data. */
    public static MessageInfo buildCustomMessage(String data) {
        byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        return new MessageInfo(new V2TIMMessage(new V2TIMCustomElem(bytes)));
    }
}
