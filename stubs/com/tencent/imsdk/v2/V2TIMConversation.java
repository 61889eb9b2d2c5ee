// Stand-in for the IM SDK's (v2) conversation type constants: only one-to-one (C2C).
package com.tencent.imsdk.v2;

public final class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private V2TIMConversation() {
    }
}
