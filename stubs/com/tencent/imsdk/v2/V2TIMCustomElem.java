// Stand-in for the IM SDK's (v2) custom message element: an opaque byte payload.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;

    public V2TIMCustomElem(byte[] data) {
        super(V2TIM_ELEM_TYPE_CUSTOM);
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }
}
