/*
 * Fills CallActivity's view fields from its layout and clears them on unbind(). A view that is
 * missing or of the wrong type makes binding fail at once, not later when the field is used.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

/**
 * Binds the five view fields of CallActivity. The activity wires its back button by hand, so no
 * listener is set here.
 */
public class CallActivity_ViewBinding implements Unbinder {
  private CallActivity target;

  @UiThread
  public CallActivity_ViewBinding(CallActivity target) {
    // The one-argument form uses the window's decor view as the root. The activity's content view
    // must therefore be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallActivity_ViewBinding(CallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is another type, and the
    // message names the field, here 'imgBack'.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.mineSettingCall = Utils.findRequiredViewAsType(source, R.id.mine_setting_call, "field 'mineSettingCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallActivity target = this.target;
    // Reading target into a local and then clearing the field means a second unbind() throws
    // instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineSettingCall = null;
  }
}
