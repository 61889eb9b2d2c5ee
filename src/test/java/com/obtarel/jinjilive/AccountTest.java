/*
 * Drives the login, registration and password-reset screens against the test backend that
 * BackendTestBase starts fresh for each test, by typing into fields, clicking and waiting for the
 * toasts the app shows. Each test checks the screen outcome and also the server's stored state,
 * such as the saved password and inviter, or what HawkUtil keeps after login. SMS codes are read
 * from server.state after each request, so no test depends on how the server picks them.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.login.AgreeJoinActivity;
import com.obtarel.jinjilive.view.login.ForGetActivity;
import com.obtarel.jinjilive.view.login.JoinActivity;
import com.obtarel.jinjilive.view.login.LoginActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.mine.PrivacyActivity;

import org.junit.Test;

import java.time.Duration;

public class AccountTest extends BackendTestBase {
    /**
     * The number these tests register; registration succeeding for it relies on each test starting
     * from the fresh seed.
     */
    private static final String MOBILE = "13912345678";

    /**
     * Types MOBILE, asks for a code, waits for the sent toast, then returns the code the server
     * stored for that number.
     */
    private String requestCode(JoinActivity join) {
        type(join, R.id.et1_login_join, MOBILE);
        click(join.findViewById(R.id.register_get_yzm));
        untilToast("验证码已发送");
        return server.state.smsCode(MOBILE);
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that is disabled or not clickable. */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idles the main looper so the click handler and any work it posted run before the caller
        // checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a code, is held off through the 60 s countdown, and asks again when it ends. */
    private void requestCodeTwice(TextView button) {
        tap(button);
        untilToast("验证码已发送");
        // The button is disabled during the countdown, which is why tap, unlike click, is used
        // here.
        assertFalse(button.isEnabled());

        // Moves the main looper's clock 60 s ahead in one step, running every delayed task due by
        // then, which is what ends the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", button.getText().toString());
        tap(button);
        untilToast("验证码已发送");
    }

    private LoginActivity logIn(LoginActivity login, String mobile, String password, boolean remember) {
        type(login, R.id.accountInput, mobile);
        type(login, R.id.passwordInput, password);
        ((CheckBox) login.findViewById(R.id.rememberPassword)).setChecked(remember);
        click(login.findViewById(R.id.loginButton));
        return login;
    }

    @Test
    public void registerRefusesUntickedAgreementAndWrongCodeThenCreatesTheAccount() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        click(login.findViewById(R.id.signUpButton));
        JoinActivity join = next(login, JoinActivity.class);
        String code = requestCode(join);
        type(join, R.id.et3_login_join, "secret1");

        type(join, R.id.et2_login_join, code);
        // The right code but the agreement box unticked: the app must refuse before any register
        // call reaches the server.
        click(join.findViewById(R.id.button_register));
        untilToast("请查看协议");
        assertTrue(!server.calls.contains("/api/login/register"));

        ((CheckBox) join.findViewById(R.id.check_login_join)).setChecked(true);
        // Picks a code sure to differ from the real one: 1111 if the real code is 0000, otherwise
        // 0000.
        type(join, R.id.et2_login_join, code.equals("0000") ? "1111" : "0000");
        click(join.findViewById(R.id.button_register));
        untilToast("验证码错误");

        type(join, R.id.et2_login_join, code);
        // An invite code the seed does not hold, so the server refuses the registration.
        type(join, R.id.et4_login_join, "999999");
        click(join.findViewById(R.id.button_register));
        untilToast("邀请码不存在");

        // With 100002 the new account gets inviter_id 2, which the last assertion checks.
        type(join, R.id.et4_login_join, "100002");
        click(join.findViewById(R.id.button_register));
        untilToast("注册成功");
        assertTrue(join.isFinishing());
        // The server stores the password as typed, so the plain text is compared directly.
        assertEquals("secret1", server.state.find("users", "mobile", MOBILE).getString("password"));
        assertEquals(2, server.state.find("users", "mobile", MOBILE).getIntValue("inviter_id"));
    }

    @Test
    public void loginRefusesWrongPasswordThenOpensMainAndRemembersTheAccount() throws Exception {
        // 13800000002 is a seed account with password 123456, so a wrong password must be refused
        // first.
        LoginActivity login = logIn((LoginActivity) launch(), "13800000002", "wrong", true);
        untilToast("账号或密码错误");

        logIn(login, "13800000002", "123456", true);
        // LoginActivity finishes itself once it has started the main screen.
        until("main screen", () -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        assertEquals("阿吉", HawkUtil.getInstance().getUserInfo().getData().getNickname());

        // A fresh LoginActivity reads back the remembered account, showing that remember=true kept
        // both fields.
        LoginActivity again = (LoginActivity) launch();
        assertEquals("13800000002", ((EditText) again.findViewById(R.id.accountInput)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.passwordInput)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        click(login.findViewById(R.id.forgetPasswordButton));
        ForGetActivity forget = next(login, ForGetActivity.class);
        type(forget, R.id.et1_login_forget, "13800000001");
        click(forget.findViewById(R.id.yzm_login_forget));
        untilToast("验证码已发送");
        type(forget, R.id.et2_login_forget, server.state.smsCode("13800000001"));
        type(forget, R.id.et3_login_forget, "newpass");
        // A confirmation one letter short must be refused before any reset happens.
        type(forget, R.id.et4_login_forget, "newpas");
        click(forget.findViewById(R.id.bt_login_forget));
        untilToast("两次输入的密码不一致");

        type(forget, R.id.et4_login_forget, "newpass");
        click(forget.findViewById(R.id.bt_login_forget));
        until("back to login", forget::isFinishing);

        // The reset screen returns to a new LoginActivity, where the new password must now work.
        LoginActivity back = next(forget, LoginActivity.class);
        logIn(back, "13800000001", "newpass", false);
        until("main screen", back::isFinishing);
    }

    @Test
    public void smsCodeCanBeAskedForAgainAfterTheCountdown() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        click(login.findViewById(R.id.signUpButton));
        JoinActivity join = next(login, JoinActivity.class);
        type(join, R.id.et1_login_join, MOBILE);
        requestCodeTwice(join.findViewById(R.id.register_get_yzm));

        // The first login activity is still usable here, so it can start the reset screen without
        // going back.
        click(login.findViewById(R.id.forgetPasswordButton));
        ForGetActivity forget = next(login, ForGetActivity.class);
        type(forget, R.id.et1_login_forget, MOBILE);
        // Repeats the countdown check on the reset screen's own code button for the same number.
        requestCodeTwice(forget.findViewById(R.id.yzm_login_forget));
    }

    @Test
    public void agreementAndPrivacyPagesShowTheirText() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        click(login.findViewById(R.id.signUpButton));
        JoinActivity join = next(login, JoinActivity.class);

        click(join.findViewById(R.id.tv_login_join_zhuce));
        AgreeJoinActivity agreement = next(join, AgreeJoinActivity.class);
        TextView agreementText = agreement.findViewById(R.id.tv_login_agreejoin);
        // The text is filled in after the screen opens, so the test waits for a known phrase
        // rather than reading it once.
        until("agreement text", () -> agreementText.getText().toString().contains("注册即表示您同意"));

        // Both links sit on the join screen, and next() opens whichever activity join started
        // last.
        click(join.findViewById(R.id.tv_login_join_yinsi));
        PrivacyActivity privacy = next(join, PrivacyActivity.class);
        TextView privacyText = privacy.findViewById(R.id.mine_setting_privacy);
        until("privacy text", () -> privacyText.getText().toString().contains("我们只收集"));
    }
}
