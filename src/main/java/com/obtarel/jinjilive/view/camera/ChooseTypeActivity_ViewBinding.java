/*
 * Wires ChooseTypeActivity's views and clicks to the activity. The constructor looks up each view
 * by id under the source view, stores it into the activity's fields, and routes clicks on the back
 * button and on the gym and entertainment areas to the activity's onClick. unbind undoes this
 * exactly once: it nulls the fields and detaches every listener it set.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class ChooseTypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses a null value here to detect a second call.
   */
  private ChooseTypeActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them even after the activity's
   * own fields have been nulled.
   */
  private View imgBackView;

  private View gymLayoutView;

  private View entertainmentLayoutView;

  public ChooseTypeActivity_ViewBinding(ChooseTypeActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTypeActivity_ViewBinding(final ChooseTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view has this id, and it puts the given
    // description into the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // The gym and entertainment areas get a listener but no field, because the activity only
    // handles their clicks.
    view = Utils.findRequiredView(source, R.id.gymLayout, "method 'onClick'");
    gymLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entertainmentLayout, "method 'onClick'");
    entertainmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTypeActivity target = this.target;
    // A second unbind throws here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    gymLayoutView.setOnClickListener(null);
    gymLayoutView = null;
    entertainmentLayoutView.setOnClickListener(null);
    entertainmentLayoutView = null;
  }
}
