/*
 * Renders voice-room chat messages from Int2Text3 items. The three strings become the level,
 * sender name and message text. The two ints are resource ids for the level badge and the row
 * background. Each bind records the row position as the item view's tag. onClick, attached once
 * per created view, forwards that position to the listener.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int2Text3;

import java.util.List;

public class VoiceTalkAdapter extends RecyclerView.Adapter<VoiceTalkAdapter.ViewHolder> {

    private List<Int2Text3> mList;
    private OnItemClickListener mOnItemClickListener = null;

    public VoiceTalkAdapter(List<Int2Text3> listBeans) {
        mList = listBeans;
    }
    /**
     * Row tap handler; it does nothing until setOnItemClickListener has been called.
     */
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
    //创建新View，被LayoutManager所调用
    @Override
    public VoiceTalkAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voice_talk_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this::onClick);
        return vh;
    }
    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final Int2Text3 message = mList.get(position);
        viewHolder.level.setText(message.getStr1());
        viewHolder.name.setText(message.getStr2());
        viewHolder.talk.setText(message.getStr3());
        // Both ints are passed to setBackgroundResource, so they must be drawable resource ids; 0
        // clears the background instead.
        viewHolder.levelBadge.setBackgroundResource(message.getInt1());
        viewHolder.background.setBackgroundResource(message.getInt2());
        // Must be set on every bind because views are recycled; onClick casts this tag to Integer.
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
        TextView level,name,talk;
        ImageView levelBadge;
        LinearLayout background;
        public ViewHolder(View view) {
            super(view);
            level = view.findViewById(R.id.voice_talk_item_num);
            name = view.findViewById(R.id.voice_talk_item_name);
            talk = view.findViewById(R.id.voice_talk_item_talk);
            levelBadge = view.findViewById(R.id.voice_talk_item_xx);
            background = view.findViewById(R.id.voice_talk_item_bg);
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
