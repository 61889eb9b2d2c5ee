/*
 * Shows live rooms in a RecyclerView, one row per LiveBean.DataBean, with cover, host avatar,
 * title, a number and an optional room-type badge. setList swaps in new data and remove empties
 * it, and each then redraws every row. Binding stores each row's position as the tag of its root
 * view. The shared onClick reads that tag back to tell the registered listener, if any, which row
 * was tapped.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.LiveBean;
import com.obtarel.jinjilive.util.ImgLoader;

import java.util.ArrayList;
import java.util.List;

public class NearByLiveAdapter extends RecyclerView.Adapter<NearByLiveAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setList is called. After setList it holds the
     * caller's own list object, not a copy.
     */
    private List<LiveBean.DataBean> mList = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Sends a row tap to the listener using the Integer tag that onBindViewHolder stores on
     * itemView, so a row must be bound before it can report a click. With no listener set, taps
     * are ignored.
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

    /**
     * Replaces the data by reference and logs it as JSON before redrawing all rows. Later changes
     * the caller makes to the same list appear only after another notify call.
     */
    public void setList(List<LiveBean.DataBean> list) {
        this.mList = list;
        LogUtil.d(JSON.toJSONString(list));
        notifyDataSetChanged();
    }

    /**
     * Clears the list object in place, so a list handed in through setList is also emptied for its
     * owner. An already empty list skips the redraw.
     */
    public void remove() {
        if (mList.size()>0){
            mList.clear();
            notifyDataSetChanged();

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_main_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveBean.DataBean d = mList.get(position);
        // Hidden on every bind, so the signature view never shows in this list.
        holder.signature.setVisibility(View.GONE);
        holder.title.setText(d.getTitle());
        // Joining with an empty string turns the number into text. Passing a bare int to setText
        // would instead be read as a string resource id.
        holder.number.setText(""+d.getNumber());
        ImgLoader.display(d.getCover(), holder.cover);
        ImgLoader.display(d.getHead_portrait(), holder.head);
        // Stores the adapter position on the row so onClick can recover it; for example, the third
        // row gets tag 2.
        holder.itemView.setTag(position);
        // Type 0 hides the badge. Types 1–3 show a labelled badge, each with its own background.
        // Any other value leaves typeLabel as its previous binding set it.
        switch (d.getType()) {
            case 0:
                holder.typeLabel.setVisibility(View.GONE);
                break;
            case 1:
                holder.typeLabel.setVisibility(View.VISIBLE);
                holder.typeLabel.setText("密码房间");
                holder.typeLabel.setBackgroundResource(R.drawable.blue2_circle);
                break;
            case 2:
                holder.typeLabel.setVisibility(View.VISIBLE);
                holder.typeLabel.setText("付费房间");
                holder.typeLabel.setBackgroundResource(R.drawable.bg_f4519b_3);
                break;
            case 3:
                holder.typeLabel.setVisibility(View.VISIBLE);
                holder.typeLabel.setText("计时房间");
                holder.typeLabel.setBackgroundResource(R.drawable.green_circle);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the row's child views. rowView is the row root.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView signature;
        TextView title;
        TextView number;
        ImageView cover;
        ImageView head;
        TextView typeLabel;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.signature = view.findViewById(R.id.nearby_main_item_qianming);
            this.title = view.findViewById(R.id.nearby_main_item_name);
            this.number = view.findViewById(R.id.nearby_main_item_num);
            this.cover = view.findViewById(R.id.nearby_main_item_bg);
            this.head = view.findViewById(R.id.nearby_main_item_tou);
            this.typeLabel = view.findViewById(R.id.nearby_main_item_bgtv);

            this.rowView = view;
        }
    }


}
