// Stand-in for the short-video kit's publishing module: the listener told when a publish ends.
package com.tencent.qcloud.ugckit.module.upload;

public final class TCVideoPublishKit {
    private TCVideoPublishKit() {
    }

    public interface OnPublishListener {
        void onPublishCompleted();

        void onPublishCanceled();
    }
}
