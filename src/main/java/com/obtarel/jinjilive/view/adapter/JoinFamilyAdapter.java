/*
 * Binds each Int2Text5 to one family row and turns its int2 state into the action button's label.
 * The adapter is itself the click listener for every row and button. onClick sorts taps by view
 * id, so the row and the button report separately to one OnRecyclerViewItemClickListener, together
 * with the adapter position that onBindViewHolder stored as the tag. Taps are dropped until
 * setOnItemClickListener has been called.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int2Text5;
import com.obtarel.jinjilive.util.GlideRoundTransform;

import java.util.List;

/**
 * Family rows of the join screen: logo (str5), title, description, member count and id, and a
 * button labelled by the user's signing state (int2, is_apply). The row and the button report
 * apart by ViewName.
 */
public class JoinFamilyAdapter extends RecyclerView.Adapter<JoinFamilyAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list, held by reference; changes to it appear only after the caller notifies
     * the adapter.
     */
    private List<Int2Text5> mList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; onClick checks it and ignores taps while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public JoinFamilyAdapter(List<Int2Text5> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Tells the listener which view was tapped: the whole row (ITEM) or its action button
     * (Button).
     */
    public enum ViewName {
        ITEM,
        Button
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_joinfamily_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Int2Text5 i = mList.get(position);
        // Glide loads the logo from str5 with rounded corners, using a radius of 6 passed to
        // GlideRoundTransform.
        Glide.with(mContext).load(i.getStr5()).transform(new GlideRoundTransform(mContext, 6)).into(holder.logo);
        holder.title.setText(i.getStr1());
        holder.desc.setText(i.getStr2());
        holder.number.setText(i.getStr3());
        holder.id.setText(i.getStr4());
        // 0 not applied, 1 signed, 2 waiting for review, 3 refused, 10 leaving
        switch (i.getInt2()) {
            case 0:
                holder.button.setText("申请签约");
                break;
            case 1:
                holder.button.setText("已签约");
                break;
            case 2:
                holder.button.setText("审核中");
                break;
            case 3:
                holder.button.setText("申请失败");
                break;
            // Every int2 outside 0 to 3, not only 10, falls here and shows the leaving label.
            default:
                holder.button.setText("申请解约中");
                break;
        }
        // Both tags are rewritten on every bind, so a recycled holder always reports the position
        // it currently shows; onClick relies on this tag.
        holder.itemView.setTag(position);
        holder.button.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // The button's id marks a button tap, and any other view counts as a row tap; for
            // example, a tap on the button of row 2 gives (v, Button, 2).
            mOnItemClickListener.onClick(v, v.getId() == R.id.joinfamily_item_btn ? ViewName.Button : ViewName.ITEM, position);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onClick(View v, ViewName viewName, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView title, desc, number, id;
        Button button;

        public ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.joinfamily_item_logo);
            title = view.findViewById(R.id.joinfamily_item_title);
            desc = view.findViewById(R.id.joinfamily_item_desc);
            number = view.findViewById(R.id.joinfamily_item_num);
            id = view.findViewById(R.id.joinfamily_item_id);
            button = view.findViewById(R.id.joinfamily_item_btn);
            // Each listener is attached once, when the holder is created, and not on every bind;
            // the position comes from the tag instead.
            itemView.setOnClickListener(JoinFamilyAdapter.this);
            button.setOnClickListener(JoinFamilyAdapter.this);
        }
    }
}
