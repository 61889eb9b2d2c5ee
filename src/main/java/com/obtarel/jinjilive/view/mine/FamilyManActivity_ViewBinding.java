/*
 * Butter Knife binding for FamilyManActivity: the constructor looks up six views under a root view
 * and stores them in the activity's fields, and unbind sets those fields to null again so the
 * activity no longer holds the views.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyManActivity_ViewBinding implements Unbinder {
  private FamilyManActivity target;

  public FamilyManActivity_ViewBinding(FamilyManActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyManActivity_ViewBinding(FamilyManActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and names the field in its message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.familyManRecyclerview = Utils.findRequiredViewAsType(source, R.id.family_man_recyclerview, "field 'familyManRecyclerview'", RecyclerView.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyManActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.familyManRecyclerview = null;
    target.refreshLayoutCollection = null;
  }
}
