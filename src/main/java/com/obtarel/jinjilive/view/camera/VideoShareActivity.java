/*
 * Screen for sharing a video. It supplies only its layout, and its init sets up nothing.
 */
package com.obtarel.jinjilive.view.camera;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

//分享视频
public class VideoShareActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_video;
    }

    @Override
    protected void init() {

    }

}
