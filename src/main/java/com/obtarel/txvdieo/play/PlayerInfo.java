/*
 * Holds the state of one playback slot: its position, begun flag, TXVodPlayer, URL, view and
 * review status.
 */
package com.obtarel.txvdieo.play;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

/**
 * 播放器信息
 */
public class PlayerInfo {
    public int pos;
    public boolean isBegin;
    public TXVodPlayer vodPlayer;
    public String playURL;
    public View  playerView;
    public int reviewstatus;
}
