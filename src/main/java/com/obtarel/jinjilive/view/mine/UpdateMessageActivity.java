/*
 * Runs a screen that changes the login password with an SMS code: the user enters a phone number,
 * asks for a code, then submits the phone, the code and two password fields to the server. A tap
 * on the code label checks the phone length, starts a 60-second countdown and sends the SMS
 * request. The countdown is a Handler that re-posts message 0 once a second. mCount and mHandler
 * are shared between beforeSendYzm, that Handler and onDestroy, which removes pending ticks. The
 * submit button checks that all four fields are filled before posting them.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.WordUtil;
import com.obtarel.jinjilive.view.dialog.UpdateSuccessDialog;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

public class UpdateMessageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.bt_setting_update_message)
    Button btSettingUpdateMessage;
    @BindView(R.id.update_message_et1)
    EditText updateMessageEt1;
    @BindView(R.id.update_message_et2)
    EditText updateMessageEt2;
    @BindView(R.id.update_message_et3)
    EditText updateMessageEt3;
    @BindView(R.id.update_message_et4)
    EditText updateMessageEt4;
    /**
     * Receives the countdown ticks; it is reassigned by countDown and cleared of pending messages
     * in onDestroy.
     */
    private Handler mHandler;
    @BindView(R.id.update_message_yzm)
    TextView updateMessageYzm;
    /**
     * Seconds left in the resend countdown; it starts at TOTAL and returns to TOTAL when a
     * countdown ends, so every new request counts from 60 again.
     */
    private int mCount = TOTAL;
    private static final int TOTAL = 60;
    public static final String DEFAULT_DATA = "default_data";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_update_message;
    }

    @Override
    protected void init() {
        tvTitle.setText("修改登录密码");
        mHandler = new Handler(Looper.getMainLooper());
        // countDown replaces the main-looper Handler made on the line above, so later ticks reach
        // the counting Handler; it must run before any tap on the code label.
        countDown();

    }

    @OnClick({R.id.bt_setting_update_message, R.id.update_message_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_setting_update_message:
                submit();
                break;
            case R.id.update_message_yzm:
                //发送验证码
                beforeSendYzm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Only the length is checked: any 11-character input passes, and anything else shows a toast
     * and sends nothing. The label is disabled first so that repeat taps are ignored, the first
     * tick is posted at once, and the SMS request goes out alongside it.
     */
    public void beforeSendYzm() {
        //1、判断账号
        if (updateMessageEt1.getText().toString().length() == 11) {
            updateMessageYzm.setEnabled(false);
            //2、发送验证码
            if (mHandler != null) {
                mHandler.sendEmptyMessage(0);
            }
            getYzm(updateMessageEt1.getText().toString());
        } else {
            ToastUtils.s(this, "请检查输入的手机号");
        }
    }

    /**
     * Builds a Handler on the calling thread's looper in which each message is one tick. Example:
     * with mCount at 60, the first message makes it 59, shows "(59s)" and posts the next tick 1000
     * ms later. After the tick that takes mCount from 1 to 0, the label goes back to get_yzm, is
     * enabled again and mCount resets to 60, so the label counts from 59 down to 1.
     */
    public void countDown() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mCount--;
                if (mCount > 0) {
                    updateMessageYzm.setText(WordUtil.getString(R.string.user_message6) + "(" + mCount + "s)");
                    updateMessageYzm.setEnabled(false);
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    updateMessageYzm.setText(R.string.get_yzm);
                    updateMessageYzm.setEnabled(true);
                    mCount = TOTAL;
                    if (updateMessageYzm != null) {
                        updateMessageYzm.setEnabled(true);
                    }
                }
            }
        };
    }

    /**
     * 发送短信验证码
     */
    private void getYzm(String mobile) {
        // The request is tagged with this activity and carries only the phone number as mobile.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/other/sendsms").tag(this);
        request.params("mobile", mobile);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                AllResult allresult = JSON.parseObject(body, AllResult.class);
                // Whatever the reply code, the server's msg is shown as a short toast.
                if (allresult.getCode() == 999) {
                    ToastUtil.toastShortMessage(allresult.getMsg());
                } else {
                    ToastUtil.toastShortMessage(allresult.getMsg());
                }
            }
        });
    }

    /**
     * An empty value in any of the four fields stops here with a toast. Otherwise the values go to
     * savePassword untrimmed, so a field holding only spaces passes.
     */
    public void submit() {
        String phone = updateMessageEt1.getText().toString();
        String yzm = updateMessageEt2.getText().toString();
        String oldPwd = updateMessageEt3.getText().toString();
        String newStr = updateMessageEt4.getText().toString();
        if (TextUtils.isEmpty(updateMessageEt1.getText().toString()) || TextUtils.isEmpty(updateMessageEt2.getText().toString())
                || TextUtils.isEmpty(updateMessageEt4.getText().toString()) || TextUtils.isEmpty(updateMessageEt3.getText().toString())) {
            ToastUtils.s(UpdateMessageActivity.this, "请认真填写信息");
            return;
        }
        savePassword(phone, yzm, oldPwd, newStr);
    }

    /**
     * 提交修改密码
     */
    private void savePassword(String phone, String yzm, String oldPwd, String newStr) {
        // The id comes from the stored login info and is turned into a string by concatenation.
        // getLoginInfo().getData() is dereferenced directly, so a user must be logged in.
        String user_id = HawkUtil.getInstance().getLoginInfo().getData().getUser_id() + "";
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/savepass2").tag(this);
        request.params("user_id", user_id);
        request.params("mobile", phone);
        request.params("code", yzm);
        // The third field is sent as password and the fourth as password_s.
        request.params("password", oldPwd);
        request.params("password_s", newStr);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                AllResult allResult = JSON.parseObject(body, AllResult.class);
                // Code 999 counts as success: the success screen opens and this one finishes. Any
                // other code shows the server's msg and leaves the form as typed.
                if (allResult.getCode() == 999) {
                    startActivity(new Intent(UpdateMessageActivity.this, UpdateSuccessDialog.class));
                    finish();
                } else {
                    ToastUtils.s(UpdateMessageActivity.this, allResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the Handler stops touching the label once the screen is gone.
        mHandler.removeMessages(0);
    }

    /**
     * The back arrow has its own handler and is not routed through onClick above.
     */
    @OnClick(R.id.img_back)
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
