/*
 * Activity that only shows the dialog_mic layout.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.obtarel.jinjilive.R;

/**
 * 准备连麦
 */
public class MicDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mic);
    }
}
