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

/**
 * Adapter for the nearby live list. Clicks report the row position through the item view's tag,
 * which onBindViewHolder sets.
 */
public class NearByLiveAdapter extends RecyclerView.Adapter<NearByLiveAdapter.ViewHolder> {
    private List<LiveBean.DataBean> mList = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Reads the position that onBindViewHolder stored as an Integer tag, so it only works on item
     * views that have been bound at least once.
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
     * Keeps the caller's list by reference. Later changes to that list, including clear() in
     * remove(), act on the caller's own object. The whole list is logged as JSON on every call.
     */
    public void setList(List<LiveBean.DataBean> list) {
        this.mList = list;
        LogUtil.d(JSON.toJSONString(list));
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list. When it is already empty, nothing is notified.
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_main_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveBean.DataBean d = mList.get(position);
        // The first text view is hidden on every row.
        holder.textView1.setVisibility(View.GONE);
        holder.textView2.setText(d.getTitle());
        // The string concatenation makes this the CharSequence overload of setText. Passing the
        // int directly would call the resource-id overload.
        holder.textView3.setText(""+d.getNumber());
        ImgLoader.display(d.getCover(), holder.imageView1);
        ImgLoader.display(d.getHead_portrait(), holder.imageView2);
        holder.itemView.setTag(position);
        // Type 0 hides the badge. Types 1–3 show a labelled badge, each with its own background.
        // Any other value leaves textView4 as its previous binding set it.
        switch (d.getType()) {
            case 0:
                holder.textView4.setVisibility(View.GONE);
                break;
            case 1:
                holder.textView4.setVisibility(View.VISIBLE);
                holder.textView4.setText("密码房间");
                holder.textView4.setBackgroundResource(R.drawable.blue2_circle);
                break;
            case 2:
                holder.textView4.setVisibility(View.VISIBLE);
                holder.textView4.setText("付费房间");
                holder.textView4.setBackgroundResource(R.drawable.bg_f4519b_3);
                break;
            case 3:
                holder.textView4.setVisibility(View.VISIBLE);
                holder.textView4.setText("计时房间");
                holder.textView4.setBackgroundResource(R.drawable.green_circle);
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
        TextView textView1;
        TextView textView2;
        TextView textView3;
        ImageView imageView1;
        ImageView imageView2;
        TextView textView4;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.textView1 = view.findViewById(R.id.nearby_main_item_qianming);
            this.textView2 = view.findViewById(R.id.nearby_main_item_name);
            this.textView3 = view.findViewById(R.id.nearby_main_item_num);
            this.imageView1 = view.findViewById(R.id.nearby_main_item_bg);
            this.imageView2 = view.findViewById(R.id.nearby_main_item_tou);
            this.textView4 = view.findViewById(R.id.nearby_main_item_bgtv);

            this.rowView = view;
        }
    }


}
