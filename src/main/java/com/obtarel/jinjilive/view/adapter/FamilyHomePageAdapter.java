/*
 * Shows Int5Text4 entries as member rows of mine_out_item and routes taps through the adapter
 * itself. Each ViewHolder registers the adapter as click listener on both the row and its follow
 * button; onBindViewHolder stores the position as the tag of both views, and onClick reads that
 * tag and tells the two apart by view id before calling the listener.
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
import com.obtarel.jinjilive.bean.Int5Text4;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

/**
 * Member rows of the family home page: level (int1), sex (int2), the level badge, unfollowed and
 * followed backgrounds (int3..int5, drawables), nickname, signature, avatar URL and the follow
 * flag str4 ("1" followed). The row and its follow button report apart by ViewName.
 */
public class FamilyHomePageAdapter extends RecyclerView.Adapter<FamilyHomePageAdapter.ViewHolder> implements View.OnClickListener {

    private List<Int5Text4> mList;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public FamilyHomePageAdapter(List<Int5Text4> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public enum ViewName {
        ITEM,
        Button
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_out_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Int5Text4 i = mList.get(position);
        // The avatar URL in str3 is loaded through Glide with GlideCircleTransform, using the
        // context given at construction.
        Glide.with(mContext).load(i.getStr3()).transform(new GlideCircleTransform(mContext)).into(holder.head);
        // Any int2 other than 1 shows the female icon, including 0 or an unset value.
        holder.sex.setBackgroundResource(i.getInt2() == 1 ? R.mipmap.male_icon : R.mipmap.female_icon);
        holder.level.setBackgroundResource(i.getInt3());
        holder.nickname.setText(i.getStr1());
        holder.introduce.setText(i.getStr2());
        // int1 is shown as text, e.g. 12 becomes "Lv.12"; int3 is only the badge background.
        holder.levelText.setText("Lv." + i.getInt1());
        // Only the exact string "1" counts as followed; null or any other value picks the
        // unfollowed background int4 and the "关注" label.
        if ("1".equals(i.getStr4())) {
            holder.button.setBackgroundResource(i.getInt5());
            holder.button.setText("已关注");
        } else {
            holder.button.setBackgroundResource(i.getInt4());
            holder.button.setText("关注");
        }
        // Both views carry the position so onClick can report the row whichever was tapped; each
        // rebind refreshes it.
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
        // Position comes from the tag set in onBindViewHolder; any view other than follow_item_btn
        // is reported as ITEM.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(v, v.getId() == R.id.follow_item_btn ? ViewName.Button : ViewName.ITEM, position);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onClick(View v, ViewName viewName, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head, sex, level;
        TextView nickname, introduce, levelText;
        Button button;

        public ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.follow_item_head);
            nickname = view.findViewById(R.id.follow_item_tv1);
            introduce = view.findViewById(R.id.follow_item_tv2);
            sex = view.findViewById(R.id.follow_item_sex);
            level = view.findViewById(R.id.follow_item_class);
            levelText = view.findViewById(R.id.follow_item_num);
            button = view.findViewById(R.id.follow_item_btn);
            // Listeners are set once per inflated row, so rebinding never adds more.
            itemView.setOnClickListener(FamilyHomePageAdapter.this);
            button.setOnClickListener(FamilyHomePageAdapter.this);
        }
    }
}
