/*
 * Wires the family entry screen's title and three buttons by findViewById rather than bound
 * fields. The join and establish buttons start their screens without extras; the back arrow
 * finishes.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.widget.TextView;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

/**
 * For a user in no family: join one (JoinFamilyActivity) or establish one
 * (FamilyEstablishActivity).
 */
public class FamilyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的家族");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // This screen stays on the back stack beneath the screen it starts, so backing out of that
        // screen returns here.
        findViewById(R.id.bt_family_join).setOnClickListener(v -> startActivity(new Intent(this, JoinFamilyActivity.class)));
        findViewById(R.id.bt_family_create).setOnClickListener(v -> startActivity(new Intent(this, FamilyEstablishActivity.class)));
    }
}
