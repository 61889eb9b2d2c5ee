package com.obtarel.jinjilive.view.adapter;

import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

/**
 * The same three-column rows, for the second tab of a detail screen.
 */
public class DetailRight2Adapter extends DetailRightAdapter {
    public DetailRight2Adapter(List<Text3> list) {
        super(list);
    }
}
