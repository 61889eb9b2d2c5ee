/*
 * Binds each Text3 of the live history to a three-line row. The title comes from one, the start
 * time from two and the viewer count from three, each shown as it arrives. The adapter handles no
 * clicks, and it reads the list it was given directly.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

/**
 * Rows of the live history in the row of LiveAdapter2: title (one), start time (two) and total
 * viewers (three).
 */
public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference; the adapter never copies it or changes it.
     */
    private final List<Text3> mList;

    public LiveAdapter(List<Text3> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_main_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Text3 live = mList.get(position);
        holder.name.setText(live.getOne());
        holder.date.setText(live.getTwo());
        holder.num.setText(live.getThree());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the three TextViews once per inflated row so that binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;
        TextView date;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.live_item_name);
            num = view.findViewById(R.id.live_item_num);
            date = view.findViewById(R.id.live_item_date);
        }
    }
}
