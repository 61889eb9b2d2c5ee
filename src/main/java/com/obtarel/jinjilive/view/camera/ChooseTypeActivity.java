/*
 * Screen where the streamer picks a live channel. Tapping the gym area or the entertainment area
 * writes the choice into the static live_type and closes the screen. The back button closes it
 * without changing live_type. Because the field is static, the choice outlives this activity and
 * stays until something writes it again.
 */
package com.obtarel.jinjilive.view.camera;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

/**
 * 选择直播类型
 */
public class ChooseTypeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;

    public static int live_type =1;//1娱乐  2健身

    /**
     * Each branch finishes the activity, but only the two layout taps change live_type, so backing
     * out keeps the previous selection (1 by default).
     */
    @OnClick({R.id.img_back, R.id.gymLayout, R.id.entertainmentLayout})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.gymLayout) {
            live_type =2;
            finish();
        } else if (id == R.id.entertainmentLayout) {
            live_type = 1;
            finish();
        }
    }

    @Override
    protected void init() {
        // Lets the layout draw under the status bar, and the next line makes the bar transparent
        // so the content shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("选择直播频道");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.camera_choose_type;
    }


}
