package com.obtarel.txvdieo.external;

import com.obtarel.jinjilive.view.newadd.ReportAnchorActivity;

/**
 * Reports a short video (extra "video_id") as ReportAnchorActivity reports a live room: one type,
 * the text and an optional photo, on the same screen.
 */
public class ReportVideoActivity extends ReportAnchorActivity {

    @Override
    protected String reportedKey() {
        return "video_id";
    }

    @Override
    protected String reportUrl() {
        return "/api/video/addReport";
    }
}
