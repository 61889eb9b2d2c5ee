// Stand-in for LiteAV's video surface (a renderer that can't be had here): a plain black frame the
// players and the camera preview draw nothing into, that knows what it shows; its lifecycle calls
// have nothing to pause or free.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    /** The stream URL played here, CAMERA for the camera's preview, or null. */
    public static final String CAMERA = "camera";
    private String shown;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public String getShown() {
        return shown;
    }

    public void setShown(String source) {
        shown = source;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
