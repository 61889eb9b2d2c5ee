/*
 * Activity that only shows the dialog_live_break layout, with no listeners or extras.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.obtarel.jinjilive.R;

public class LiveBreakDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_break);
    }


}
