package com.obtarel.jinjilive.view.adapter;

import android.content.Context;

import com.obtarel.jinjilive.bean.LiveBean;

import java.util.List;

/**
 * Home's live-room cards: the nearby room card over the given list, reporting the tapped position.
 */
public class LiveRoomAdapter extends NearByLiveAdapter {

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public LiveRoomAdapter(Context context, List<LiveBean.DataBean> list) {
        setList(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener((view, position) -> listener.OnItemClick(position));
    }
}
