/*
 * Lists GsonLiveRecord.DataBean entries in the mine_main_video_item layout, showing each record's
 * title, total number and start time. Row clicks go through onClick, which passes the position
 * stored as the view's tag to the listener, if one is set.
 */
package com.obtarel.txvdieo.external;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.txvdieo.R;

import java.util.List;

public class LiveAdapter2 extends RecyclerView.Adapter<LiveAdapter2.ViewHolder> {

    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    private List<GsonLiveRecord.DataBean> mRecordList;

    public LiveAdapter2(List<GsonLiveRecord.DataBean> recordList) {
        this.mRecordList = recordList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView liveItemName;
        TextView liveItemNum;
        TextView liveItemDate;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            liveItemName = view.findViewById(R.id.live_item_name);
            liveItemNum = view.findViewById(R.id.live_item_num);
            liveItemDate = view.findViewById(R.id.live_item_date);
            rowView = view;
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    //声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives clicks from every inflated row and reads the position set in onBindViewHolder.
     */
    public void onClick(View v) {

        if (mOnItemClickListener != null)

            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_main_video_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this::onClick);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GsonLiveRecord.DataBean record = mRecordList.get(position);
        holder.liveItemName.setText(record.getTitle());
        // Converted with String.valueOf because setText(int) would look the number up as a
        // resource id.
        holder.liveItemNum.setText(String.valueOf(record.getNumber_total()));
        holder.liveItemDate.setText(record.getStart_time());
        // Refreshed on each bind so recycled rows report their current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mRecordList.size();
    }
}
