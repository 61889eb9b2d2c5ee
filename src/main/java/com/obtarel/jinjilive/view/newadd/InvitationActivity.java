/*
 * Shows the invitation screen and logs each callback from its PassWordLayout: every change with
 * the current text, the null case, and completion with the final text.
 */
package com.obtarel.jinjilive.view.newadd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.obtarel.jinjilive.R;

public class InvitationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        PassWordLayout passwordLayout = findViewById(R.id.pa3);
        // All three callbacks only log under the same tag; nothing else reacts to the entered
        // password.
        passwordLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onChange(String password) {
                Log.e("密码改变",password);
            }

            @Override
            public void onNull() {
                Log.e("密码改变","null");
            }

            @Override
            public void onFinished(String password) {
                Log.e("密码改变","结束"+password);
            }
        });
    }
}
