/*
 * Posts the typed invite code with the logged-in user's id to set an inviter. It toasts the
 * server's message on every reply and closes only on code 999. Back and submit both go through one
 * @OnClick handler that switches on the view id.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.util.HawkUtil;
import com.tencent.live.base.BaseActivity;

/**
 * Sets the user's inviter by the inviter's invite code; on success it closes and
 * MyInvitationActivity shows the inviter's name.
 */
public class MyUpActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_myup_code)
    EditText etMyupCode;
    @BindView(R.id.bt_myup)
    Button btMyup;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_invitation_myup;
    }

    @Override
    protected void init() {
        // Only the title is set here; the clicks are wired by the @OnClick annotation.
        tvTitle.setText("设置邀请人");
    }

    @OnClick({R.id.img_back, R.id.bt_myup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Each tap sends a new request. The code is sent exactly as typed, untrimmed and
            // possibly empty, and the server decides whether it is valid.
            case R.id.bt_myup:
                String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
                OkGo.<String>post(HttpNet.host + "/api/info/setInviter")
                        .tag(this)
                        .params("user_id", user_id)
                        .params("lnvite_code", etMyupCode.getText().toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllResult result = JSON.parseObject(response.body(), AllResult.class);
                                // The server message is shown for success and failure alike.
                                toast(result.getMsg());
                                if (result.getCode() == 999) {
                                    // On any other code the screen stays open, with the code still
                                    // in the field for another try.
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
