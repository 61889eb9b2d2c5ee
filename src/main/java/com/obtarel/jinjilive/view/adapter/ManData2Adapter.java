/*
 * Binds each Text3 to a four-column row and shows diamond_id as the fourth column. It uses the
 * same layout and the same ViewHolder as ManDataAdapter, so both tables keep identical columns.
 * Values are shown as they arrive, and taps are not handled.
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
 * Rows of four columns from Text3 and its fourth value (the family's gifts: anchor, time, value,
 * count).
 */
public class ManData2Adapter extends RecyclerView.Adapter<ManDataAdapter.ViewHolder> {

    private List<Text3> mList;

    public ManData2Adapter(List<Text3> list) {
        this.mList = list;
    }

    @Override
    public ManDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds ManDataAdapter's package-private static holder, which is reachable here because
        // both classes share a package.
        return new ManDataAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_man_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ManDataAdapter.ViewHolder holder, int position) {
        Text3 t = mList.get(position);
        holder.tv1.setText(t.getOne());
        holder.tv2.setText(t.getTwo());
        holder.tv3.setText(t.getThree());
        // The fourth column takes getDiamond_id, as Text3 itself holds only three text fields.
        holder.tv4.setText(t.getDiamond_id());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
