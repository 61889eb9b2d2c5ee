/*
 * Drives the feedback, password-change and anchor-certification screens against a test backend,
 * checking both the refusal paths and what ends up in the server's stored state. Each test first
 * stores a login for a seed user, opens the screen the way its caller would, then clicks, types
 * and waits. pickImage stands in for the system gallery by answering the pending result with a
 * copied drawable. Assertions read server.state after the screens close, so the order is: submit,
 * wait for finishing, then inspect the stored lists and users.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.dialog.SubmitSuccessDialog;
import com.obtarel.jinjilive.view.dialog.UpdateSuccessDialog;
import com.obtarel.jinjilive.view.mine.AnchorAgreementActivity;
import com.obtarel.jinjilive.view.mine.Identity2Activity;
import com.obtarel.jinjilive.view.mine.IdentityActivity;
import com.obtarel.jinjilive.view.mine.IdentityApplyActivity;
import com.obtarel.jinjilive.view.mine.OpinionActivity;
import com.obtarel.jinjilive.view.mine.UpdateLoginActivity;
import com.obtarel.jinjilive.view.mine.UpdateMessageActivity;
import com.obtarel.jinjilive.view.mine.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * The screens the settings menu and the Me tab open: feedback, password changes, anchor
 * certification. Each is opened as its caller opens it, logged in as a seed user.
 */
public class SettingScreensTest extends BackendTestBase {

    /**
     * Builds the smallest login JSON that LoginInfo is parsed from, holding only data.user_id, and
     * stores it as the current login; for example, userId 2 gives {"data":{"user_id":2}}.
     */
    private static void logInAs(int userId) {
        HawkUtil.getInstance().setLoginInfo(JSON.parseObject("{\"data\":{\"user_id\":" + userId + "}}", LoginInfo.class));
    }

