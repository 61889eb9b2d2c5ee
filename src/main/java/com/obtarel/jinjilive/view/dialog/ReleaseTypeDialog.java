/*
 * Activity that only displays the dialog_release_type_video layout; it binds no views and handles
 * no input.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.obtarel.jinjilive.R;

public class ReleaseTypeDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_type_video);
    }

}
