package com.obtarel.txvdieo.play;

import android.content.Context;

/**
 * The short-video screens' name for the app's circle crop.
 */
public class GlideCircleTransform extends com.tencent.live.utils.GlideCircleTransform {

    public GlideCircleTransform(Context context) {
        super(context);
    }
}
