/*
 * Binds the comment RecyclerView of a VideoTalkActivity, found from the window's decor view or
 * from a given root, and clears that field on unbind.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class VideoTalkActivity_ViewBinding implements Unbinder {
  private VideoTalkActivity target;

  public VideoTalkActivity_ViewBinding(VideoTalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoTalkActivity_ViewBinding(VideoTalkActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.videoTalkRecyclerview = Utils.findRequiredViewAsType(source, R.id.video_talk_recyclerview, "field 'videoTalkRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoTalkActivity target = this.target;
    // target is nulled first, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTalkRecyclerview = null;
  }
}
