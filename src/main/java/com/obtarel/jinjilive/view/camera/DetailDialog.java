/*
 * Dialog-styled activity with a follow button whose text and color flip between a followed and an
 * unfollowed look on each tap. The state lives in isfollow, which starts false.
 */
package com.obtarel.jinjilive.view.camera;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.jinjilive.R;

public class DetailDialog extends Activity {


    @BindView(R.id.live_person_bg2)
    ImageView livePersonBg2;
    @BindView(R.id.live_person_xx)
    ImageView livePersonXx;
    @BindView(R.id.detail_dialog_follow)
    TextView detailDialogFollow;

    boolean isfollow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_dialog);
        // Binds after setContentView, because the lookups search the content that was just set.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.detail_dialog_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_dialog_follow:
                toggleFollow(isfollow);
                break;
            default:
                break;
        }
    }

    /**
     * 是否关注
     */
    private void toggleFollow(boolean isfollow) {
        if (isfollow) {
            detailDialogFollow.setText("+关注");
            detailDialogFollow.setTextColor(getResources().getColor(R.color.color_16E2D7));
            this.isfollow = !isfollow;
        } else {
            detailDialogFollow.setText("已关注");
            detailDialogFollow.setTextColor(getResources().getColor(R.color.color_797979));
            this.isfollow = !isfollow;
        }
    }
}
