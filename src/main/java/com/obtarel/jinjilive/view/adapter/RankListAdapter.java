package com.obtarel.jinjilive.view.adapter;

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
import com.obtarel.jinjilive.bean.Int4Text5;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

/**
 * Adapter for the rank list. Clicks report the position stored in the row tag.
 */
public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.ViewHolder> {
    private List<Int4Text5> mList;
    private Context mContext;

    public RankListAdapter(List<Int4Text5> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_ranklist_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Int4Text5 i = mList.get(position);
        holder.textView1.setText(i.getStr1());
        holder.textView2.setText(i.getStr2());
        // Loads getStr3 as a URL, cropped to a circle, into the head image.
        Glide.with(mContext).load(i.getStr3()).transform(new GlideCircleTransform(mContext)).into(holder.imageView1);
        // String.valueOf avoids the int overload of setText, which would treat the number as a
        // string resource id.
        holder.textView4.setText(String.valueOf(i.getInt3()));
        holder.textView5.setText(i.getStr5());

        // 1 shows the male icon. Any other value shows the female icon.
        if (i.getInt2() == 1) {
            holder.imageView2.setBackgroundResource(R.mipmap.male_icon);
        } else {
            holder.imageView2.setBackgroundResource(R.mipmap.female_icon);
        }
        // The same drawable is used on every row.
        holder.imageView3.setBackgroundResource(R.drawable.icon_ty_djwt);
        // getInt4 is a drawable resource id, set as the background.
        holder.imageView4.setBackgroundResource(i.getInt4());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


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
        View rowView;

        public ViewHolder(View view) {
            super(view);
            this.textView1 = view.findViewById(R.id.no_ranklist_item);
            this.textView2 = view.findViewById(R.id.name_ranklist_item);
            this.textView3 = view.findViewById(R.id.qianming_ranklist_item);
            this.textView4 = view.findViewById(R.id.num_ranklist_item);
            this.textView5 = view.findViewById(R.id.money_ranklist_item);
            this.imageView1 = view.findViewById(R.id.head_ranklist_item);
            this.imageView2 = view.findViewById(R.id.sex_ranklist_item);
            this.imageView3 = view.findViewById(R.id.ty_ranklist_item);
            this.imageView4 = view.findViewById(R.id.bg2_ranklist_item);

            this.rowView = view;
        }
    }
}
