/*
 * Binds Int4Text3 rows into the video_guard_item layout: three strings go to the text views and
 * four ints are applied as background resources. A click on any row reaches onClick, which reads
 * the row position stored as the view's tag during binding and forwards it to the registered
 * listener, if one is set.
 */
package com.obtarel.txvdieo.external;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.txvdieo.R;

import java.util.List;

public class GuardAdapter extends RecyclerView.Adapter<GuardAdapter.ViewHolder> {

    /**
     * Held by reference; when the caller changes this list, it must also notify the adapter.
     */
    private List<Int4Text3> mGuardList;

    public GuardAdapter(List<Int4Text3> guardList) {
        this.mGuardList = guardList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView guardItemTv1;
        TextView guardItemTv2;
        TextView guardItemNum;
        ImageView guardItemHead;
        ImageView guardItemSex;
        ImageView guardItemXx;
        View rowView;
        ImageView guardItemBg;

        TextView extraTextView4;
        TextView extraTextView5;

        public ViewHolder(View view) {
            super(view);
            guardItemTv1 = view.findViewById(R.id.guard_item_tv1);
            guardItemTv2 = view.findViewById(R.id.guard_item_tv2);
            guardItemNum = view.findViewById(R.id.guard_item_num);
            guardItemHead = view.findViewById(R.id.guard_item_head);
            guardItemSex = view.findViewById(R.id.guard_item_sex);
            guardItemXx = view.findViewById(R.id.guard_item_xx);
            guardItemBg= view.findViewById(R.id.guard_item_bg);
            rowView = view;
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    //声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The Integer cast relies on onBindViewHolder having stored the position as the row's tag.
     */
    public void onClick(View v) {

        if (mOnItemClickListener != null)

            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_guard_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One click listener per inflated row; it stays valid after recycling because the tag is
        // rewritten on each bind.
        view.setOnClickListener(this::onClick);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Int4Text3 guard = mGuardList.get(position);
        holder.guardItemTv1.setText(guard.getStr1());
        holder.guardItemTv2.setText(guard.getStr2());
        holder.guardItemNum.setText(guard.getStr3());
        // getInt1 to getInt4 must be drawable resource ids, because they are passed to
        // setBackgroundResource.
        holder.guardItemHead.setBackgroundResource(guard.getInt1());
        holder.guardItemSex.setBackgroundResource(guard.getInt2());
        holder.guardItemXx.setBackgroundResource(guard.getInt3());
        holder.guardItemBg.setBackgroundResource(guard.getInt4());
        // Rewritten on every bind, so a recycled row reports its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mGuardList.size();
    }
}
