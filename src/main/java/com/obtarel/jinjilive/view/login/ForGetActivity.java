/*
 * Runs the forgotten-password screen: phone, code and two password fields, a send view with a
 * countdown, and a submit button. Tapping yzm_login_forget checks the phone length, starts a
 * once-per-second countdown through mHandler and POSTs the phone to sendsms. Tapping
 * bt_login_forget checks the first three fields and POSTs all four values to findaccount. mHandler
 * and mCount are shared by the click path, the countdown and onDestroy, which removes pending
 * messages with what 0.
 */
package com.obtarel.jinjilive.view.login;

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
import com.obtarel.jinjilive.util.WordUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

/**
 * 类的介绍  ： 忘记密码页面
 */
public class ForGetActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv1_login_forget)
    TextView tv1LoginForget;
    @BindView(R.id.et1_login_forget)
    EditText et1LoginForget;
    @BindView(R.id.tv2_login_forget)
    TextView tv2LoginForget;
    @BindView(R.id.et2_login_forget)
    EditText et2LoginForget;
    @BindView(R.id.tv3_login_forget)
    TextView tv3LoginForget;
    @BindView(R.id.et3_login_forget)
    EditText et3LoginForget;
    @BindView(R.id.tv4_login_forget)
    TextView tv4LoginForget;
    @BindView(R.id.et4_login_forget)
    EditText et4LoginForget;
    @BindView(R.id.bt_login_forget)
    Button btLoginForget;
    @BindView(R.id.yzm_login_forget)
    TextView yzmLoginForget;


    /**
     * TOTAL is the countdown length in ticks; mCount holds the ticks left and goes back to TOTAL
     * when a countdown ends.
     */
    private static final int TOTAL = 60;
    private int mCount = TOTAL;
    private Handler mHandler;

    /**
     * Looked up from the same tv_title id that tvTitle is bound to.
     */
    private TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.login_forget_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        title = findViewById(R.id.tv_title);
        title.setText("忘记密码");
        mHandler = new Handler(Looper.getMainLooper());
        // countDown replaces the Handler created just above with its own subclass, so later
        // messages reach the handleMessage that runs the countdown.
        countDown();
    }

    @OnClick({R.id.bt_login_forget, R.id.img_back, R.id.yzm_login_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login_forget:
                //提交找回密码
                clickResetPassword();
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.yzm_login_forget:
                //获取验证码
                beforeSendYzm();
                break;
        }
    }

    /*
    找回密码
     */
    public void clickResetPassword() {
        // All four fields are read up front. Only phone, code and the first password must be
        // non-empty; the repeated password is passed on as typed.
        String phone = et1LoginForget.getText().toString();
        String code = et2LoginForget.getText().toString();
        String password = et3LoginForget.getText().toString();
        String passwordAgain = et4LoginForget.getText().toString();


        //验证是否填写信息
        if (TextUtils.isEmpty(et3LoginForget.getText().toString()) ||
                TextUtils.isEmpty(et2LoginForget.getText().toString()) ||
                TextUtils.isEmpty(et1LoginForget.getText().toString())) {
            ToastUtils.s(this, "请认真填写信息");
        } else {
            //找回密码接口
            resetPassword(phone, code, password, passwordAgain);
        }
    }

    /*
    发送验证码处理前一步
     */
    public void beforeSendYzm() {
        //验证手机号码是否是正确
        if (et1LoginForget.getText().toString().length() == 11) {
            //倒计时
            yzmLoginForget.setEnabled(false);
            // Message 0 with no delay runs the first tick at once, so the label shows 59s right
            // away. The view was disabled just above, so another tap cannot start a second tick
            // chain.
            if (null != mHandler) {
                mHandler.sendEmptyMessage(0);
            }
            //请求接口
            getYzm(et1LoginForget.getText().toString());
        } else {
            // Any length other than exactly 11 characters, such as 10 or 12, ends here with a
            // toast and no request or countdown.
            ToastUtils.s(ForGetActivity.this, "请检查输入的手机号");
        }
    }

    /*
    倒计时
     */
    public void countDown() {

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Trace: mCount starts at 60, so the first tick shows 59s and re-posts itself 1000
                // ms later. The tick that takes mCount from 1 to 0 restores the get_yzm label,
                // re-enables the view and resets mCount to 60. The label counts 59 down to 1,
                // about 59 seconds.
                mCount--;
                if (mCount > 0) {
                    yzmLoginForget.setText(WordUtil.getString(R.string.user_message6) + "(" + mCount + "s)");
                    yzmLoginForget.setEnabled(false);
                    if (null != mHandler) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    yzmLoginForget.setText(R.string.get_yzm);
                    yzmLoginForget.setEnabled(true);
                    mCount = TOTAL;
                    if (yzmLoginForget != null) {
                        yzmLoginForget.setEnabled(true);
                    }
                }
            }
        };
    }

    /*
发送验证码
*/
    private void getYzm(String phone) {
        // The countdown is already running when this is sent, and no branch here stops it, so the
        // view stays disabled until the count ends whatever the reply.
        OkGo.<String>post(HttpNet.host + "/api/other/sendsms").tag(this)
                .params("mobile", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        if (allResult.getCode() == 999) {
                            ToastUtils.s(ForGetActivity.this, allResult.getMsg());
                        } else {
                            ToastUtils.s(ForGetActivity.this, allResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /*
    找回密码
     */
    private void resetPassword(String phone, String code, String password, String passwordAgain) {
        OkGo.<String>post(HttpNet.host + "/api/login/findaccount").tag(this)
                .params("mobile", phone)
                .params("code", code)
                .params("password", password)
                .params("password_s", passwordAgain)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        // On code 999 the pending tick is removed before the login screen starts
                        // and this one finishes. Any other code only shows msg and leaves the form
                        // as it is.
                        if (allResult.getCode() == 999) {
                            mHandler.removeMessages(0);
                            ToastUtils.s(ForGetActivity.this, allResult.getMsg());
                            startActivity(new Intent(ForGetActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            ToastUtils.s(ForGetActivity.this, allResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Adds nothing to the default handling, so a network failure shows no
                        // message on this screen.
                        super.onError(response);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the handler no longer updates this screen's views after it
        // is destroyed.
        mHandler.removeMessages(0);
    }
}
