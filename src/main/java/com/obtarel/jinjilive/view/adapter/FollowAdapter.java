/*
 * Shows SearchUserBean users as rows of mine_follow_item and reports taps with the view's role and
 * row position. onCreateViewHolder registers the adapter as click listener of each row and its
 * follow button once; onBindViewHolder fills the row and stores the position as the tag of both,
 * which onClick reads back. setList and remove work on the caller's list itself.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.SearchUserBean;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of users (fans or follows): avatar, name, sex, level, signature and a follow button. The
 * listener is told whether the row or its button was tapped.
 */
public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so counts are zero before setList; it must stay non-null, as getItemCount and
     * remove read its size.
     */
    private List<SearchUserBean.DataBean> mList = new ArrayList<>();
    private final Context mContext;
    /**
     * Null until set; taps are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener;

    public FollowAdapter(Context context) {
        this.mContext = context;
    }

    public enum ViewName {
        ITEM,
        Button
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /** Shows the given list itself, so later changes to it show after a notify. */
    public void setList(List<SearchUserBean.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void remove() {
        // Notifies only when there was something to clear; since setList keeps the caller's list,
        // that list is emptied too.
        if (mList.size() > 0) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_follow_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        holder.button.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchUserBean.DataBean user = mList.get(position);
        // Loads head_portrait through Glide with a circular crop, using the context from the
        // constructor.
        Glide.with(mContext).load(user.getHead_portrait()).transform(new GlideCircleTransform(mContext)).into(holder.head);
        holder.name.setText(user.getNickname());
        // Sex 1 is the male icon; every other value shows the female icon.
        holder.sex.setImageResource(user.getSex() == 1 ? R.mipmap.male_icon : R.mipmap.female_icon);
        // Level 5 shows as "Lv.5".
        holder.level.setText("Lv." + user.getLevel());
        holder.introduce.setText(user.getIntroduce());
        // 1 is followed.
        holder.button.setText(user.getIs_follow() == 1 ? "已关注" : "关注");
        // The selected state follows the same flag as the text, so a state-dependent background
        // can mark followed rows.
        holder.button.setSelected(user.getIs_follow() == 1);
        holder.itemView.setTag(position);
        holder.button.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only follow_item_button reports as Button; the row and any other view report as
            // ITEM.
            ViewName name = v.getId() == R.id.follow_item_button ? ViewName.Button : ViewName.ITEM;
            mOnItemClickListener.onItemClick(v, name, (int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        ImageView sex;
        TextView name;
        TextView level;
        TextView introduce;
        TextView button;

        /**
         * Finds the six views once per inflated row so binding only sets content.
         */
        ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.follow_item_head);
            sex = view.findViewById(R.id.follow_item_sex);
            name = view.findViewById(R.id.follow_item_name);
            level = view.findViewById(R.id.follow_item_level);
            introduce = view.findViewById(R.id.follow_item_introduce);
            button = view.findViewById(R.id.follow_item_button);
        }
    }
}
