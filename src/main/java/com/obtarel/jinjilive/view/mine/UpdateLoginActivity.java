/*
 * Lets the user change the login password through three text fields. The button runs submit, which
 * stops with a toast when any field is empty. Otherwise savePassword posts the user id and the
 * three values to /api/info/savepass1. A reply with code 999 opens UpdateSuccessDialog and closes
 * this screen; any other code toasts the server's message.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Bundle;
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
import com.obtarel.jinjilive.view.dialog.UpdateSuccessDialog;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;

public class UpdateLoginActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.update_login_et1)
    EditText updateLoginEt1;
    @BindView(R.id.update_login_et2)
    EditText updateLoginEt2;
    @BindView(R.id.update_login_et3)
    EditText updateLoginEt3;
    @BindView(R.id.bt_setting_update_login)
    Button btSettingUpdateLogin;

    @Override
    protected void init() {
        tvTitle.setText("修改登录密码");
        ButterKnife.bind(this);

        btSettingUpdateLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }
    /**
     * The emptiness test reads the views again rather than the locals. TextUtils.isEmpty is true
     * only for null or "", so a field holding only spaces passes.
     */
    public void submit() {
        String et = updateLoginEt1.getText().toString();
        String et2 = updateLoginEt2.getText().toString();
        String et3 = updateLoginEt3.getText().toString();
        if (TextUtils.isEmpty(updateLoginEt1.getText().toString())
                || TextUtils.isEmpty(updateLoginEt2.getText().toString())
                || TextUtils.isEmpty(updateLoginEt3.getText().toString())) {
            ToastUtils.s(this, "请认真填写信息");
            return;
        } else {
            savePassword(et, et2, et3);
        }
    }
    /**
     * The values are sent as typed: the first field as old_password, the second as password, the
     * third as password_s. The second and third are not compared with each other in this code.
     */
    private void savePassword(String et, String et2, String et3) {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> post = OkGo.<String>post(HttpNet.host + "/api/info/savepass1")
                .tag(this)
                .params("user_id", userId)
                .params("old_password", et)
                .params("password", et2)
                .params("password_s", et3);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                AllResult allResult = JSON.parseObject(string, AllResult.class);
                // Success opens UpdateSuccessDialog as an activity and finishes this one, so back
                // does not return to the form.
                if (allResult.getCode() == 999) {
                    Intent intent = new Intent(UpdateLoginActivity.this, UpdateSuccessDialog.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.s(UpdateLoginActivity.this, allResult.getMsg());
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_update_login;
    }

}
