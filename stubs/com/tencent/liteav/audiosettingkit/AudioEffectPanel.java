// Stand-in for LiteAV's audio effect panel (a microphone effects UI over a device that can't be
// had here): a plain panel the anchor can show and hide.
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AudioEffectPanel extends FrameLayout {
    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
