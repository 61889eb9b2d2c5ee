package com.obtarel.jinjilive.live.liveroom.roomutil.misc;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the live room's screens.
 */
public class CommonAppCompatActivity extends AppCompatActivity {
}
