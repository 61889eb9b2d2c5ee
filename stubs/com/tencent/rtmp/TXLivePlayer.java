// Stand-in for LiteAV's live player (a streaming service and renderer that can't be had here):
// keeps the view it would play into and the URL, and whether it is playing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    private TXCloudVideoView playerView;
    private String playUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /** 0 when playing starts; -1 without a URL. */
    public int startPlay(String url, int playType) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        if (playerView != null) {
            playerView.setShown(url);
        }
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        if (playerView != null) {
            playerView.setShown(null);
        }
        playUrl = null;
        return 0;
    }

    public boolean isPlaying() {
        return playUrl != null;
    }
}
