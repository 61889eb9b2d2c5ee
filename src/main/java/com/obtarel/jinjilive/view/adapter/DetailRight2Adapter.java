package com.obtarel.jinjilive.view.adapter;

import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

/**
 * The family contribution table: the columns of DetailLeftAdapter, whose third its rows leave empty.
 */
public class DetailRight2Adapter extends DetailLeftAdapter {
    public DetailRight2Adapter(List<Text3> list) {
        super(list);
    }
}
