/*
 * Lists voice rooms from VoiceListBean.DataBean items. Each row shows a circular host avatar, a
 * rounded cover, the title, the nickname, a member count and a room-type badge. A type of 1 shows
 * a blue ordinary-room badge and 2 a pink password-room badge. When a listener is set at bind
 * time, tapping the cover reports the bound position through OnItemClick. getItemCount writes the
 * list size to the log on every call.
 */
package com.obtarel.jinjilive.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.VoiceListBean;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

public class VoiceRoomListAdapter extends RecyclerView.Adapter<VoiceRoomListAdapter.ViewHolder> {
    private List<VoiceListBean.DataBean> mList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public VoiceRoomListAdapter(Context context, List<VoiceListBean.DataBean> data){
        this.mContext=context;
        this.mList=data;
    }
    @Override
    public VoiceRoomListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the stored context rather than the parent's.
        View view= LayoutInflater.from(mContext).inflate(R.layout.index_video_item2,viewGroup,false);
        return new VoiceRoomListAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(VoiceRoomListAdapter.ViewHolder viewHolder, int i) {
        // Binding does nothing while the list is empty; otherwise i is used as an index into it
        // directly.
        if (mList.size()!=0){
            Glide.with(mContext).load(mList.get(i).getHead_portrait()).transform(new GlideCircleTransform(mContext)).into(viewHolder.head);
            GlideCircleTransform.loadImageCircle(mContext, viewHolder.cover, mList.get(i).getCover(), 10);
            viewHolder.content.setText(mList.get(i).getTitle());
            viewHolder.name.setText(mList.get(i).getNickname());
            viewHolder.num.setText(String.valueOf(mList.get(i).getNumber()));
            // Integer.valueOf's result is compared with an int literal, so it is unboxed and
            // compared by value. If getType returns text, that text must be a decimal integer or
            // valueOf throws NumberFormatException. Types other than 1 and 2 leave the badge from
            // the row's previous bind.
            if (Integer.valueOf(mList.get(i).getType())==1){
                viewHolder.roomType.setText("普通房间");
                // Resources.getDrawable(int) loads the drawable without applying a theme.
                viewHolder.roomType.setBackground(mContext.getResources().getDrawable(R.drawable.blue2_circle));
            }else if (Integer.valueOf(mList.get(i).getType())==2){
                viewHolder.roomType.setText("密码房间");
                viewHolder.roomType.setBackground(mContext.getResources().getDrawable(R.drawable.pink_circle));
            }
            if (onItemClickListener != null) {
                // Only the cover is clickable, and only if a listener existed at bind time; the
                // reported position is i as captured here.
                viewHolder.cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.OnItemClick(i);
                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        // Logged at error level each time RecyclerView queries the count.
        Log.e("getItemCount",""+mList.size());
        return mList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,num,content,roomType;
        ImageView cover,head;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            num=itemView.findViewById(R.id.num2);
            cover=itemView.findViewById(R.id.video_bg2);
            head=itemView.findViewById(R.id.video_author_img2);
            content=itemView.findViewById(R.id.content);
            roomType=itemView.findViewById(R.id.video_type2);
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
