/*
 * Shows a list of video comments in a RecyclerView, each with nickname, content, a circle-cropped
 * avatar, a like count and a like icon. Tapping the icon posts a toggle request to the server
 * through addVideoComm. The response updates both the visible row and the backing list item. The
 * click handler and addVideoComm share the item index through the mposition field, so the field
 * must be set before the call.
 */
package com.obtarel.txvdieo.play;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.external.CommenListJB;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VideoTalkAdapter2 extends RecyclerView.Adapter<VideoTalkAdapter2.ViewHolder> {
    private List<CommenListJB.DataBean.ListBean> mCommentList;
    private Context mContext;
    /**
     * Written by the click handler just before addVideoComm runs. addVideoComm copies it into a
     * local at once, so later taps do not change which item an earlier request updates.
     */
    private int mposition;

    public VideoTalkAdapter2(List<CommenListJB.DataBean.ListBean> commentList, Context context) {
        mContext = context;
        this.mCommentList = commentList;

    }


    @NonNull
    @Override
    public VideoTalkAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_talk_item22, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoTalkAdapter2.ViewHolder holder, int position) {
        CommenListJB.DataBean.ListBean msg = mCommentList.get(position);
        holder.textView1.setText(msg.getNickname());
        holder.textView2.setText(msg.getContent());
        Glide.with(mContext).load(msg.getHead_portrait()).transform(new GlideCircleTransform(mContext)).into(holder.imageView);
        holder.textView3.setText(String.valueOf(msg.getLike_num()));
        // An is_comm of 0 shows the not-liked icon. Any other value shows the liked icon.
        if (msg.getIs_comm() == 0) {
            holder.video_talk_item_check.setBackgroundResource(R.drawable.icon_xxz_pl);
        } else {
            holder.video_talk_item_check.setBackgroundResource(R.drawable.icon_xz_pl);
        }
        holder.video_talk_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mposition = position;
                // Blocks repeated taps while a request is pending. Both onSuccess and onError turn
                // clicking back on.
                holder.video_talk_item_check.setClickable(false);
                addVideoComm(String.valueOf(msg.getVideo_comments_id()), holder.video_talk_item_check, holder.textView3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCommentList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView video_talk_item_check;
        TextView textView1;
        TextView textView2;
        TextView textView3;

        View rowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.video_talk_item_head);
            textView1 = itemView.findViewById(R.id.video_talk_item_name);

            textView2 = itemView.findViewById(R.id.video_talk_item_content);
            textView3 = itemView.findViewById(R.id.video_talk_item_num);
            video_talk_item_check = itemView.findViewById(R.id.video_talk_item_check);

            rowView = itemView;
        }
    }

    /**
     * 点赞评论
     */
    public void addVideoComm(String videoCommentsId, ImageView video_talk_item_check, TextView likenum) {
        // The callbacks use this copy rather than the shared field, because another row may
        // overwrite mposition before the response arrives.
        int position = mposition;
        OkGo.<String>post(HttpNet.host + "/api/video/addCommTop")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("video_comments_id", videoCommentsId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                video_talk_item_check.setClickable(true);
                AllResult result = JSON.parseObject(response.body(), AllResult.class);
                // Only code 999 changes the like state. Any other code leaves the row as it is and
                // shows the server's message.
                if (result.getCode() == 999) {

                    // The server reports a toggle, so the exact message text picks the direction.
                    // A match means the comment is now liked, and any other text with code 999 is
                    // treated as an unlike.
                    if (result.getMsg().equals("点赞成功")) {
                        video_talk_item_check.setBackgroundResource(R.drawable.icon_xz_pl);

                        // The new count is the stored count plus one, not a value from the server.
                        // For example, a stored like_num of 5 shows 6 and is saved as 6.
                        int likenum1 = mCommentList.get(position).getLike_num() + 1;
                        likenum.setText(String.valueOf(likenum1));
                        // Stored in the item so a later rebind shows the new count and icon.
                        mCommentList.get(position).setLike_num(likenum1);
                        mCommentList.get(position).setIs_comm(1);

                    } else {
                        video_talk_item_check.setBackgroundResource(R.drawable.icon_xxz_pl);

                        // For an unlike, a stored like_num of 6 becomes 5, and is_comm is set to 0
                        // so a rebind shows the not-liked icon.
                        int likenum1 = mCommentList.get(position).getLike_num() - 1;
                        likenum.setText(String.valueOf(likenum1));
                        mCommentList.get(position).setLike_num(likenum1);
                        mCommentList.get(position).setIs_comm(0);

                    }
                } else {
                    Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only clicking is restored here. The icon and count keep their earlier state.
                video_talk_item_check.setClickable(true);
            }
        });
    }

}
