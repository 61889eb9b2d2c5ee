/*
 * Looks up AutoGraphActivity's five bound views by id, including the signature EditText, and
 * assigns them to its fields. unbind sets those fields back to null. Click handling is wired in
 * the activity's init, not here.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class AutoGraphActivity_ViewBinding implements Unbinder {
  private AutoGraphActivity target;

  @UiThread
  public AutoGraphActivity_ViewBinding(AutoGraphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoGraphActivity_ViewBinding(AutoGraphActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // findRequiredViewAsType throws if the id is missing or is not an EditText, so a layout
    // mismatch fails when the screen binds.
    target.etMinePersonAutograph = Utils.findRequiredViewAsType(source, R.id.et_mine_person_autograph, "field 'etMinePersonAutograph'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoGraphActivity target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.etMinePersonAutograph = null;
  }
}
