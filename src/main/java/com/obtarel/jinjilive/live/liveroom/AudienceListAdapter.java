/*
 * Adapts a list of AudienceInfo to RecyclerView rows. Each row shows the viewer's userName and a
 * circle-cropped userAvatar, which Glide loads with a placeholder.
 */
package com.obtarel.jinjilive.live.liveroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.live.utils.GlideCircleTransform;

import java.util.List;

/**
 * The room's audience: each viewer's head and name.
 */
public class AudienceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<AudienceInfo> mAudiences;

    public AudienceListAdapter(Context context, List<AudienceInfo> audiences) {
        mContext = context;
        // Keeps the caller's own list, not a copy, so the caller adds or removes viewers in it and
        // then notifies this adapter.
        mAudiences = audiences;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context with the parent passed, so the row's layout params fit
        // the list without being attached twice.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.live_audience_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudienceInfo audience = mAudiences.get(position);
        ((TextView) holder.itemView.findViewById(R.id.audienceName)).setText(audience.userName);
        // The placeholder shows while the avatar loads; the circle transform crops whichever image
        // arrives.
        Glide.with(mContext).load(audience.userAvatar).placeholder(R.drawable.live_head_placeholder)
                .transform(new GlideCircleTransform(mContext)).into((ImageView) holder.itemView.findViewById(R.id.audienceHead));
    }

    @Override
    public int getItemCount() {
        return mAudiences.size();
    }
}
