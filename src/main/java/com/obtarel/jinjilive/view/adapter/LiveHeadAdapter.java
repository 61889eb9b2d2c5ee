/*
 * Shows one ImageView per Int1 in a room's head row. Each item's int1 is used as a drawable
 * resource id and set as that image's background. Nothing is loaded from the network and taps are
 * not handled.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int1;

import java.util.List;

/**
 * The head row of a room: one head per Int1, its Int1 the head's drawable.
 */
public class LiveHeadAdapter extends RecyclerView.Adapter<LiveHeadAdapter.ViewHolder> {

    private List<Int1> mList;

    public LiveHeadAdapter(List<Int1> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_head_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // int1 must be a valid drawable resource id; a value of 0 removes the background instead
        // of showing a head.
        viewHolder.imageView.setBackgroundResource(mList.get(position).getInt1());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.live_head_item_img);
        }
    }
}
