/*
 * Exercises the settings screen. Its information rows each open a page showing the expected text.
 * Clearing the cache removes files from the image cache directory. Logging out finishes every open
 * activity, signs out of IM and stops the Home tab's ad thread before the login screen opens.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.dialog.CleanDialog;
import com.obtarel.jinjilive.view.login.LoginActivity;
import com.obtarel.jinjilive.view.main.HomeFragment;
import com.obtarel.jinjilive.view.mine.AnchorAgreementActivity;
import com.obtarel.jinjilive.view.mine.CallActivity;
import com.obtarel.jinjilive.view.mine.CommunityActivity;
import com.obtarel.jinjilive.view.mine.PrivacyActivity;
import com.obtarel.jinjilive.view.mine.ServiceActivity;
import com.obtarel.jinjilive.view.mine.SettingActivity;
import com.obtarel.jinjilive.view.mine.UpdatePasswordActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The settings menu, opened as the Me tab opens it (no extras), logged in as a seed user.
 */
public class SettingTest extends BackendTestBase {

    /**
     * The login for seed user 2 is stored before the screen opens, so the screen starts as a
     * logged-in user would see it.
     */
    private static SettingActivity openSettings() {
        HawkUtil.getInstance().setLoginInfo(JSON.parseObject("{\"data\":{\"user_id\":2}}", LoginInfo.class));
        return open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void rowsOpenTheCommunityPrivacyServiceContactAndAnchorPages() {
        SettingActivity settings = openSettings();
        // Each row holds four values: the row view to click, the page class it must open, the text
        // view on that page, and a fragment that text must contain.
        Object[][] rows = {
                {R.id.ll_mine_setting_1, CommunityActivity.class, R.id.mine_setting_community, "友善交流"},
                {R.id.ll_mine_setting_2, PrivacyActivity.class, R.id.mine_setting_privacy, "我们只收集"},
                {R.id.ll_mine_setting_3, ServiceActivity.class, R.id.mine_setting_service, "本平台提供"},
                {R.id.ll_mine_setting_4, CallActivity.class, R.id.mine_setting_call, "客服邮箱"},
                {R.id.ll_mine_setting_5, AnchorAgreementActivity.class, R.id.mine_anchor_agreement, "主播须完成实名认证"},
        };
        for (Object[] row : rows) {
            click(settings.findViewById((Integer) row[0]));
            // The cast is unchecked because the table holds the classes as plain Objects.
            @SuppressWarnings("unchecked")
            Activity page = next(settings, (Class<? extends Activity>) row[1]);
            TextView text = page.findViewById((Integer) row[2]);
            // The page text may load after the page opens, so the check waits instead of asserting
            // at once.
            until(row[1] + " text", () -> text.getText().toString().contains((String) row[3]));
        }
    }

    @Test
    public void clearCacheEmptiesTheImageCacheAndLogOutLeavesOnlyTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Glide is a process-wide singleton: start it afresh on this test's cache directory.
        Glide.tearDown();
        // getPhotoCacheDir returns Glide's default disk cache folder under the app cache; a
        // three-byte file placed there stands for a cached image.
        File cached = new File(Glide.getPhotoCacheDir(app), "cached.0");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_mine_setting_8));
        CleanDialog clean = next(settings, CleanDialog.class);
        click(clean.findViewById(R.id.clean_pop_sure));
        // Confirming finishes the dialog and shows the toast straight away, but the file may be
        // removed later, hence the wait.
        assertTrue(clean.isFinishing());
        assertTrue(ShadowToast.showedToast("清除缓存成功"));
        until("image cache emptied", () -> !cached.exists());

        // Signed in to IM, the Home tab's ad thread running and another screen open, as after a
        // log in through MainActivity.
        TUIKit.login("2", "", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        until("IM signed in", () -> "2".equals(TUIKit.getLoginUser()));
        // A thread sleeping 60 seconds stands for the ad thread. An interrupt ends the sleep and
        // the thread exits, so the final check sees it die in time only if logout interrupts it.
        HomeFragment.adThread = new Thread(() -> {
            try {
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        HomeFragment.adThread.start();
        // A second open screen shows whether logout finishes activities beyond the settings screen
        // itself.
        Activity other = open(UpdatePasswordActivity.class, new Intent(app, UpdatePasswordActivity.class));

        click(settings.findViewById(R.id.outlogin_mine_setting));
        // Confirms the logout prompt through the sure button of the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        next(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertTrue(other.isFinishing());
        assertNull(TUIKit.getLoginUser());
        // The thread ends asynchronously after its interrupt, so the check waits.
        until("ad thread stopped", () -> !HomeFragment.adThread.isAlive());
    }
}
