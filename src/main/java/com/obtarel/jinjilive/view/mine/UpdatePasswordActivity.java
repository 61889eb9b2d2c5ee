/*
 * Shows a menu with two entries, one opening UpdateLoginActivity and one opening
 * UpdateMessageActivity, plus a back arrow that closes the screen. The activity is its own click
 * listener and chooses the action by view id.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.ll_setting_update_1)
    LinearLayout llSettingUpdate1;
    @BindView(R.id.ll_setting_update_2)
    LinearLayout llSettingUpdate2;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_updatepassword;
    }

    @Override
    protected void init() {
        // Listeners are attached by hand rather than by @OnClick, so the binding class only looks
        // views up. init must run after ButterKnife.bind has filled the fields, or these calls hit
        // null.
        tvTitle.setText("修改登录密码");
        //返回键监听
        imgBack.setOnClickListener(this);
        //进入修改登录密码页
        llSettingUpdate1.setOnClickListener(this);
        //进入短信验证修改页
        llSettingUpdate2.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener in init reach here; the default branch ignores
        // any other id.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_setting_update_1:
                startActivity(new Intent(UpdatePasswordActivity.this, UpdateLoginActivity.class));
                break;
            case R.id.ll_setting_update_2:
                startActivity(new Intent(UpdatePasswordActivity.this, UpdateMessageActivity.class));
                break;
            default:
                break;
        }
    }
}
