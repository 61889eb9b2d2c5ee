/*
 * Shows the identity-verification status screen, with the layout drawn under a transparent status
 * bar. init sets the title. Only when the "anchor" extra equals "222" does it swap the icon and
 * text to the verified state; any other value keeps the layout's defaults.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

public class Identity2Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.iv_mine_identity2)
    ImageView ivMineIdentity2;
    @BindView(R.id.tv_mine_identity2)
    TextView tvMineIdentity2;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_identity2;
    }

    @Override
    protected void init() {

        //布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色

        tvTitle.setText("身份认证");

        Intent anchor = getIntent();
        if(anchor.getStringExtra("anchor").equals("222")){
            ivMineIdentity2.setBackgroundResource(R.drawable.icon_yrz);
            tvMineIdentity2.setText("已认证");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back-button listener through
        // Identity2Activity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void onclick(View view){
        // Only the back icon is bound to this method, so the switch has a single case.
        switch (view.getId()){
                case R.id.img_back:
                finish();
                break;

        }
    }
}
