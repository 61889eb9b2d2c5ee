/*
 * Feeds a RecyclerView with guard entries, one row each, showing a nickname, a total with a 积分
 * suffix, a level number, a circle-cropped avatar loaded through Glide, and a sex icon.
 * onCreateViewHolder inflates a row and sends its clicks to onClick. onBindViewHolder fills the
 * row and stores its position as the row's tag, which onClick reads back before calling the
 * listener given to setOnItemClickListener. The adapter keeps the caller's list reference, so it
 * reads whatever that list holds at bind time.
 */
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
    private List<GuardListJB.DataBean.ListBean> mList;
    private Context mContext;

    /**
     * Stays null until setOnItemClickListener is called; until then a row click does nothing.
     */
    private GuardListAdapter.OnItemClickListener mOnItemClickListener = null;

    /**
     * RecyclerView的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nickname;
        TextView total;
        TextView level;

        TextView textView4;
        TextView textView5;

        ImageView head;
        ImageView sex;
        ImageView levelIcon;
        ImageView background;

        View rowView;


        public ViewHolder(View view) {
            super(view);
            nickname = view.findViewById(R.id.guard_item_tv1);
            total = view.findViewById(R.id.guard_item_tv2);
            level = view.findViewById(R.id.guard_item_num);
            head = view.findViewById(R.id.guard_item_head);
            sex = view.findViewById(R.id.guard_item_sex);
            levelIcon = view.findViewById(R.id.guard_item_xx);
            background = view.findViewById(R.id.guard_item_bg);


            rowView = view;
        }
    }

    public void onClick(View v) {
        // The position comes from the tag that onBindViewHolder set on this same row view, so it
        // is the position from the row's latest bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * 使用构造函数初始化数据
     *
     * @param guardList
     */
    public GuardListAdapter(Context context, List<GuardListJB.DataBean.ListBean> guardList) {
        mList = guardList;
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
        // Every row routes its click through the one onClick method, so a single listener serves
        // the whole list.
        view.setOnClickListener(this::onClick);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GuardListJB.DataBean.ListBean guard = mList.get(position);
        holder.nickname.setText(guard.getNickname());
        // A total of 500, for example, is shown as "500积分".
        holder.total.setText(guard.getTotal()+"积分");
        // Converting to a string keeps a numeric level from reaching the setText overload that
        // treats an int as a string resource id.
        holder.level.setText(String.valueOf(guard.getLevel()));

        Glide.with(mContext)
                .load(guard.getHead_portrait())// 加载头像地址
                .transform(new GlideCircleTransform(mContext)) // 切成圆形的
                .into(holder.head);// 显示到头像控件

        // 0 hides the icon, 1 shows male and 2 shows female; any other value leaves the icon as
        // the recycled row last had it.
        if(guard.getSex()==0){
            holder.sex.setVisibility(View.GONE);
        }else if(guard.getSex()==1){
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setBackgroundResource(R.mipmap.male_icon);
        }else if(guard.getSex()==2){
            //这里是在绑定数据
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setBackgroundResource(R.mipmap.female_icon);
        }



        // The tag is rewritten on every bind because holders are reused for different positions.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * The context argument is ignored; only the listener is stored, replacing any earlier one.
     */
    public void setOnItemClickListener(Context context, final OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 接口定义
     */
    public interface OnItemClickListener {
        /**
         * The position is the tag value stored at bind time.
         */
        void onItemClick(View view, int position);
    }
}
