// Stand-in for LiteAV's live pusher (a camera and a streaming service that can't be had here):
// keeps the preview view and the URL it would push to, and whether it is pushing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXCloudVideoView previewView;
    private String pushUrl;

    public TXLivePusher(Context context) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        view.setShown(TXCloudVideoView.CAMERA);
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        if (previewView != null) {
            previewView.setShown(null);
        }
        previewView = null;
    }

    /** 0 when pushing starts; -1 without a URL. */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        pushUrl = url;
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }
}
