package com.obtarel.jinjilive.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text a gift banner shows its count in ("x3").
 */
public class MagicTextView extends AppCompatTextView {
    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
