/*
 * Shows each IntTextBool as a text tile and styles it by its selected flag. onCreateViewHolder
 * attaches onClick to each new row once, and onBindViewHolder stores the row's position as its
 * tag. onClick passes that tag to the listener. The adapter never changes the selection itself:
 * the caller must update the flags and notify the adapter.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.IntTextBool;

import java.util.List;

/**
 * VIP plans side by side; the picked one (bool true) is highlighted. A tap reports the row.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private List<IntTextBool> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public MemberAdapter(List<IntTextBool> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Reads the position tag set in onBindViewHolder and ignores the tap when no listener has been
     * set.
     */
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_member_item, parent, false);
        // Attached once per inflated row; the position comes from the tag, so a recycled row still
        // reports the right item.
        view.setOnClickListener(this::onClick);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntTextBool t = mList.get(position);
        holder.text.setText(t.getLabel());
        // Both branches set the background and the text colour, so a recycled tile never keeps the
        // highlight of the item it showed before.
        if (t.isSelected()) {
            holder.text.setBackgroundResource(R.drawable.bg_16e2d7_5);
            holder.text.setTextColor(mContext.getResources().getColor(R.color.text_dark));
        } else {
            holder.text.setBackgroundResource(R.color.line_gray);
            // getColor is passed to setTextColor, so it must hold a colour value, not a resource
            // id.
            holder.text.setTextColor(t.getColor());
        }
        // Refreshed on every bind, which keeps the position that onClick reports current.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_member_item);
        }
    }
}
