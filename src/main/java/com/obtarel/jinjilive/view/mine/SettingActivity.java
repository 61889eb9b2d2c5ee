/*
 * Settings screen that opens one sub-screen for each tapped row and handles logout. ButterKnife
 * binds the fields in onCreate, and its @OnClick binding sends the listed ids to onClick, which
 * switches on the view id. The logout button first shows a confirmation dialog. Confirming logs
 * out of the IM SDK, uninitialises TUIKit, clears the activity stack kept by ActivityUtil,
 * interrupts HomeFragment's ad thread, and then opens LoginActivity and finishes this screen.
 */
package com.obtarel.jinjilive.view.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.view.dialog.CleanDialog;
import com.obtarel.jinjilive.view.login.LoginActivity;
import com.obtarel.jinjilive.view.main.HomeFragment;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.live.base.ActivityUtil;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag used when the IM logout callback reports an error.
     */
    private static final String TAG = "SettingActivity";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.ll_mine_setting_1)
    LinearLayout llMineSetting1;
    @BindView(R.id.ll_mine_setting_2)
    LinearLayout llMineSetting2;
    @BindView(R.id.ll_mine_setting_3)
    LinearLayout llMineSetting3;
    @BindView(R.id.ll_mine_setting_4)
    LinearLayout llMineSetting4;
    @BindView(R.id.ll_mine_setting_5)
    LinearLayout llMineSetting5;
    @BindView(R.id.ll_mine_setting_6)
    LinearLayout llMineSetting6;
    @BindView(R.id.ll_mine_setting_7)
    LinearLayout llMineSetting7;
    @BindView(R.id.ll_mine_setting_8)
    LinearLayout llMineSetting8;
    @BindView(R.id.ll_mine_setting_9)
    LinearLayout llMineSetting9;
    @BindView(R.id.outlogin_mine_setting)
    Button outloginMineSetting;
    @BindView(R.id.garbage_tv)
    TextView garbageTv;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_main;
    }

    @Override
    protected void init() {
        // Layout-fullscreen and layout-stable let the content draw under the status bar, and
        // together with the transparent status bar colour the page background shows through it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("个性设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The annotation attaches this method to each listed id. Ids that have no case in the switch
     * reach the method and do nothing.
     */
    @OnClick({R.id.ll_mine_setting_1, R.id.ll_mine_setting_2, R.id.ll_mine_setting_3, R.id.ll_mine_setting_4, R.id.ll_mine_setting_5, R.id.ll_mine_setting_6, R.id.ll_mine_setting_7, R.id.ll_mine_setting_8, R.id.ll_mine_setting_9, R.id.img_back, R.id.outlogin_mine_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_mine_setting_1:
                Intent communityIntent = new Intent(SettingActivity.this, CommunityActivity.class);
                startActivity(communityIntent);
                break;
            case R.id.ll_mine_setting_2:
                Intent privacyIntent = new Intent(SettingActivity.this, PrivacyActivity.class);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_setting_3:
                Intent serviceIntent = new Intent(SettingActivity.this, ServiceActivity.class);
                startActivity(serviceIntent);
                break;
            case R.id.ll_mine_setting_4:
                Intent callIntent = new Intent(SettingActivity.this, CallActivity.class);
                startActivity(callIntent);
                break;
            case R.id.ll_mine_setting_5:
                Intent anchorAgreementIntent = new Intent(SettingActivity.this, AnchorAgreementActivity.class);
                startActivity(anchorAgreementIntent);
                break;
            case R.id.ll_mine_setting_6:
                Intent intent6 = new Intent(SettingActivity.this, OpinionActivity.class);
                startActivity(intent6);
                break;
            case R.id.ll_mine_setting_7:
                Intent intent7 = new Intent(SettingActivity.this, UpdatePasswordActivity.class);
                startActivity(intent7);
                break;
            case R.id.ll_mine_setting_8:
                // This row passes CleanDialog to startActivity like the other rows, so CleanDialog
                // has to be an activity registered in the manifest.
                Intent intent78 = new Intent(SettingActivity.this, CleanDialog.class);
                startActivity(intent78);
                break;
            // Logout does not happen here; it waits for the user to confirm in the dialog.
            case R.id.outlogin_mine_setting:
                dialogView();
                break;
        }
    }

    /**
     * Builds the logout confirmation from dialog_outlogin; both buttons are found in that inflated
     * view, not in the activity layout.
     */
    public void dialogView() {
        View view = View.inflate(this, R.layout.dialog_outlogin, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Zero spacing on all four sides lets the custom layout fill the dialog without the
        // default padding.
        alertDialog.setView(view, 0, 0, 0, 0);
        TextView tv_sure = view.findViewById(R.id.tv_dialog_sure);
        TextView tv_cancle = view.findViewById(R.id.tv_dialog_cancle);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish() so its window is not left attached to an
                // activity that is being destroyed.
                alertDialog.dismiss();
                // The teardown runs in this order right after the logout request is made. Nothing
                // here waits for the logout callback, so the later steps run whether the logout
                // succeeds or fails.
                TXLoginOut();
                TUIKit.unInit();
                ActivityUtil.getInstance().removeAllActivity();
                // adThread is a static field, so this reaches the thread even though
                // HomeFragment's activity is removed just above.
                HomeFragment.adThread.interrupt();
                // LoginActivity is started before this activity finishes, so the app still has a
                // screen after the stack is cleared.
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                finish();


            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Asks the IM SDK to log out. A failure is only logged with its code and message, and success
     * does nothing, so the caller gets no result back.
     */
    public void TXLoginOut() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
