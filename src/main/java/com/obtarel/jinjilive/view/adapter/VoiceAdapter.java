/*
 * Draws voice-room seats from Int2Text3 items. Three strings fill the seat number, name and
 * waiting label. One int becomes the row background resource and the other the mic icon's
 * visibility. Rows are created once with a click handler and rebound with their position stored in
 * the item view's tag, which onClick passes to the registered listener. No context is held;
 * inflation uses the parent's.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int2Text3;

import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.ViewHolder> {

    private List<Int2Text3> mList;
    private OnItemClickListener mOnItemClickListener = null;

    public VoiceAdapter(List<Int2Text3> listBeans) {
        mList = listBeans;
    }
    /**
     * Turns a row tap into a position through the tag set in onBindViewHolder; without a listener
     * the tap is ignored.
     */
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
    //创建新View，被LayoutManager所调用
    @Override
    public VoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voice_main_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this::onClick);
        return vh;
    }
    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final Int2Text3 seat = mList.get(position);
        viewHolder.number.setText(seat.getStr1());
        viewHolder.name.setText(seat.getStr2());
        // getInt1 must be a drawable resource id; a value of 0 removes the background.
        viewHolder.background.setBackgroundResource(seat.getInt1());
        // getInt2 is handed to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE; this is how a seat shows or hides its mic.
        viewHolder.mic.setVisibility(seat.getInt2());
        viewHolder.waitText.setText(seat.getStr3());
        // Rewritten on each bind, so onClick reports the current position for recycled rows.
        viewHolder.itemView.setTag(position);
    }
    //获取数据的数量
    @Override
    public int getItemCount() {
        return mList.size();
    }
    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class ViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        TextView number,name,waitText;
        ImageView background,mic;
        public ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.voice_item_num);
            name = view.findViewById(R.id.voice_item_name);
            background = view.findViewById(R.id.voice_item_bg);
            mic = view.findViewById(R.id.voice_item_mic);
            waitText = view.findViewById(R.id.voice_item_wait);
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
