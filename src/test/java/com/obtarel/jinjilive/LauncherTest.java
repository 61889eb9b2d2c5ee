/*
 * Checks, against the test backend, that launching the app lands on the login screen, and that a
 * login with only the account filled in is refused by a toast before any login request is sent or
 * any other screen starts.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.obtarel.jinjilive.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LauncherTest extends BackendTestBase {

    @Test
    public void launcherOpensLoginAndEmptyFieldsAreRefusedWithoutARequest() throws Exception {
        Activity activity = launch();
        assertEquals(LoginActivity.class, activity.getClass());
        LoginActivity login = (LoginActivity) activity;
        assertNotNull(login.findViewById(R.id.accountInput));
        // The test waits for the startup config request first, so the later check that no login
        // call was made runs after the screen's own startup traffic has gone out.
        until("config fetched", () -> server.calls.contains("/api/other/getConfig"));

        ((EditText) login.findViewById(R.id.accountInput)).setText("13800000001");
        // The password is left empty, which is what makes the login information incomplete here.
        click(login.findViewById(R.id.loginButton));
        assertTrue(ShadowToast.showedToast("请完善登录信息"));
        assertFalse(server.calls.contains("/api/login/login"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
