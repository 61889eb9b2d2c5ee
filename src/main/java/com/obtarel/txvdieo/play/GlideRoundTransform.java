package com.obtarel.txvdieo.play;

import android.content.Context;

/**
 * The short-video screens' name for the app's rounded corners.
 */
public class GlideRoundTransform extends com.obtarel.jinjilive.util.GlideRoundTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
