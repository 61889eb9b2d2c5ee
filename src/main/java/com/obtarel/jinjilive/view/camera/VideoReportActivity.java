/*
 * Screen for reporting a video. It supplies only its layout, and its init sets up nothing.
 */
package com.obtarel.jinjilive.view.camera;

import com.obtarel.jinjilive.R;
import com.tencent.live.base.BaseActivity;

//举报视频
public class VideoReportActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_report;
    }

    @Override
    protected void init() {

    }
}
