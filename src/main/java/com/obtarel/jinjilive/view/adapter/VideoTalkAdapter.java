/*
 * Shows comments from IntString4Bool items, each with a like checkbox. onBindViewHolder fills the
 * text fields, restores the checkbox from the item's checked flag and stores the row position as
 * the item view's tag. onClick turns that tag back into a position when the whole row is tapped.
 * Checkbox taps go to the same listener with the checkbox as the view and the holder's current
 * layout position. The caller can then update the item and refresh the row.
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

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.IntString4Bool;

import java.util.List;

/**
 * Binds IntString4Bool rows into video_talk_item. The name, content and likes fill the name,
 * content and num text views.
 */
public class VideoTalkAdapter extends RecyclerView.Adapter<VideoTalkAdapter.ViewHolder> {

    private List<IntString4Bool> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public VideoTalkAdapter(List<IntString4Bool> listBeans, Context context) {
        mContext = context;
        mList = listBeans;
    }
    /**
     * Handles taps on the whole row; the position comes from the tag set in onBindViewHolder, and
     * nothing happens while no listener is registered.
     */
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
    //创建新View，被LayoutManager所调用
    @Override
    public VideoTalkAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_talk_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this::onClick);
        return vh;
    }
    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final IntString4Bool comment = mList.get(position);
        viewHolder.name.setText(comment.getName());
        viewHolder.content.setText(comment.getContent());
        viewHolder.number.setText(comment.getLikes());
        // Reapplied on every bind so a recycled row does not show the previous item's check mark.
        // A tap still toggles the checkbox on screen through the widget's own behaviour, apart
        // from the item's flag.
        viewHolder.checkBox.setChecked(comment.isChecked());
        viewHolder.itemView.setTag(position);
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // Attached only when a listener exists at bind time; a listener set later takes effect
            // after the row is rebound.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind. It stays
                    // right even if rows above were inserted or removed without this row being
                    // rebound.
                    int pos = viewHolder.getLayoutPosition();
                    // One listener receives both checkbox taps and row taps; only the view
                    // argument tells them apart.
                    mOnItemClickListener.onItemClick(viewHolder.checkBox,pos);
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
        TextView name,content,number;
        ImageView head;
        CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.video_talk_item_head);
            name = view.findViewById(R.id.video_talk_item_name);
            content = view.findViewById(R.id.video_talk_item_content);
            number = view.findViewById(R.id.video_talk_item_num);
            checkBox = view.findViewById(R.id.video_talk_item_check);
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
