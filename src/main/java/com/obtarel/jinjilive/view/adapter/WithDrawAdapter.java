/*
 * Lists withdrawal accounts from Text3 items, with the first string shown as the name and the
 * second as the phone number. Each bind stores the row's position as the item view's tag. A row
 * tap goes through onClick, which passes that position to the listener. The context from the
 * constructor is stored, but inflation uses the parent's context.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Text3;

import java.util.List;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.ViewHolder> {

    private List<Text3> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public WithDrawAdapter(List<Text3> listBeans, Context context) {
        mList = listBeans;
        mContext = context;
    }
    /**
     * Casts the tag to Integer, so the row must have been bound first; with no listener the tap is
     * dropped.
     */
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
    //创建新View，被LayoutManager所调用
    @Override
    public WithDrawAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.withdraw_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // Attached once when the view is created; the position it reports changes through the tag
        // as the row is rebound.
        view.setOnClickListener(this::onClick);
        return vh;
    }
    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final Text3 account = mList.get(position);
        viewHolder.name.setText(account.getOne());
        viewHolder.phone.setText(account.getTwo());
        // Recycled rows get their new position here, keeping the index that onClick reports
        // current.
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
        TextView name,phone;
        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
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
