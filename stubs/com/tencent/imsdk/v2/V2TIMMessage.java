// Stand-in for the IM SDK's (v2) message: one element, text or custom.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    private final V2TIMElem elem;

    public V2TIMMessage(V2TIMElem elem) {
        if (elem == null) {
            throw new IllegalArgumentException("elem == null");
        }
        this.elem = elem;
    }

    public int getElemType() {
        return elem.getType();
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }
}
