/*
 * Fills UpdatePasswordActivity's six view fields from its layout and clears them on unbind. No
 * click listeners are set here, because the activity attaches its own in init.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the given class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.llSettingUpdate1 = Utils.findRequiredViewAsType(source, R.id.ll_setting_update_1, "field 'llSettingUpdate1'", LinearLayout.class);
    target.llSettingUpdate2 = Utils.findRequiredViewAsType(source, R.id.ll_setting_update_2, "field 'llSettingUpdate2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A repeat call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.llSettingUpdate1 = null;
    target.llSettingUpdate2 = null;
  }
}
