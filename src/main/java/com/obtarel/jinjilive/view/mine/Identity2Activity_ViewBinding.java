/*
 * Connects Identity2Activity's annotated fields to views found under a root view, and routes
 * back-icon clicks to its onclick method. The one-argument constructor uses the window's decor
 * view as that root. unbind clears every field it set and may be called only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class Identity2Activity_ViewBinding implements Unbinder {
  private Identity2Activity target;

  private View imgBackClickView;

  @UiThread
  public Identity2Activity_ViewBinding(Identity2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Identity2Activity_ViewBinding(final Identity2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    imgBackClickView = view;
    // DebouncingOnClickListener ignores a repeat click until the first one has been handled, so a
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.ivMineIdentity2 = Utils.findRequiredViewAsType(source, R.id.iv_mine_identity2, "field 'ivMineIdentity2'", ImageView.class);
    target.tvMineIdentity2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_identity2, "field 'tvMineIdentity2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Identity2Activity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.ivMineIdentity2 = null;
    target.tvMineIdentity2 = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
