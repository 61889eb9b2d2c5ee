// Stand-in for the IM SDK's (v2) user profile: only the nickname.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }
}
