/*
 * Shows a ranking list from Int4Text5 entries. Each row has rank text, a name, a circular avatar,
 * a numeric level, an amount, a sex icon, a fixed level icon and a per-item background. The list
 * and the Context come from the constructor and are not changed here. Taps reach the listener
 * through onClick, which reads the position that binding stored as the row's tag.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int4Text5;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.ViewHolder> {
    private List<Int4Text5> mList;
    private Context mContext;

    public RankListAdapter(List<Int4Text5> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Does nothing when no listener is set. Otherwise the row's integer tag gives the position;
     * for example, the first row reports 0.
     */
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_ranklist_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Int4Text5 i = mList.get(position);
        holder.rank.setText(i.getRank());
        holder.name.setText(i.getName());
        // Loads getAvatar as a URL, cropped to a circle, into the head image.
        Glide.with(mContext).load(i.getAvatar()).transform(new GlideCircleTransform(mContext)).into(holder.head);
        // The level is converted to a string first, because setText with a bare int would look it
        // up as a string resource.
        holder.level.setText(String.valueOf(i.getLevel()));
        holder.amount.setText(i.getAmount());

        // Sex 1 shows the male icon; every other value shows the female icon.
        if (i.getSex() == 1) {
            holder.sex.setBackgroundResource(R.mipmap.male_icon);
        } else {
            holder.sex.setBackgroundResource(R.mipmap.female_icon);
        }
        // The level icon is the same drawable on every row, whatever the entry holds.
        holder.levelIcon.setBackgroundResource(R.drawable.icon_ty_djwt);
        // getBackground is a drawable resource id, set as the background.
        holder.background.setBackgroundResource(i.getBackground());
        // Set on every bind, so after a row is recycled and rebound, onClick reports its new
        // position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rank;
        TextView name;
        TextView signature;
        TextView level;
        TextView amount;
        ImageView head;
        ImageView sex;
        ImageView levelIcon;
        ImageView background;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.rank = view.findViewById(R.id.no_ranklist_item);
            this.name = view.findViewById(R.id.name_ranklist_item);
            this.signature = view.findViewById(R.id.qianming_ranklist_item);
            this.level = view.findViewById(R.id.num_ranklist_item);
            this.amount = view.findViewById(R.id.money_ranklist_item);
            this.head = view.findViewById(R.id.head_ranklist_item);
            this.sex = view.findViewById(R.id.sex_ranklist_item);
            this.levelIcon = view.findViewById(R.id.ty_ranklist_item);
            this.background = view.findViewById(R.id.bg2_ranklist_item);

            this.rowView = view;
        }
    }
}
