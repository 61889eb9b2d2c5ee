/*
 * The text shown is the userName and reason extras joined by a space. The userID extra is what
 * each answer is sent for. After answering, the screen closes either way.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;

/**
 * A viewer's request to link mics, shown to the anchor: agree or refuse answers the viewer.
 */
public class LiveAskActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_ask);
        // Read once and captured by both lambdas, so both buttons answer for the same viewer.
        String userID = getIntent().getStringExtra("userID");
        ((TextView) findViewById(R.id.askText)).setText(getIntent().getStringExtra("userName") + " " + getIntent().getStringExtra("reason"));
        // Both buttons go through answer, which sends the reply before finishing.
        findViewById(R.id.askAgree).setOnClickListener(v -> answer(userID, true));
        findViewById(R.id.askRefuse).setOnClickListener(v -> answer(userID, false));
    }

    private void answer(String userID, boolean agree) {
        // The reply goes through the shared MLVBLiveRoom instance, so it reaches the same room the
        // anchor is in.
        MLVBLiveRoom.sharedInstance(this).responseJoinAnchor(userID, agree);
        finish();
    }
}
