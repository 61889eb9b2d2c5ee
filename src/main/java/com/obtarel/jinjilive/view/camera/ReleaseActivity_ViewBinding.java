/*
 * Binds five views of a ReleaseActivity into its fields and sends taps on the release-type text to
 * the activity's onClick. unbind reverses both steps: it nulls the fields and removes the
 * listener. It keeps its own reference to the tapped view so the listener can still be detached
 * after the activity's field is nulled.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  /**
   * Held apart from target.cameraReleaseType because unbind nulls that field before it detaches
   * the listener.
   */
  private View cameraReleaseTypeView;

  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // The view is fetched once without a type because both the field and the click handler need
    // it. castView then throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.camera_release_type, "field 'cameraReleaseType' and method 'onClick'");
    target.cameraReleaseType = Utils.castView(view, R.id.camera_release_type, "field 'cameraReleaseType'", TextView.class);
    cameraReleaseTypeView = view;
    // Repeated taps in quick succession are ignored, so a fast double tap starts the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.cameraReleaseType = null;

    // Removing the listener stops later taps from reaching an activity whose fields are now null.
    cameraReleaseTypeView.setOnClickListener(null);
    cameraReleaseTypeView = null;
  }
}
