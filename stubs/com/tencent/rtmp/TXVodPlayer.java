// Stand-in for LiteAV's on-demand video player (a decoder and renderer that can't be had here). It
// decodes nothing: startPlay buffers the video from its URL on a background thread, then reports,
// on the main looper, the events a player sends as a video loads and plays: prepared once it is
// loaded (playing at once with auto-play) or an error (a negative event) when it can't be, then
// begin and the first frame when it first plays. A resume before the video is prepared plays it as
// soon as it is.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class TXVodPlayer {
    private static final int EVT_LOAD_FAILED = -1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private int renderRotation;
    private int renderMode;
    private boolean autoPlay = true;
    private String url;
    private boolean prepared;
    private boolean wantPlay;
    private boolean playing;
    private boolean firstFrameShown;
    private boolean mute;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Loads the video; 0 when it is under way, -1 without a URL. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        prepared = false;
        playing = false;
        firstFrameShown = false;
        position = 0;
        wantPlay = autoPlay;
        Thread buffering = new Thread(() -> {
            boolean loaded = load(playUrl);
            main.post(() -> {
                if (!playUrl.equals(url)) {
                    return;
                }
                if (!loaded) {
                    report(EVT_LOAD_FAILED);
                    return;
                }
                prepared = true;
                report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
                if (wantPlay) {
                    resume();
                }
            });
        }, "vod-buffer");
        buffering.setDaemon(true);
        buffering.start();
        return 0;
    }

    private static boolean load(String playUrl) {
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(playUrl).openStream()) {
            long size = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                size += n;
            }
            return size > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public void resume() {
        if (url == null) {
            return;
        }
        if (!prepared) {
            wantPlay = true;
            return;
        }
        if (playing) {
            return;
        }
        playing = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        if (!firstFrameShown) {
            firstFrameShown = true;
            report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        }
    }

    public void pause() {
        wantPlay = false;
        playing = false;
    }

    public void seek(float seconds) {
        position = seconds;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        prepared = false;
        wantPlay = false;
        playing = false;
        return 0;
    }

    private void report(int event) {
        ITXVodPlayListener target = listener;
        main.post(() -> {
            if (target != null) {
                target.onPlayEvent(this, event, new Bundle());
            }
        });
    }
}
