// Stand-in for the live platform's signature helper (a sign-in service): the signature the
// IM stand-in takes.
package com.tencent.liteav.login;

public final class GenerateTestUserSig {
    private GenerateTestUserSig() {
    }

    public static String genTestUserSig(String userId) {
        return "sig-" + userId;
    }
}
