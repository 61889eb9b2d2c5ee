/*
 * Lists visitors in a RecyclerView, one row per NearyVisitoryBean.DataBean, showing a nickname, a
 * creation-time string and an avatar. setList swaps in the caller's list by reference and remove
 * clears it in place, and each then redraws every row. Row clicks are wired during binding rather
 * than when the view is created, and the click lambda captures the bound position.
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
import com.obtarel.jinjilive.bean.NearyVisitoryBean;
import com.obtarel.jinjilive.util.ImgLoader;

import java.util.ArrayList;
import java.util.List;

public class NearByVisitorAdapter extends RecyclerView.Adapter<NearByVisitorAdapter.ViewHolder> {
    private List<NearyVisitoryBean.DataBean> mList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Public, so callers can assign it directly instead of calling setOnItemClickListener. It is
     * read when a tap happens, so a listener set after binding still receives taps.
     */
    public OnItemClickListener mOnItemClickListener = null;

    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setList(List<NearyVisitoryBean.DataBean> list) {
        this.mList = list;
        LogUtil.d(JSON.toJSONString(list));
        notifyDataSetChanged();
    }

    /**
     * Empties the same list object that was given to setList. The redraw is skipped when the list
     * is already empty.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_main_right_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearyVisitoryBean.DataBean d = mList.get(position);
        holder.name.setText(d.getNickname());
        holder.time.setText(d.getCreate_time());
        ImgLoader.display(d.getHead_portrait(), holder.head);
        // Each bind attaches a new listener, which replaces the previous one on the recycled row.
        // The position passed on is the one captured at this bind, not one read back from a tag.
        holder.rowView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        ImageView head;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.nearby_right_item_name);
            this.time = view.findViewById(R.id.nearby_right_item_time);
            this.head = view.findViewById(R.id.nearby_right_item_iv);
            this.rowView = view;
        }
    }

}
