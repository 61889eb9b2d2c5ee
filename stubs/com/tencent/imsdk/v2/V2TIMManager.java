// Stand-in for the IM SDK's (v2) entry point: only the friendship (blacklist) manager.
package com.tencent.imsdk.v2;

public final class V2TIMManager {
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();

    private V2TIMManager() {
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }
}
