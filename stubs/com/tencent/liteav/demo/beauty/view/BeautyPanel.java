// Stand-in for LiteAV's beauty panel (a camera filter UI over a device that can't be had here):
// a plain panel the anchor can show and hide.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BeautyPanel extends FrameLayout {
    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
