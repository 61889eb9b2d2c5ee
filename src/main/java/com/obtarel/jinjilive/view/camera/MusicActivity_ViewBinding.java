/*
 * Binds MusicActivity's header views, both tab texts and indicators, and the recycler view by id.
 * Taps on either tab text go to the activity's onClick. The constructor fills the activity's
 * fields and keeps the two clickable views. unbind nulls the fields and detaches both listeners,
 * and it may run only once.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  /**
   * The two tab text views are kept here because they are the only ones with listeners to remove
   * in unbind.
   */
  private View cameraMusicLeftTvView;

  private View cameraMusicRightTvView;

  public MusicActivity_ViewBinding(MusicActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // Header views are bound as fields only, and no clicks are routed from them.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // Each tab text is both a field and a click target, so it is found once, cast to TextView,
    // stored, and then given a debounced listener.
    view = Utils.findRequiredView(source, R.id.camera_music_left_tv, "field 'cameraMusicLeftTv' and method 'onClick'");
    target.cameraMusicLeftTv = Utils.castView(view, R.id.camera_music_left_tv, "field 'cameraMusicLeftTv'", TextView.class);
    cameraMusicLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator images are fields only, because the activity changes their backgrounds but
    // never handles their clicks.
    target.cameraMusicLeftIv = Utils.findRequiredViewAsType(source, R.id.camera_music_left_iv, "field 'cameraMusicLeftIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.camera_music_right_tv, "field 'cameraMusicRightTv' and method 'onClick'");
    target.cameraMusicRightTv = Utils.castView(view, R.id.camera_music_right_tv, "field 'cameraMusicRightTv'", TextView.class);
    cameraMusicRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cameraMusicRightIv = Utils.findRequiredViewAsType(source, R.id.camera_music_right_iv, "field 'cameraMusicRightIv'", ImageView.class);
    // Any missing id or wrong view class among these throws during construction, before the
    // activity can use its fields.
    target.cameraMusicRecyclerview = Utils.findRequiredViewAsType(source, R.id.camera_music_recyclerview, "field 'cameraMusicRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MusicActivity target = this.target;
    // A second unbind throws, because target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.cameraMusicLeftTv = null;
    target.cameraMusicLeftIv = null;
    target.cameraMusicRightTv = null;
    target.cameraMusicRightIv = null;
    target.cameraMusicRecyclerview = null;

    // Listeners are removed through the stored views, because the activity's own fields were
    // nulled above.
    cameraMusicLeftTvView.setOnClickListener(null);
    cameraMusicLeftTvView = null;
    cameraMusicRightTvView.setOnClickListener(null);
    cameraMusicRightTvView = null;
  }
}
