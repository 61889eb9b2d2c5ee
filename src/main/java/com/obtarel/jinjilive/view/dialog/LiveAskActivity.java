package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.obtarel.jinjilive.R;

/**
 * Shows dialog_live_ask only, with no binding or input handling.
 */
public class LiveAskActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_ask);
    }
}
