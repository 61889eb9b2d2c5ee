/*
 * Lists transaction entries from Text3 objects, one row per entry, with the name, date and amount
 * taken in order from getOne, getTwo and getThree. The list comes from the constructor and is read
 * directly for the count and for binding. Row clicks go to the optional listener through onClick,
 * which reads the position tagged on the row at bind time.
 */
package com.obtarel.jinjilive.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    private List<Text3> mList;
    /**
     * Keeps the caller's list itself, so changes to it appear only after a notify call from
     * outside.
     */
    public TransactionAdapter(List<Text3> list) {
        this.mList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Without a listener, taps are dropped. With one, the tag from onBindViewHolder supplies the
     * position.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_profit_transaction_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Text3 t=mList.get(position);
        holder.name.setText(t.getOne());
        holder.date.setText(t.getTwo());
        holder.amount.setText(t.getThree());
        // Refreshed on every bind so a recycled row reports its new position; for example, a view
        // moved from row 0 to row 5 then reports 5.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView date;
        TextView amount;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.name=view.findViewById(R.id.name_transaction_item);
            this.date=view.findViewById(R.id.date_transaction_item);
            this.amount=view.findViewById(R.id.num_transaction_item);

            this.rowView=view;
        }
    }
}
