/*
 * Shows the camera_release layout with its titleSpace view hidden, and does nothing else.
 */
package com.obtarel.txvdieo.external;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obtarel.txvdieo.R;

public class ReleaseActivity extends AppCompatActivity {
    View titleSpace;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_release);
        titleSpace = findViewById(R.id.titleSpace);
        titleSpace.setVisibility(View.GONE);
    }

    /**
     * Pointer capture changes are received and ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
