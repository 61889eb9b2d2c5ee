/*
 * Reuses LiveRoomAdapter unchanged for the followed list; its constructor only passes the context
 * and list to that parent.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;

import com.obtarel.jinjilive.bean.LiveBean;

import java.util.List;

/**
 * Home's followed-anchors list: the same live-room cards.
 */
public class FollowedListAdapter extends LiveRoomAdapter {
    public FollowedListAdapter(Context context, List<LiveBean.DataBean> list) {
        super(context, list);
    }
}
