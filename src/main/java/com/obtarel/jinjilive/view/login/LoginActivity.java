/*
 * Runs the login screen and prefills credentials saved by an earlier successful login. The login
 * button starts a chain in which each step is launched only from the previous one's success: the
 * login POST, then the user-data POST, then the TUIKit login, which opens MainActivity and
 * finishes this screen. A successful login also saves or clears the remembered credentials
 * according to the checkbox. Separately, every onResume fetches app configuration into HawkUtil,
 * and the back key exits through ActivityUtil rather than only closing this screen.
 */
package com.obtarel.jinjilive.view.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.httpokgo.http.okgo.DialogCallback;
import com.obtarel.httpokgo.http.okgo.LoadingDialogUtil;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.m.Constant;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.SpUtil;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.txvdieo.external.ConfigSBean;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.liteav.login.GenerateTestUserSig;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.live.base.ActivityUtil;
import com.tencent.live.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";

    @BindView(R.id.accountInput)
    EditText accountInput;
    @BindView(R.id.passwordInput)
    EditText passwordInput;
    @BindView(R.id.rememberPassword)
    CheckBox rememberPassword;
    @BindView(R.id.rememberPasswordText)
    TextView rememberPasswordText;
    @BindView(R.id.loginButton)
    TextView loginButton;
    @BindView(R.id.signUpButton)
    TextView signUpButton;
    @BindView(R.id.forgetPasswordButton)
    TextView forgetPasswordButton;
    /**
     * Created in init(). loginTxIm and its callbacks check it for null, so they skip the dialog if
     * init() has not run.
     */
    private LoadingDialogUtil loadingDialogUtil;

    /**
     * Passed to MainActivity as the "sessionStatus" extra. This class never reassigns it, so the
     * extra stays -1 unless other code sets the field.
     */
    int sessionStatus = -1;

    /**
     * getRememberPwd writes into the bound EditTexts, so the views must already be bound when this
     * runs.
     */
    @Override
    protected void init() {
        loadingDialogUtil = new LoadingDialogUtil(this);
        getRememberPwd();
    }

    /**
     * LoginActivity_ViewBinding forwards clicks from these four views here, and the switch on the
     * view id picks the action.
     */
    @OnClick({R.id.rememberPasswordText, R.id.loginButton, R.id.signUpButton, R.id.forgetPasswordButton})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rememberPasswordText:
                if (rememberPassword.isChecked()) {
                    rememberPassword.setChecked(false);
                } else {
                    rememberPassword.setChecked(true);
                }
                break;
            case R.id.loginButton:
                // An empty field stops the request with a toast. Whitespace-only input still
                // passes, because TextUtils.isEmpty does not trim.
                if (TextUtils.isEmpty(accountInput.getText().toString()) ||
                        TextUtils.isEmpty(passwordInput.getText().toString())) {
                    ToastUtils.s(this, "请完善登录信息");
                } else {
                    getLogin(accountInput.getText().toString(), passwordInput.getText().toString());
                }
                break;
            case R.id.signUpButton:
                startActivity(new Intent(this, JoinActivity.class));
                break;
            case R.id.forgetPasswordButton:
                Intent intent = new Intent(this, ForGetActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录
     */
    private void getLogin(String mobile, String password) {
        // tag(this) marks the request with this activity so OkGo can cancel it by tag. The mobile
        // number and password are sent as form parameters.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/login/login")
                .tag(this)
                .params("mobile", mobile, new boolean[0])
                .params("password", password, new boolean[0]);
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                AllResult allResult = com.alibaba.fastjson.JSON.parseObject(response.body(), AllResult.class);
                // 999 is the success code checked by every request in this class. The body is
                // parsed twice: first as AllResult for its code and message, then as LoginInfo
                // only when the login succeeds.
                if (allResult.getCode() == 999) {
                    LoginInfo loginInfo = Constant.parseObject(response.body(), LoginInfo.class);
                    // Saving happens only after the server accepts the credentials, so a rejected
                    // login never changes the remembered pair.
                    rememberPwd(mobile, password);
                    HawkUtil.getInstance().setLoginInfo(loginInfo);
                    Log.e("登录信息", String.valueOf(loginInfo.getData().getUser_id()));
                    getMsgUser(String.valueOf(loginInfo.getData().getUser_id()));
                } else {
                    ToastUtils.s(LoginActivity.this, allResult.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                ToastUtils.s(LoginActivity.this, "接口返回失败");
            }
        });
    }

    public void rememberPwd(String mobile, String password) {
        // rememberPassword is null once the view binding has been unbound, so a response that
        // arrives after that skips this step entirely.
        if (rememberPassword != null) {
            if (rememberPassword.isChecked()) {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("loginTel", mobile);
                stringMap.put("loginPwd", password);

                SpUtil.getInstance().setMultiStringValue(stringMap);
            } else {
                // When the box is unchecked, SpUtil's clear() is called instead of saving the
                // pair.
                SpUtil.getInstance().clear();
            }
        }

    }

    public void getRememberPwd() {
        // The code treats index 0 as the saved phone number and index 1 as the saved password,
        // matching the order of the keys passed in.
        String[] multiStringValue = SpUtil.getInstance().getMultiStringValue("loginTel", "loginPwd");
        // Only the phone entry decides: when it is present, both fields are filled even if the
        // saved password is empty.
        if (TextUtils.isEmpty(multiStringValue[0])) {

            Log.e("登录表示", "没有登陆成功过");

        } else {
            accountInput.setText(multiStringValue[0]);
            passwordInput.setText(multiStringValue[1]);
        }
    }

    private void getMsgUser(String userId) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/info/mydata")
                .tag(this)
                .params("user_id", userId, new boolean[0]);
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonManDetail allResult = com.alibaba.fastjson.JSON.parseObject(body, GsonManDetail.class);
                if (allResult.getCode() == 999) {
                    HawkUtil.getInstance().setUserInfo(allResult);
                    // This call is not awaited. loginTxIm runs right after it, whatever the
                    // outcome here.
                    ProfileManager.getInstance().login(userId, "", new ProfileManager.ActionCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.e("yly", "直播平台登录成功");
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });

                    loginTxIm(userId);
                } else {

                    ToastUtils.s(getApplication(), allResult.getMsg());
                }

            }
        });
    }

    /**
     * The signature comes from GenerateTestUserSig for the same userId. Only success moves on: it
     * opens MainActivity and finishes this activity, so back does not return here. On error, the
     * dialog closes and the user stays on this screen.
     */
    public void loginTxIm(String userId) {
        if (loadingDialogUtil != null)
            loadingDialogUtil.showProgressDialog("");
        TUIKit.login(userId, GenerateTestUserSig.genTestUserSig(userId), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                if (loadingDialogUtil != null)
                    loadingDialogUtil.dismissDialog("");
                Log.i(TAG, "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                if (loadingDialogUtil != null)
                    loadingDialogUtil.dismissDialog("");
                Log.i(TAG, "onSuccess = ");
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("sessionStatus", sessionStatus);
                startActivity(intent);
                finish();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the stored config is refreshed each time
        // this screen comes back to the front.
        getConfig();
    }

    public void getConfig() {

        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/other/getConfig")
                .tag(this);
        // Uses a plain StringCallback rather than the DialogCallback of the login requests, and
        // onError only calls super, so a failed config fetch is not shown to the user.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ConfigSBean allResult = com.alibaba.fastjson.JSON.parseObject(response.body(), ConfigSBean.class);
                if (allResult.getCode() == 999) {
                    HawkUtil.getInstance().setConfig(allResult);
                } else {
                    toast(allResult.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default handling in super does not also
        // run after exitSystem.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 退出应用

            ActivityUtil.getInstance().exitSystem();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
