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
 * Rows of a detail table: three columns, one, two and three of each Text3.
 */
public class DetailLeftAdapter extends RecyclerView.Adapter<DetailLeftAdapter.ViewHolder> {

    private final List<Text3> mList;

    public DetailLeftAdapter(List<Text3> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Text3 row = mList.get(position);
        holder.one.setText(row.getOne());
        holder.two.setText(row.getTwo());
        holder.three.setText(row.getThree());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView one;
        TextView two;
        TextView three;

        ViewHolder(View view) {
            super(view);
            one = view.findViewById(R.id.detail_item_1);
            two = view.findViewById(R.id.detail_item_2);
            three = view.findViewById(R.id.detail_item_3);
        }
    }
}
