/*
 * Butter Knife binding for FamilyPercentActivity: it fills five view fields under a root view and
 * sends clicks on the back image and the right text to the activity's onClick. It keeps the two
 * clickable views so that unbind can remove their listeners as well as clear the fields.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilyPercentActivity_ViewBinding implements Unbinder {
  private FamilyPercentActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View imgBackView;

  private View rightTxtView;

  public FamilyPercentActivity_ViewBinding(FamilyPercentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its onClick.
   */
  public FamilyPercentActivity_ViewBinding(final FamilyPercentActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap that fast calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.etFamilyPercent = Utils.findRequiredViewAsType(source, R.id.et_family_percent, "field 'etFamilyPercent'", EditText.class);
  }

  @Override
  public void unbind() {
    FamilyPercentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.etFamilyPercent = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
