/*
 * Shows IndexBean.DataBean videos, each row with a rounded cover, a look count and a selection
 * checkbox whose visibility comes from the item. onCreateViewHolder inflates a row and attaches
 * the row click handler once. onBindViewHolder fills the row and stores its position as the item
 * view's tag. Checkbox taps flip the check flag on the item in the shared list and redraw every
 * row, so selection state lives in the list rather than the views. The listener reaches taps two
 * ways: a row tap goes through onClick with the tagged position, and a cover tap calls it
 * directly.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.util.GlideRoundTransform;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * Kept by reference, so edits the caller makes to this list show after a notify call;
     * getItemCount and onBindViewHolder read it directly.
     */
    private List<IndexBean.DataBean> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public VideoAdapter(List<IndexBean.DataBean> listBeans, Context context) {
        mList = listBeans;
        mContext = context;
    }
    /**
     * Reads the position from the tag that onBindViewHolder stores, so a row must be bound before
     * it is tapped; with no listener set the tap is ignored.
     */
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
    //创建新View，被LayoutManager所调用
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mine_video_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // Attached once per created view; because the position comes from the tag, which each
        // rebind rewrites, a recycled row reports its current position.
        view.setOnClickListener(this::onClick);
        return vh;
    }
    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final IndexBean.DataBean video = mList.get(position);
        // Loads the cover through Glide with GlideRoundTransform, passing 5 as its second
        // argument.
        Glide.with(mContext).load(video.getCover()).transform(new GlideRoundTransform(mContext,5)).into(viewHolder.cover);
        // getVisible() goes straight to setVisibility, so it must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        viewHolder.checkBox.setVisibility(video.getVisible());
        viewHolder.checkBox.setChecked(video.isCheck());
        viewHolder.checkBox.setOnClickListener(v -> {
            // The flag is flipped on the data item, not the view, and every row is then rebound;
            // setChecked above reapplies the stored state, so recycled rows show their own item's
            // selection.
            video.setCheck(!video.isCheck());
            notifyDataSetChanged();
        });
        viewHolder.lookNum.setText(String.valueOf(video.getLook_num()));
        viewHolder.itemView.setTag(position);
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // Installed only when a listener exists at bind time, so a listener set later reaches
            // the cover only after a rebind; it reports the position captured at this bind.
            viewHolder.cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
    }
    //获取数据的数量
    @Override
    public int getItemCount() {
        return mList.size();
    }
    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class ViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        TextView lookNum;
        ImageView cover;
        CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            lookNum = view.findViewById(R.id.num_video_item);
            cover = view.findViewById(R.id.iv_video_item);
            checkBox = view.findViewById(R.id.check_video_item);
            rowView = view;
        }
    }

    //点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //设置回调
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
