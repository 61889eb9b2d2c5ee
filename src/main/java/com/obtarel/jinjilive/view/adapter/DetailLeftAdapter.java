package com.obtarel.jinjilive.view.adapter;

import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

/**
 * The same three-column rows, for the left-hand detail lists.
 */
public class DetailLeftAdapter extends DetailRightAdapter {
    public DetailLeftAdapter(List<Text3> list) {
        super(list);
    }
}
