/*
 * Lists live rooms from IndexBean.DataBean items on cards. Each card shows a circular host avatar,
 * a rounded cover, the host nickname, a viewer count and the title, plus two labels chosen from
 * the item's category code. onBindViewHolder indexes the shared list for every field. When a
 * listener has been set, it also makes the whole card report the bound position through
 * OnItemClick. The list is held by reference, so the caller edits it and then notifies the
 * adapter.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.jinjilive.R;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    private Context context;
    private List<IndexBean.DataBean> data;
    private OnItemClickListener onItemClickListener;
    public VideoListAdapter(Context context,List<IndexBean.DataBean> data){
        this.context=context;
        this.data=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view= LayoutInflater.from(context).inflate(R.layout.index_video_item,viewGroup,false);
        return new ViewHolder(view);
     }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The avatar is cropped by GlideCircleTransform through Glide. The cover goes through that
        // class's loadImageCircle helper, with 10 as its last argument.
        Glide.with(context).load(data.get(i).getHead_portrait()).transform(new GlideCircleTransform(context)).into(viewHolder.headImg);
        GlideCircleTransform.loadImageCircle(context, viewHolder.cover, data.get(i).getCover(), 10);
        viewHolder.streamerName.setText(data.get(i).getNickname());
        // Converting to a String keeps setText from reading a number as a string resource id.
        viewHolder.audiencesNum.setText(String.valueOf(data.get(i).getLook_num()));
        // Category 2 sets the room-type label to paid and category 1 to normal. Any other value
        // leaves roomType as it was, so a recycled card keeps its earlier text.
        if (data.get(i).getCategory()==2){
            if (data.get(i).getIs_pay()==0){
             }else{
            }
            viewHolder.roomType.setText("付费");
        }else if (data.get(i).getCategory()== 1){
            viewHolder.roomType.setText("普通");
        }
        // Set only if a listener exists when the card binds; the click reports i as captured at
        // that bind.
        if (onItemClickListener != null) {
            viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClick(i);
                }
            });
        }
        //类型 2 教育 1 娱乐
        switch (data.get(i).getCategory()) {
            case 2:
                viewHolder.category.setText("教育");
                break;
            case 1:
                viewHolder.category.setText("娱乐");
                break;
        }
        viewHolder.roomTitle.setText(data.get(i).getTitle());
     }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView category,roomTitle,streamerName;
        ImageView cover,headImg;
        TextView audiencesNum,roomType;
        CardView rootLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            category=itemView.findViewById(R.id.category);
            roomTitle=itemView.findViewById(R.id.roomTitle);
            streamerName=itemView.findViewById(R.id.streamerName);
            headImg=itemView.findViewById(R.id.headImg);
            roomType=itemView.findViewById(R.id.roomType);
            cover=itemView.findViewById(R.id.cover);
            audiencesNum=itemView.findViewById(R.id.audiencesNum);
            rootLayout=itemView.findViewById(R.id.rootLayout);
        }
    }
    //点击事件的接口
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
    //设置回调
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
