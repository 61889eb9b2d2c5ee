/*
 * Binds five view fields of a FamilyHave2Activity by id under a root view and clears them on
 * unbind. There are no click listeners, so unbind only has fields to reset.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilyHave2Activity_ViewBinding implements Unbinder {
  private FamilyHave2Activity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public FamilyHave2Activity_ViewBinding(FamilyHave2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyHave2Activity_ViewBinding(FamilyHave2Activity target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field text, if the id is absent or the view has
    // another class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.familyhave2Recyclerview = Utils.findRequiredViewAsType(source, R.id.familyhave2_recyclerview, "field 'familyhave2Recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyHave2Activity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.familyhave2Recyclerview = null;
  }
}
