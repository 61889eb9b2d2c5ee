/*
 * Connects AgreeJoinActivity's five view fields and its back-button click to the views in its
 * window, and undoes those links on unbind. The two-argument constructor looks up each id, checks
 * its type and stores the view in the activity. It keeps imgBackView so unbind can detach that
 * view's listener.
 */
package com.obtarel.jinjilive.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class AgreeJoinActivity_ViewBinding implements Unbinder {
  private AgreeJoinActivity target;

  private View imgBackView;

  @UiThread
  public AgreeJoinActivity_ViewBinding(AgreeJoinActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeJoinActivity_ViewBinding(final AgreeJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if there is no img_back
    // view, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tvLoginAgreejoin = Utils.findRequiredViewAsType(source, R.id.tv_login_agreejoin, "field 'tvLoginAgreejoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeJoinActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.tvLoginAgreejoin = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
