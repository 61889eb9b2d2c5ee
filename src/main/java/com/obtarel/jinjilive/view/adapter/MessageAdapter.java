/*
 * Binds each SystemMsgJB.DataBean to a row showing its title, content and creation time, as they
 * arrive. An is_see of 0 shows the unread dot, and any other value hides it. The adapter handles
 * no taps and never changes is_see, so the caller must update the data and notify the adapter
 * before a dot disappears.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.SystemMsgJB;

import java.util.List;

/**
 * System message rows: title, content, time, and a dot while the message is unread.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private List<SystemMsgJB.DataBean> mList;

    public MessageAdapter(List<SystemMsgJB.DataBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_system_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SystemMsgJB.DataBean d = mList.get(position);
        holder.title.setText(d.getTitle());
        holder.content.setText(d.getContent());
        holder.time.setText(d.getCreate_time());
        // Visibility is set in both cases so that a recycled row does not keep the previous
        // message's dot; for example, is_see 1 gives GONE.
        holder.unread.setVisibility(d.getIs_see() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the four views looked up once at inflation; unread is a plain View because it only
     * changes visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;
        View unread;

        public ViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title_message_item);
            this.content = view.findViewById(R.id.content_message_item);
            this.time = view.findViewById(R.id.time_message_item);
            this.unread = view.findViewById(R.id.dot_message_item);
        }
    }
}
