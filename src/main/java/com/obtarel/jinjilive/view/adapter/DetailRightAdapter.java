package com.obtarel.jinjilive.view.adapter;

import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

/**
 * The right-hand tables (live times, family earnings): the same three columns as DetailLeftAdapter.
 */
public class DetailRightAdapter extends DetailLeftAdapter {
    public DetailRightAdapter(List<Text3> list) {
        super(list);
    }
}
