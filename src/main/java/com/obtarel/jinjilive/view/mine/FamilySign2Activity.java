/*
 * Shows the signing-instructions text handed over in the intent and closes on the back button.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

public class FamilySign2Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_sign2_content)
    TextView familySign2Content;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_sign2;
    }

    @Override
    protected void init() {
        tvTitle.setText("签约说明");
        // The text comes from FamilySignActivity under the key "signcontent". It is empty there
        // until that screen's detail request has succeeded.
        String signcontent = getIntent().getStringExtra("signcontent");
        familySign2Content.setText(signcontent);
    }

    @OnClick(R.id.img_back)
    public void onclick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
