/*
 * Renders IntText2 entries as rows that each show a name, a button label and a head image taken
 * from a drawable resource id. The list is supplied once through the constructor, and nothing here
 * replaces it. Row taps reach the listener through onClick, which reads the position tag set in
 * onBindViewHolder.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.IntText2;

import java.util.List;

public class NowLiveAnchorAdapter extends RecyclerView.Adapter<NowLiveAnchorAdapter.ViewHolder> {

    private List<IntText2> mList;
    /**
     * Keeps the caller's list object; getItemCount and binding read it directly, so it must not be
     * null.
     */
    public NowLiveAnchorAdapter(List<IntText2> list) {
        this.mList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Ignores taps while no listener is set. Otherwise it casts the row's tag, set to its position
     * during binding, to int.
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
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.live_now_anchor_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntText2 i=mList.get(position);
        holder.name.setText(i.getS1());
        holder.button.setText(i.getS2());
        // getI1 is used as a drawable resource id, not a URL, so it must name a resource packaged
        // with the app.
        holder.head.setBackgroundResource(i.getI1());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        ImageView head;
        Button button;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.name=view.findViewById(R.id.now_live_item_name);
            this.head=view.findViewById(R.id.now_live_item_head);
            this.button=view.findViewById(R.id.now_live_item_bt);
            this.rowView=view;
        }
    }


}
