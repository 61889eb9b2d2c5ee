/*
 * Runs the sign-up screen: phone, code, password and a fourth text field, an agreement checkbox,
 * links to the agreement and privacy screens, a send view with a countdown, and a register button.
 * Every click goes to one onClick that switches on view id. The send path checks the phone length,
 * starts a once-per-second countdown on mHandler and POSTs to sendsms. The register path checks
 * three fields and the checkbox, then POSTs four values to register.
 */
package com.obtarel.jinjilive.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.util.WordUtil;
import com.obtarel.jinjilive.view.mine.PrivacyActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

public class JoinActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv1_login_join)
    TextView tv1LoginJoin;
    @BindView(R.id.et1_login_join)
    EditText et1LoginJoin;
    @BindView(R.id.view1_login_join)
    View view1LoginJoin;
    @BindView(R.id.tv2_login_join)
    TextView tv2LoginJoin;
    @BindView(R.id.et2_login_join)
    EditText et2LoginJoin;
    @BindView(R.id.view2_login_join)
    View view2LoginJoin;
    @BindView(R.id.tv3_login_join)
    TextView tv3LoginJoin;
    @BindView(R.id.et3_login_join)
    EditText et3LoginJoin;
    @BindView(R.id.view3_login_join)
    View view3LoginJoin;
    @BindView(R.id.tv4_login_join)
    TextView tv4LoginJoin;
    @BindView(R.id.et4_login_join)
    EditText et4LoginJoin;
    @BindView(R.id.view4_login_join)
    View view4LoginJoin;
    @BindView(R.id.tv5_login_join)
    TextView tv5LoginJoin;
    @BindView(R.id.check_login_join)
    CheckBox checkLoginJoin;
    @BindView(R.id.tv_login_join_zhuce)
    TextView tvLoginJoinZhuce;
    @BindView(R.id.tv_login_join_dou)
    TextView tvLoginJoinDou;
    @BindView(R.id.register_get_yzm)
    TextView registerGetYzm;
    @BindView(R.id.tv_login_join_yinsi)
    TextView tvLoginJoinYinsi;
    @BindView(R.id.top_login_join)
    ConstraintLayout topLoginJoin;
    @BindView(R.id.button_register)
    Button buttonRegister;

    /**
     * TOTAL is the countdown length in ticks; mCount holds the ticks left and is reset to TOTAL
     * when a countdown ends.
     */
    private static final int TOTAL = 60;
    private int mCount = TOTAL;
    private Handler mHandler;

    /**
     * The key under which forward stores its data string in the intent extras.
     */
    public static final String DEFAULT_DATA = "default_data";


    @Override
    protected int getLayoutId() {
        return R.layout.login_join_main;
    }

    @Override
    protected void init() {
        // tvTitle must already be bound when init runs; this class makes no binding call of its
        // own.
        tvTitle.setText("注册账号");
        mHandler = new Handler(Looper.getMainLooper());
        // countDown replaces the Handler created just above with its own subclass, so later
        // messages reach the handleMessage that runs the countdown.
        countDown();
    }

    @OnClick({R.id.button_register,R.id.tv_login_join_zhuce,R.id.tv_login_join_yinsi,R.id.register_get_yzm,R.id.img_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_register:
                //去注册
                clickRegister();
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.tv_login_join_zhuce:
                //协议
                startActivity(new Intent(this, AgreeJoinActivity.class));
                break;

            case R.id.tv_login_join_yinsi:
                //隐私政策
                startActivity(new Intent(this, PrivacyActivity.class));
                break;

            case R.id.register_get_yzm:
                //获取验证码
                beforeSendYzm();
                break;

            default:
                break;
        }
    }

    /*
    发送验证码处理前一步
     */
    public void beforeSendYzm() {
        //验证手机号码是否是正确
        if (et1LoginJoin.getText().toString().length() == 11) {
            //倒计时
            registerGetYzm.setEnabled(false);
            // Message 0 with no delay runs the first tick at once. The view was disabled just
            // above, so a second tap cannot start another tick chain.
            if (null != mHandler) {
                mHandler.sendEmptyMessage(0);
            }
            //请求接口
            getYzm(et1LoginJoin.getText().toString());
        } else {
            // Any length other than exactly 11 characters, such as 10 or 12, ends here with no
            // request and no countdown.
            ToastUtils.s(JoinActivity.this, "请检查输入的手机号");
        }
    }

    /*
   倒计时
    */
    public void countDown() {

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Trace: mCount starts at 60, so the first tick shows 59s and re-posts after 1000
                // ms. The tick that takes mCount from 1 to 0 restores the get_yzm label, enables
                // the view and resets mCount to 60 for the next send.
                mCount--;
                if (mCount > 0) {
                    registerGetYzm.setText(WordUtil.getString(R.string.user_message6) + "(" + mCount + "s)");
                    registerGetYzm.setEnabled(false);
                    if (null != mHandler) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    registerGetYzm.setText(R.string.get_yzm);
                    registerGetYzm.setEnabled(true);
                    mCount = TOTAL;
                    if (registerGetYzm != null) {
                        registerGetYzm.setEnabled(true);
                    }
                }
            }
        };
    }

    /*
发送验证码
*/
    private void getYzm(String phone) {
        // The countdown is already running when this is sent, and neither callback stops it, so
        // the view stays disabled until the count ends whatever the reply.
        OkGo.<String>post(HttpNet.host + "/api/other/sendsms").tag(this)
                .params("mobile", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        if (allResult.getCode() == 999) {
                            ToastUtils.s(JoinActivity.this, allResult.getMsg());
                        } else {
                            ToastUtils.s(JoinActivity.this, allResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /*
    注册
     */
    public void clickRegister() {
        // Only phone, code and password are required. The fourth field may be empty and is sent as
        // lnvite_code either way.
        String phone = et1LoginJoin.getText().toString();
        String code = et2LoginJoin.getText().toString();
        String password = et3LoginJoin.getText().toString();
        String myCode = et4LoginJoin.getText().toString();

        //验证是否填写信息
        if (TextUtils.isEmpty(et3LoginJoin.getText().toString()) ||
                TextUtils.isEmpty(et2LoginJoin.getText().toString()) ||
                TextUtils.isEmpty(et1LoginJoin.getText().toString())) {
            ToastUtils.s(this, "请认真填写信息");
        } else {
            //检查是否勾选注册协议
            if (checkLoginJoin.isChecked()) {
                //注册接口
                goRegister(phone, code, password, myCode);
            } else {
                // The checkbox is tested only after the field check passes, so an empty field is
                // reported first even when the box is unticked.
                ToastUtils.s(this, "请查看协议");
            }
        }
    }

    /*
    注册
     */
    private void goRegister(String phone, String code, String password, String myCode) {
        OkGo.<String>post(HttpNet.host + "/api/login/register").tag(this)
                .params("mobile", phone)
                .params("code", code)
                .params("password", password)
                .params("lnvite_code", myCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        // On code 999 the pending tick is removed and the screen finishes,
                        // returning to whatever started it; no login screen is opened here. Other
                        // codes show msg and keep the form.
                        if (allResult.getCode() == 999) {
                            mHandler.removeMessages(0);
                            ToastUtils.s(JoinActivity.this, allResult.getMsg());
                            finish();
                        } else {
                            ToastUtils.s(JoinActivity.this, allResult.getMsg());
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

    /**
     * Starts this screen from the given Context with data stored in the intent under DEFAULT_DATA.
     */
    public static void forward(Context context, String data) {
        Intent intent = new Intent(context, JoinActivity.class);
        intent.putExtra(DEFAULT_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the handler no longer touches this screen's views after it
        // is destroyed.
        mHandler.removeMessages(0);
    }

}
