/*
 * Shows ranking rows whose displayed rank starts at NO.4, with avatar, name, level, total, sex
 * icon and follow state. Data arrives through setList, which swaps the list and refreshes
 * everything, and remove empties it. The Context is taken from the first parent in
 * onCreateViewHolder and later reused for inflation and Glide. Row clicks forward the position
 * stored as the tag to the listener, if one is set.
 */
package com.obtarel.txvdieo.external;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.play.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class RankList2Adapter extends RecyclerView.Adapter<RankList2Adapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setList is called.
     */
    private List<GsonRanklist.DataBean> mRankList = new ArrayList<>();
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView noRanklistItem;
        TextView nameRanklistItem;
        TextView qianmingRanklistItem;
        TextView numRanklistItem;
        TextView moneyRanklistItem;
        ImageView headRanklistItem;
        ImageView sexRanklistItem;
        ImageView tyRanklistItem;
        View rowView;
        ImageView bg2RanklistItem;

        CheckBox checkRanklistItem;
        TextView followRanklistItem;

        public ViewHolder(View view) {
            super(view);
            noRanklistItem = view.findViewById(R.id.no_ranklist_item);
            nameRanklistItem = view.findViewById(R.id.name_ranklist_item);
            qianmingRanklistItem = view.findViewById(R.id.qianming_ranklist_item);
            numRanklistItem = view.findViewById(R.id.num_ranklist_item);
            moneyRanklistItem = view.findViewById(R.id.money_ranklist_item);
            headRanklistItem = view.findViewById(R.id.head_ranklist_item);
            sexRanklistItem = view.findViewById(R.id.sex_ranklist_item);
            tyRanklistItem = view.findViewById(R.id.ty_ranklist_item);
            bg2RanklistItem = view.findViewById(R.id.bg2_ranklist_item);
            checkRanklistItem = view.findViewById(R.id.check_ranklist_item);
            followRanklistItem = view.findViewById(R.id.follow_ranklist_item);
            rowView = view;
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    //声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void onClick(View v) {

        if (mOnItemClickListener != null)

            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Keeps the caller's list by reference, logs it as JSON, and redraws every row.
     */
    public void setList(List<GsonRanklist.DataBean> dataList) {
        this.mRankList = dataList;
        LogUtil.d(JSON.toJSONString(dataList));
        notifyDataSetChanged();
    }

    /**
     * Clears the list in place, which also empties the list object the caller passed to setList;
     * when the list is already empty, no notify is sent.
     */
    public void remove() {
        if (mRankList.size() > 0) {
            mRankList.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set once from the first parent; onBindViewHolder depends on it, which holds because
        // RecyclerView creates a holder before it binds one.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.mine_ranklist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this::onClick);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GsonRanklist.DataBean rank = mRankList.get(position);
        Glide.with(mContext)
                .load(rank.getHead_portrait())
                .transform(new GlideCircleTransform(mContext))
                .into(holder.headRanklistItem);
        holder.nameRanklistItem.setText(rank.getNickname());
        // String.valueOf keeps setText from treating the level as a resource id.
        holder.numRanklistItem.setText(String.valueOf(rank.getAnchor_level()));
        holder.moneyRanklistItem.setText(rank.getTotal_price());
        // The display rank is offset by 4: position 0 shows "NO.4", and position 5 shows "NO.9".
        holder.noRanklistItem.setText("NO." + (position + 4));

        // Sex 1 gets icon_nan_phb; every other value, 0 included, gets icon_nv_1_phb.
        if (rank.getSex() == 1) {
            holder.sexRanklistItem.setBackgroundResource(R.drawable.icon_nan_phb);
        } else {
            holder.sexRanklistItem.setBackgroundResource(R.drawable.icon_nv_1_phb);
        }
        // Every row gets the same icon here.
        holder.tyRanklistItem.setBackgroundResource(R.drawable.icon_ty_djwt);

        // 1 是已关注
        if (rank.getIs_follow() == 1) {
            holder.checkRanklistItem.setChecked(true);
            holder.followRanklistItem.setText("已关注");
        } else {
            holder.checkRanklistItem.setChecked(false);
            holder.followRanklistItem.setText("关注");
        }

        LogUtil.d("是否关注=" + (rank.getIs_follow() == 1 ? "是" : "否"));

        // Stores the position for onClick to cast back to Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mRankList.size();
    }


}
