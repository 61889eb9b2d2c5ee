/*
 * Binds each Text3 of a list to one three-column row of mine_detail_item, one row per list entry.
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
 * Rows of three columns from Text3 (one, two, three), under a three-column header.
 */
public class DetailRightAdapter extends RecyclerView.Adapter<DetailRightAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list appear after a notify; it must
     * not be null, since getItemCount reads its size.
     */
    private List<Text3> mList;

    public DetailRightAdapter(List<Text3> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Text3 t = mList.get(position);
        holder.tv1.setText(t.getOne());
        holder.tv2.setText(t.getTwo());
        holder.tv3.setText(t.getThree());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three column views once per inflated row so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3;

        ViewHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.detail_item_1);
            tv2 = view.findViewById(R.id.detail_item_2);
            tv3 = view.findViewById(R.id.detail_item_3);
        }
    }
}
