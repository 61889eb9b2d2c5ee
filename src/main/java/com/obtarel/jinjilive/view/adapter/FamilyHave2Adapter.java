/*
 * Shows IntText4 entries as rows of mine_joinfamily_item and forwards taps with the row's
 * position. The click listener is attached once per inflated view, and the position it reports is
 * the one stored as the view's tag at the latest bind, so a recycled view reports the row it
 * currently shows.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.IntText4;

import java.util.List;

/**
 * Family-centre rows: an image (int1, a drawable) and four texts. A tap reports the row's position.
 */
public class FamilyHave2Adapter extends RecyclerView.Adapter<FamilyHave2Adapter.ViewHolder> {

    private List<IntText4> mList;
    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public FamilyHave2Adapter(List<IntText4> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_joinfamily_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The tag is an Integer set in onBindViewHolder; it is unboxed to the int the
                // listener takes.
                mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntText4 i = mList.get(position);
        holder.image.setImageResource(i.getInt1());
        holder.title.setText(i.getStr1());
        // str1 goes to the title, str2 to the description view, str3 to the view whose id ends in
        // num, str4 to the one ending in id, matching the ids found in ViewHolder.
        holder.text1.setText(i.getStr2());
        holder.text2.setText(i.getStr3());
        holder.text3.setText(i.getStr4());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Can be replaced at any time; the click handler reads the field on each tap.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, text1, text2, text3;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.joinfamily_item_logo);
            title = view.findViewById(R.id.joinfamily_item_title);
            text1 = view.findViewById(R.id.joinfamily_item_desc);
            text2 = view.findViewById(R.id.joinfamily_item_num);
            text3 = view.findViewById(R.id.joinfamily_item_id);
        }
    }
}
