/*
 * Binds a list of GsonAlbum.DataBean into grid cells. Each cell loads its image through Glide with
 * GlideRoundTransform, shows a checkbox whose visibility and checked state live in the bean, and
 * opens UrlBigImages with that image's URL when the image is tapped. Taps on the cell itself go
 * through onClick to an optional OnItemClickListener, which receives the position stored in the
 * cell's tag. The adapter keeps the caller's list reference, so it reads whatever that list holds
 * at bind time.
 */
package com.obtarel.txvdieo.external;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.pic.UrlBigImages;
import com.obtarel.jinjilive.bean.GsonAlbum;
import com.obtarel.txvdieo.R;
import com.obtarel.txvdieo.play.GlideRoundTransform;

import java.util.List;

public class AlbumAdapter2 extends RecyclerView.Adapter<AlbumAdapter2.ViewHolder> {
    private List<GsonAlbum.DataBean> mImageList;
    private Context mContext;

    /**
     * Reads the position that onBindViewHolder stored with setTag; if no listener was registered
     * the tap is ignored.
     */
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取位置
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The list is stored by reference, not copied, and must be non-null because getItemCount calls
     * size on it.
     */
    public AlbumAdapter2(Context mContext, List<GsonAlbum.DataBean> imageList) {
        mImageList = imageList;
        this.mContext = mContext;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        CheckBox checkBox;
        View rowView;

        public ViewHolder(View view) {
            super(view);
            imageView1 = view.findViewById(R.id.person_album_item_1);
            checkBox = view.findViewById(R.id.person_album_item_check);
            rowView = view;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_person_album_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this::onClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GsonAlbum.DataBean image = mImageList.get(position);
        if (mImageList.size() == 0) {
        } else {
            Glide.with(mContext).load(image.getImg_url()).transform(new GlideRoundTransform(mContext, 1)).into(holder.imageView1);
            // The delete box shows in the own album's selection mode; its state is kept in the bean.
            holder.checkBox.setOnCheckedChangeListener(null);
            // getVisible's int is passed straight to setVisibility, so the bean must hold one of
            // View's visibility constants.
            holder.checkBox.setVisibility(image.getVisible());
            holder.checkBox.setChecked(image.isChecked());
            // Writes each toggle back to the bean so the state survives scrolling and rebinding.
            holder.checkBox.setOnCheckedChangeListener((box, checked) -> image.setChecked(checked));
            // This tag is what onClick casts back to an int position.
            holder.itemView.setTag(position);
            holder.imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, UrlBigImages.class);
                    // Uses the position captured at bind time to pick which single URL to open
                    // full size.
                    in.putExtra("imageUrls", mImageList.get(position).getImg_url());
                    mContext.startActivity(in);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mImageList.size();
    }


}