    /** Answers the gallery pick the screen just asked for with one image file, and waits for its upload. */
    private static void pickImage(Activity activity) throws Exception {
        // Takes the most recent startActivityForResult call. The request-code check of 188 fails
        // fast if the click opened anything other than the image pick.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, asked.requestCode);
        // System.nanoTime in the name keeps each picked file distinct, so several picks in one
        // test, as for the three identity photos, do not overwrite one another.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        // The relative path resolves against the directory the tests run from. REPLACE_EXISTING
        // keeps a reused name from failing the copy.
        Files.copy(Paths.get("src/main/res/drawable/icon_yrz.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The latest dialog after the result arrives is taken as the upload progress dialog, and
        // its closing is the sign that the upload reply has come back.
        Dialog uploading = ShadowDialog.getLatestDialog();
        until("upload finished", () -> !uploading.isShowing());
    }

    /**
     * Opens the screen with an explicit intent and no extras, for screens whose caller passes
     * nothing.
     */
    private static Activity open(Class<? extends Activity> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void feedbackWithEmptyTextIsRefusedThenTextAndImageAreSent() throws Exception {
        logInAs(2);
        OpinionActivity empty = (OpinionActivity) open(OpinionActivity.class);
        // Submitting with nothing typed must stop before any request: no advice is stored and no
        // next screen is started.
        click(empty.findViewById(R.id.bt_setting_opinion));
        untilToast("请输入反馈内容");
        assertTrue(server.state.list("advices").isEmpty());
        assertNull(shadowOf(empty).getNextStartedActivity());

        // A fresh instance is opened instead of reusing the first one, so this part starts from an
        // untouched form.
        OpinionActivity opinion = (OpinionActivity) open(OpinionActivity.class);
        click(opinion.findViewById(R.id.setting_opinion_add));
        pickImage(opinion);
        // One item in the image list confirms the picked file was added after its upload.
        assertEquals(1, ((RecyclerView) opinion.findViewById(R.id.mine_setting_recyclerview)).getAdapter().getItemCount());
        type(opinion, R.id.setting_opinion_et, "直播间太卡了");
        click(opinion.findViewById(R.id.bt_setting_opinion));
        // The screen finishes only once the server has accepted the feedback; a success dialog
        // follows.
        until("closed once stored", opinion::isFinishing);
        next(opinion, SubmitSuccessDialog.class);
        until("feedback stored", () -> !server.state.list("advices").isEmpty());
        JSONObject advice = server.state.list("advices").getJSONObject(0);
        assertEquals("直播间太卡了", advice.getString("content"));
        // The stored image URL must sit under the server's uploads path, which shows that the
        // upload result was sent rather than the local file path.
        assertTrue(advice.getString("atlas").startsWith(server.url() + "/uploads/"));
        assertEquals(2, advice.getIntValue("user_id"));
    }

    @Test
    public void passwordChangeByOldPasswordRefusesAWrongOne() {
        logInAs(2);
        UpdatePasswordActivity menu = (UpdatePasswordActivity) open(UpdatePasswordActivity.class);
        click(menu.findViewById(R.id.ll_setting_update_1));
        UpdateLoginActivity update = next(menu, UpdateLoginActivity.class);
        // 654321 is not the seed user's current password; the retry below supplies 123456. The two
        // new-password fields keep matching values, so only the old password is wrong.
        type(update, R.id.update_login_et1, "654321");
        type(update, R.id.update_login_et2, "abc888");
        type(update, R.id.update_login_et3, "abc888");
        click(update.findViewById(R.id.bt_setting_update_login));
        untilToast("原密码错误");

        // Only the old-password field changes; the new-password fields still hold abc888 from the
        // refused attempt.
        type(update, R.id.update_login_et1, "123456");
        click(update.findViewById(R.id.bt_setting_update_login));
        until("password changed", update::isFinishing);
        next(update, UpdateSuccessDialog.class);
        assertEquals("abc888", server.state.user(2).getString("password"));
    }

    @Test
    public void passwordChangeBySmsRefusesAWrongCode() {
        logInAs(2);
        UpdatePasswordActivity menu = (UpdatePasswordActivity) open(UpdatePasswordActivity.class);
        // The second row of the password menu opens the SMS route.
        click(menu.findViewById(R.id.ll_setting_update_2));
        UpdateMessageActivity update = next(menu, UpdateMessageActivity.class);
        type(update, R.id.update_message_et1, "13800000002");
        click(update.findViewById(R.id.update_message_yzm));
        // The code is read back from server state, so the test knows the correct value to compare
        // against.
        until("SMS code sent", () -> server.state.smsCode("13800000002") != null);
        String code = server.state.smsCode("13800000002");
        // Chooses a code that always differs from the real one: if the real code is 0000 the test
        // types 1111, otherwise it types 0000.
        type(update, R.id.update_message_et2, code.equals("0000") ? "1111" : "0000");
        type(update, R.id.update_message_et3, "sms999");
        type(update, R.id.update_message_et4, "sms999");
        click(update.findViewById(R.id.bt_setting_update_message));
        untilToast("验证码错误");
        // The refused attempt must leave the stored password unchanged.
        assertEquals("123456", server.state.user(2).getString("password"));

        // Only the code field is corrected; the two new-password fields still hold sms999.
        type(update, R.id.update_message_et2, code);
        click(update.findViewById(R.id.bt_setting_update_message));
        until("password changed", update::isFinishing);
        next(update, UpdateSuccessDialog.class);
        assertEquals("sms999", server.state.user(2).getString("password"));
    }

    @Test
    public void anchorCertificationNeedsTheAgreementThenPutsTheUserUnderReview() throws Exception {
        logInAs(2);
        // The Me tab opens IdentityActivity while is_anchor_auth is 0.
        IdentityActivity identity = (IdentityActivity) open(IdentityActivity.class);
        // The agreement link opens its page without finishing this screen, so this screen can
        // still be clicked afterwards.
        click(identity.findViewById(R.id.identity_xieyi));
        next(identity, AnchorAgreementActivity.class);
        click(identity.findViewById(R.id.bt_identity_main));
        // Submitting is refused until the agreement box is ticked.
        untilToast("请先同意相关协议");
        ((CheckBox) identity.findViewById(R.id.identitiy_check_box)).setChecked(true);
        click(identity.findViewById(R.id.bt_identity_main));
        IdentityApplyActivity apply = next(identity, IdentityApplyActivity.class);

        type(apply, R.id.identity_apply_mobile_et, "13800000002");
        type(apply, R.id.identity_apply_identity_et, "11010519900307123X");
        // Each slot click starts its own gallery pick, so pickImage runs once per slot, in order 1
        // to 3.
        for (int slot : new int[]{R.id.identity_image_1, R.id.identity_image_2, R.id.identity_image_3}) {
            click(apply.findViewById(slot));
            pickImage(apply);
        }
        click(apply.findViewById(R.id.bt_identity_main));
        until("application sent", apply::isFinishing);
        // Only the first stored application is checked, so the seed state must hold no earlier
        // application.
        JSONObject application = server.state.list("anchor_auths").getJSONObject(0);
        assertEquals("13800000002", application.getString("mobile"));
        String[] photos = {"is_card_img", "the_card_img", "hand_card_img"};
        for (int i = 0; i < 3; i++) {
            // Upload URLs carry a 1-based slot prefix: is_card_img starts with /uploads/1_,
            // the_card_img with 2_, and hand_card_img with 3_.
            assertTrue(application.getString(photos[i]).startsWith(server.url() + "/uploads/" + (i + 1) + "_"));
        }
        // Filing the application moves is_anchor_auth from 0 to 2.
        assertEquals(2, server.state.user(2).getIntValue("is_anchor_auth"));

        // The Me tab then opens the status screen: "333" under review, "222" certified.
        Intent review = new Intent(RuntimeEnvironment.getApplication(), Identity2Activity.class).putExtra("anchor", "333");
        // The status screen is opened twice with different anchor extras, and the label is read
        // from each new instance.
        assertEquals("审核中", ((TextView) open(Identity2Activity.class, review).findViewById(R.id.tv_mine_identity2)).getText().toString());
        Intent certified = new Intent(RuntimeEnvironment.getApplication(), Identity2Activity.class).putExtra("anchor", "222");
        assertEquals("已认证", ((TextView) open(Identity2Activity.class, certified).findViewById(R.id.tv_mine_identity2)).getText().toString());
    }
}
