package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

/**
 * Three-column rows under the 日期 / 提成 / 下级 headers: Text3's one, two and three.
 */
public class DetailLeftAdapter extends RecyclerView.Adapter<DetailLeftAdapter.ViewHolder> {
    private List<Text3> mList;

    public DetailLeftAdapter(List<Text3> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_detail_left_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Text3 t = mList.get(position);
        holder.one.setText(t.getOne());
        holder.two.setText(t.getTwo());
        holder.three.setText(t.getThree());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView one;
        TextView two;
        TextView three;

        public ViewHolder(View view) {
            super(view);
            one = view.findViewById(R.id.tv1_detail_left_item);
            two = view.findViewById(R.id.tv2_detail_left_item);
            three = view.findViewById(R.id.tv3_detail_left_item);
        }
    }
}
