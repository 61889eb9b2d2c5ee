/*
 * Displays image URLs in a RecyclerView, loading each one with Glide through GlideRoundTransform
 * into the row's single ImageView. The list and the Context come from the constructor. Clicks are
 * wired twice: onCreateViewHolder points every row at the tag-based onClick. When a listener is
 * already set, onBindViewHolder replaces that with a handler that reports the holder's layout
 * position.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.util.GlideRoundTransform;

import java.util.List;

public class OpinionAdapter extends RecyclerView.Adapter<OpinionAdapter.ViewHolder> {

    private List<String> mList;
    /**
     * Passed to Glide.with during binding, which ties each image request to this context's
     * lifecycle.
     */
    private Context mContext;

    public OpinionAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OpinionAdapter.OnItemClickListener mOnItemClickListener = null;

    /**
     * Reached only for rows bound while no listener was set, because binding with a listener
     * installs its own handler. In that case the position comes from the tag.
     */
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OpinionAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public OpinionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_setting_opinion_item, parent, false);
        OpinionAdapter.ViewHolder viewHolder = new OpinionAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OpinionAdapter.ViewHolder holder, int position) {
        String url = mList.get(position);


        Glide.with(mContext).load(url).transform(new GlideRoundTransform(mContext, 0)).into(holder.image);
        holder.itemView.setTag(position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tap happens, so the reported index follows the row's current
                    // place in the layout rather than the position it was bound at.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.setting_opinion_item_img);

            this.rowView = view;
        }
    }

}
