/*
 * Binds each Text3 to a diamond package row and reports taps with the row position.
 * onCreateViewHolder attaches onClick once per inflated row, and onBindViewHolder stores the
 * position as the row's tag. onClick reads that tag and passes it to the listener, or ignores the
 * tap while no listener has been set. The price is the raw three text, prefixed with a currency
 * sign.
 */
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
 * Diamond packages: title, description and price ("￥" + Text3's three). A tap reports the row.
 */
public class MyDiamondAdapter extends RecyclerView.Adapter<MyDiamondAdapter.ViewHolder> {
    private List<Text3> mList;
    private OnItemClickListener mOnItemClickListener = null;

    public MyDiamondAdapter(List<Text3> list) {
        this.mList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Depends on the Integer tag written in onBindViewHolder; each tap passes the view and that
     * position to the listener.
     */
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_mydiamond_item, parent, false);
        // One listener per inflated row; the position comes from the tag set on every bind.
        view.setOnClickListener(this::onClick);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Text3 t = mList.get(position);
        holder.title.setText(t.getOne());
        holder.desc.setText(t.getTwo());
        // No formatting or rounding is applied, so a three of "6" shows as "￥6" and "6.00" shows
        // as "￥6.00".
        holder.price.setText("￥" + t.getThree());
        // Updated on every bind so that onClick reports the position this row shows now.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_mydiamond_item);
            desc = view.findViewById(R.id.desc_mydiamond_item);
            price = view.findViewById(R.id.price_mydiamond_item);
        }
    }
}
