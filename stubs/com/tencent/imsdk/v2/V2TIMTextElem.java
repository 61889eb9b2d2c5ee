// Stand-in for the IM SDK's (v2) text message element.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    private final String text;

    public V2TIMTextElem(String text) {
        super(V2TIM_ELEM_TYPE_TEXT);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
