/*
 * Binds guard ranking entries into the video_guard_item layout: nickname, total with "积分", level,
 * a circular avatar loaded by Glide, and a sex icon. GuardActivity builds a fresh adapter over its
 * accumulated list whenever data arrives. Row clicks go through onClick, which forwards the
 * position stored as the tag to the listener, if one is set.
 */
package com.obtarel.txvdieo.external;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.play.GlideCircleTransform;

import java.util.List;

public class GuardListAdapter extends RecyclerView.Adapter<GuardListAdapter.ViewHolder> {

    /**
     * The same list object the caller passes in, so entries appended by the caller are seen on the
     * next bind.
     */
    private List<GuardListJB.DataBean.ListBean> mGuardList;
    private Context mContext;
    public GuardListAdapter(Context context,List<GuardListJB.DataBean.ListBean> guardList) {
        this.mGuardList = guardList;
        this.mContext = context;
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
            guardItemBg = view.findViewById(R.id.guard_item_bg);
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

    /**
     * Only the listener is stored; the Context argument is not used.
     */
    public void setOnItemClickListener(Context mContext,@NonNull OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_guard_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this::onClick);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuardListJB.DataBean.ListBean guard = mGuardList.get(position);
        holder.guardItemTv1.setText(guard.getNickname());
        holder.guardItemTv2.setText(guard.getTotal() + "积分");
        // String.valueOf is needed because TextView.setText(int) would treat the level as a string
        // resource id.
        holder.guardItemNum.setText(String.valueOf(guard.getLevel()));
        // Glide uses the constructor's context and crops the avatar to a circle.
        Glide.with(mContext).load(guard.getHead_portrait()).transform(new GlideCircleTransform(mContext)).into(holder.guardItemHead);
        // Sex 0 hides the icon and 1 and 2 show theirs; other values leave the recycled row's
        // previous state.
        if (guard.getSex() == 0) {
            holder.guardItemSex.setVisibility(View.GONE);
        } else if (guard.getSex() == 1) {
            holder.guardItemSex.setVisibility(View.VISIBLE);
            holder.guardItemSex.setBackgroundResource(R.drawable.icon_nan_yb);
        } else if (guard.getSex() == 2) {
            holder.guardItemSex.setVisibility(View.VISIBLE);
            holder.guardItemSex.setBackgroundResource(R.drawable.icon_nv_wdgz);
        }
        // Stores the row position for onClick to read.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mGuardList.size();
    }
}
