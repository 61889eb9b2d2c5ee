/*
 * Activity that only shows the mine_person_tou layout; it reads no extras and sets no listeners.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.obtarel.jinjilive.R;

public class ChooseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_person_tou);
    }
}
