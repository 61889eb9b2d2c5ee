/*
 * Entry screen for identity verification. The agreement text opens AnchorAgreementActivity. The
 * main button opens IdentityApplyActivity only while the agreement checkbox is ticked; otherwise
 * it shows a toast. One onClick handles the back icon, the agreement link and the button, through
 * the bindings set up in onCreate.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.live.base.BaseActivity;

public class IdentityActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.identity_xieyi)
    TextView identityXieyi;
    @BindView(R.id.bt_identity_main)
    Button btIdentityMain;
    @BindView(R.id.identitiy_check_box)
    CheckBox identityCheckBox;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_identity_main;
    }

    @Override
    protected void init() {

        //布局延伸到状态栏下

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        tvTitle.setText("身份认证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.identity_xieyi,R.id.bt_identity_main,R.id.img_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.identity_xieyi:
                Intent i=new Intent(IdentityActivity.this, AnchorAgreementActivity.class);
                // This screen stays in the back stack beneath the agreement, so returning from it
                // comes back here.
                startActivity(i);
                break;
            case R.id.bt_identity_main:

                // The checkbox is read at click time. While it is unticked, the prompt appears and
                // no navigation happens.
                if(identityCheckBox.isChecked()){
                    Intent i2=new Intent(IdentityActivity.this, IdentityApplyActivity.class);
                    startActivity(i2);
                }else {
                    ToastUtils.s(this, "请先同意相关协议");
                }
                break;
        }
    }
}
