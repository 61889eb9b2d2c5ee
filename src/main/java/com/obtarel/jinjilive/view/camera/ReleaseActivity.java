/*
 * Screen for publishing a video. It fills the shared title bar with its title and a visible
 * publish text on the right. A tap on the release-type text opens ReleaseMoneyDialog, which is
 * started as an activity through an Intent.
 */
package com.obtarel.jinjilive.view.camera;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.view.dialog.ReleaseMoneyDialog;
import com.tencent.live.base.BaseActivity;

public class ReleaseActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.camera_release_type)
    TextView cameraReleaseType;

    @Override
    protected int getLayoutId() {
        return R.layout.camera_release;
    }

    @Override
    protected void init() {
        tvTitle.setText("发布视频");
        // The right-hand text is set and then made visible, so the publish action shows only on
        // screens whose init does this.
        rightTxt.setText("发布");
        rightTxt.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.camera_release_type)
    public void onClick(View view) {
        // Only the release-type id is routed to this handler, so any other id falls past the
        // single case and does nothing.
        switch (view.getId()){
            case R.id.camera_release_type:
                Intent intent = new Intent(this, ReleaseMoneyDialog.class);
                startActivity(intent);
                break;
        }
    }
}
