/*
 * Connects IdentityActivity's seven annotated fields to views under a root view. Clicks on the
 * back icon, the agreement text and the main button are all sent to its onClick. The one-argument
 * constructor uses the window's decor view as that root. The three clickable views are remembered
 * so unbind can detach their listeners after nulling the fields.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  private View imgBackClickView;

  private View identityXieyiClickView;

  private View btIdentityMainClickView;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field and method names if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores a repeat click until the first one has been handled. This
    // stops a double tap from starting IdentityApplyActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only found and cast; no listener is set on them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // Same pattern for the agreement text: find and cast it, remember it for unbind, then forward
    // its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.identity_xieyi, "field 'identityXieyi' and method 'onClick'");
    target.identityXieyi = Utils.castView(view, R.id.identity_xieyi, "field 'identityXieyi'", TextView.class);
    identityXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the main button, whose click is checked against the checkbox in onClick.
    view = Utils.findRequiredView(source, R.id.bt_identity_main, "field 'btIdentityMain' and method 'onClick'");
    target.btIdentityMain = Utils.castView(view, R.id.bt_identity_main, "field 'btIdentityMain'", Button.class);
    btIdentityMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener; IdentityActivity only reads its checked state.
    target.identityCheckBox = Utils.findRequiredViewAsType(source, R.id.identitiy_check_box, "field 'identityCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityActivity target = this.target;
    // Calling unbind twice throws here, before any click view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.identityXieyi = null;
    target.btIdentityMain = null;
    target.identityCheckBox = null;

    // Each stored click view loses its listener, so it no longer holds a reference to the
    // activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    identityXieyiClickView.setOnClickListener(null);
    identityXieyiClickView = null;
    btIdentityMainClickView.setOnClickListener(null);
    btIdentityMainClickView = null;
  }
}
