/*
 * Shows rows built from Int5Text4 entries: a circular avatar loaded by URL, sex and level icons, a
 * background, three text fields and an action button whose look follows a status flag. The adapter
 * itself is the click listener for each row's root and its button. ViewHolder is an inner class so
 * it can register OutAdapter.this. onClick tells the two views apart by id and passes the listener
 * a ViewName plus the position stored as a tag during binding.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.Int5Text4;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

public class OutAdapter extends RecyclerView.Adapter<OutAdapter.ViewHolder> implements View.OnClickListener {

    private List<Int5Text4> mList;
    private Context mContext;
    public OutAdapter(List<Int5Text4> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public OutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_out_item, parent, false);

        OutAdapter.ViewHolder holder = new OutAdapter.ViewHolder(view);
        //创建viewHolder

        return holder;
        //返回viewHolder
    }


    /**
     * Tells the listener which part of the row was tapped: ITEM for the row itself and Button for
     * the action button.
     */
    public enum ViewName {
        ITEM,
        Button
    }    //定义枚举类


    public void onBindViewHolder(OutAdapter.ViewHolder holder, int position) {

        Int5Text4 i = mList.get(position);
        //获取当前position的数据
        Glide.with(mContext).load(i.getStr4()).transform(new GlideCircleTransform(mContext)).into(holder.head);
        // A getInt2 value of 1 picks the male icon; any other value, including 0, shows the female
        // icon.
        if (i.getInt2() == 1) {
            holder.sex.setBackgroundResource(R.mipmap.male_icon);
        } else {
            holder.sex.setBackgroundResource(R.mipmap.female_icon);
        }
        // getInt3 and getInt4 are drawable resource ids, used as backgrounds for the level and
        // background images.
        holder.level.setBackgroundResource(i.getInt3());
        holder.background.setBackgroundResource(i.getInt4());

        holder.nickname.setText(i.getStr1());
        holder.introduce.setText(i.getStr2());
        holder.levelText.setText(i.getStr3());

        // Status 1 and status 0 each set their own button background and label. Any other value
        // keeps whatever the recycled button showed last.
        if (i.getInt1() == 1) {
            holder.button.setBackgroundResource(R.drawable.bg_16e2d7_13);
            holder.button.setText("解约");
        } else if (i.getInt1() == 0) {
            holder.button.setBackgroundResource(R.drawable.bg_797979_12);
            holder.button.setText("已解约");
        }


        // Both the row and its button carry the position, so the shared onClick can read it
        // whichever view was tapped.
        holder.itemView.setTag(position);

        holder.button.setTag(position);


    }

    public int getItemCount() {
        return mList.size();
    }

    /**
     * Each item's id is its current position, so ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }



    public void setOnItemClickListener(OutAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }  //自定义事件回调

    @Override
    public void onClick(View v) {


        // Reads the position tagged during binding; both clickable views get that tag in
        // onBindViewHolder.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {  //当设置了事件监听才会响应事件
            // Only the button's id maps to ViewName.Button; the row root and any other view fall
            // through to ITEM.
            switch (v.getId()) {  //对不同ID的控件进行不同操作
                case R.id.follow_item_btn:
                    mOnItemClickListener.onClick(v, ViewName.Button, position);
                    break;
                default:
                    mOnItemClickListener.onClick(v, OutAdapter.ViewName.ITEM, position);
                    break;

            }

        }


    }

    public interface OnRecyclerViewItemClickListener {
        void onClick(View v, OutAdapter.ViewName viewName, int position);
    }
    //定义接口


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView nickname;
        TextView introduce;
        ImageView sex;
        ImageView level;
        ImageView background;
        TextView levelText;
        Button button;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.head = view.findViewById(R.id.follow_item_head);
            this.nickname = view.findViewById(R.id.follow_item_tv1);
            this.introduce = view.findViewById(R.id.follow_item_tv2);
            this.sex = view.findViewById(R.id.follow_item_sex);
            this.level = view.findViewById(R.id.follow_item_class);
            this.background = view.findViewById(R.id.follow_item_bg);
            this.levelText = view.findViewById(R.id.follow_item_num);
            this.button = view.findViewById(R.id.follow_item_btn);

            this.rowView = view;


            // Registered once per holder, so recycled rows keep the same listener and only their
            // tags change when rebound.
            itemView.setOnClickListener(OutAdapter.this);
            button.setOnClickListener(OutAdapter.this);
        }
    }

}
