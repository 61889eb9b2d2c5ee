/*
 * Shows applicants as rows of mine_family_joinapply_item and passes taps to one listener with the
 * tapped view's role and row position. The adapter is the click listener of the row and both
 * buttons; positions come from tags written at bind time, and the agree and refuse buttons are
 * told apart from the row by their view ids.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyApplyMan;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of users asking to join or to leave a family, with an agree (Button1) and a refuse
 * (Button2) button. setList keeps the caller's list itself, so the caller's later removals show
 * after notifyDataSetChanged.
 */
public class FamilyJoinApplyAdapter extends RecyclerView.Adapter<FamilyJoinApplyAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts as an empty list so the adapter shows no rows before setList; setList must not be
     * given null, because getItemCount reads its size.
     */
    private List<GsonFamilyApplyMan.DataBean> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public enum ViewName {
        ITEM,
        Button1,
        Button2
    }

    public void setList(List<GsonFamilyApplyMan.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the list in use, not a copy; callers can read the applicant for a reported position
     * from it.
     */
    public List<GsonFamilyApplyMan.DataBean> getList() {
        return mList;
    }

    /** Empties the rows. */
    public void remove() {
        // Because setList keeps the caller's list, this also empties that list for the caller.
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_family_joinapply_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GsonFamilyApplyMan.DataBean bean = mList.get(position);
        // Avatars come from head_portrait through Glide with the circle transform; only the avatar
        // and nickname are filled, so every row has the same form whatever the request.
        Glide.with(holder.itemView.getContext()).load(bean.getHead_portrait())
                .transform(new GlideCircleTransform(holder.itemView.getContext())).into(holder.head);
        holder.nickname.setText(bean.getNickname());
        holder.itemView.setTag(position);
        holder.button1.setTag(position);
        holder.button2.setTag(position);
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
            // Agree maps to Button1, refuse to Button2, anything else such as the row itself to
            // ITEM.
            ViewName name = v.getId() == R.id.joinapply_item_agree ? ViewName.Button1
                    : v.getId() == R.id.joinapply_item_refuse ? ViewName.Button2 : ViewName.ITEM;
            mOnItemClickListener.onClick(v, name, position);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onClick(View view, ViewName viewName, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView nickname;
        Button button1, button2;

        public ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.joinapply_item_head);
            nickname = view.findViewById(R.id.joinapply_item_name);
            button1 = view.findViewById(R.id.joinapply_item_agree);
            button2 = view.findViewById(R.id.joinapply_item_refuse);
            // Registered once per inflated row; the same adapter instance handles all three views.
            itemView.setOnClickListener(FamilyJoinApplyAdapter.this);
            button1.setOnClickListener(FamilyJoinApplyAdapter.this);
            button2.setOnClickListener(FamilyJoinApplyAdapter.this);
        }
    }
}
