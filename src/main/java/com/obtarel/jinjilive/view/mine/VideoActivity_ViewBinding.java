/*
 * Connects VideoActivity's header views, its video RecyclerView, a SmartRefreshLayout and the
 * tvMineVideo text to the activity's fields by id. The back icon and the right-hand text both
 * report clicks to target.onClick, which receives the tapped view; everything else is only looked
 * up. unbind() removes both listeners and clears every field, and it works only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept apart from the activity's own fields so unbind() can still reach these two views to
   * detach their listeners after it has nulled those fields.
   */
  private View imgBackView;
  private View rightTxtView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rightTxt is clickable on this screen, so it goes through findRequiredView and castView, and
    // its raw view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // A missing id, or a view that is not the expected RecyclerView or SmartRefreshLayout, makes
    // these lookups throw during binding.
    target.mineVideoRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_video_recyclerview, "field 'mineVideoRecyclerview'", RecyclerView.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
    target.tvMineVideo = Utils.findRequiredViewAsType(source, R.id.tv_mine_video, "field 'tvMineVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineVideoRecyclerview = null;
    target.refreshLayoutCollection = null;
    target.tvMineVideo = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
