// Stand-in for the IM SDK's (v2) message element base and its element type constants.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;

    V2TIMElem(int elemType) {
        this.elemType = elemType;
    }

    int getType() {
        return elemType;
    }
}
