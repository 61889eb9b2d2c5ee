package com.obtarel.jinjilive.live.liveroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GuardListJB;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

public class GuardListAdapter extends RecyclerView.Adapter<GuardListAdapter.ViewHolder> {
    private List<GuardListJB.DataBean.ListBean> mMoneyList;
    private Context mContext;

    private GuardListAdapter.OnItemClickListener mOnItemClickListener = null;

    /**
     * RecyclerView的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;

        TextView textView4;
        TextView textView5;

        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;

        View kechengview;


        public ViewHolder(View view) {
            super(view);
            textView1 = view.findViewById(R.id.guard_item_tv1);
            textView2 = view.findViewById(R.id.guard_item_tv2);
            textView3 = view.findViewById(R.id.guard_item_num);
            imageView1 = view.findViewById(R.id.guard_item_head);
            imageView2 = view.findViewById(R.id.guard_item_sex);
            imageView3 = view.findViewById(R.id.guard_item_xx);
            imageView4 = view.findViewById(R.id.guard_item_bg);


            kechengview = view;
        }
    }

    /**
     * The click position comes from the Integer tag set in onBindViewHolder, not from a captured
     * variable. A view that was never bound has no tag to read.
     */
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * 使用构造函数初始化数据
     *
     * @param moneylist
     */
    public GuardListAdapter(Context context, List<GuardListJB.DataBean.ListBean> moneylist) {
        // The list is kept by reference, so later changes to it need a notify call before the view
        // shows them.
        mMoneyList = moneylist;
        mContext = context;
    }

    /**
     * RecyclerView根据当前的布局文件创建ViewHolder对象，并将ViewHolder作为参数传入onBindViewHolder()方法
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_guard_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // One listener is attached per created holder. The position is looked up at click time
        // because a recycled holder shows different rows.
        view.setOnClickListener(this::onClick);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GuardListJB.DataBean.ListBean money = mMoneyList.get(position);
        holder.textView1.setText(money.getNickname());
        // The total is shown with a fixed suffix, for example 120 becomes "120积分".
        holder.textView2.setText(money.getTotal()+"积分");
        holder.textView3.setText(String.valueOf(money.getLevel()));

        Glide.with(mContext)
                .load(money.getHead_portrait())// 加载头像地址
                .transform(new GlideCircleTransform(mContext)) // 切成圆形的
                .into(holder.imageView1);// 显示到头像控件

        // Sex 0 hides the icon, 1 shows the male icon and 2 shows the female icon.
        if(money.getSex()==0){
            holder.imageView2.setVisibility(View.GONE);
        }else if(money.getSex()==1){
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.imageView2.setBackgroundResource(R.mipmap.male_icon);
        }else if(money.getSex()==2){
            //这里是在绑定数据
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.imageView2.setBackgroundResource(R.mipmap.female_icon);
        }



        // Holders are reused for other rows, so the tag must be set again on every bind. onClick
        // reads the row index from it.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mMoneyList.size();
    }
    /**
     * Only one listener is kept; a later call replaces it, and null turns clicks off.
     */
    public void setOnItemClickListener(Context context, final OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 接口定义
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
