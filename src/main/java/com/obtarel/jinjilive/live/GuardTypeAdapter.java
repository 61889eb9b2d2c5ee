/*
 * Displays guard type options in a RecyclerView, one row per list entry, each showing its title
 * and price. A background drawable marks the selected entry. The adapter keeps the caller's list
 * reference, so the caller's later changes appear once the adapter is notified. A row click
 * reports its position through OnItemClickListener. The listener is attached during binding, so
 * rows bound before setOnItemClickListener get no handler until they are bound again.
 */
package com.obtarel.jinjilive.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GuardTypeBean;

import java.util.List;

public class GuardTypeAdapter extends RecyclerView.Adapter<GuardTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<GuardTypeBean.DataBean.ListBean> mList;

    public GuardTypeAdapter(Context mContext, List<GuardTypeBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.guard_type_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList.size() != 0) {
            holder.title.setText(mList.get(position).getTitle());

            // Appending an empty string turns the price into a String, so the text overload of
            // setText is used; a bare int would be read as a resource id.
            holder.price.setText(mList.get(position).getPrice() + "");

            if (mList.get(position).isSelected()) {
                // The selected entry gets the highlight drawable and every other entry is reset to
                // the plain one. This matters because recycled rows keep their previous
                // background.
                holder.background.setBackgroundResource(R.drawable.img_bg_ktsh);
            } else {
                holder.background.setBackgroundResource(R.drawable.bg_c3c3c3_5_0);
            }

            if (onItemClickListener != null) {
                holder.background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time, so the callback reports the index
                        // the row had when it was last bound.
                        onItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView background;

        TextView title;
        ImageView diamondIcon;
        TextView price;


        public ViewHolder(View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.shouhu_item_tv111);

            title = itemView.findViewById(R.id.shouhu_tv11111);

            diamondIcon = itemView.findViewById(R.id.shouhu_iv1111);

            price = itemView.findViewById(R.id.shouhu_tv12111);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    //声明变量
    private OnItemClickListener onItemClickListener;

    //添加set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
