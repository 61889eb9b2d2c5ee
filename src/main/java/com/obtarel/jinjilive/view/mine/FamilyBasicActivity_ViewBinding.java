/*
 * Looks up seven views of a FamilyBasicActivity by id under one root view, stores each in the
 * matching field of the activity, and sets those fields back to null on unbind. Construction does
 * all the binding, and unbind undoes it exactly once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilyBasicActivity_ViewBinding implements Unbinder {
  private FamilyBasicActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public FamilyBasicActivity_ViewBinding(FamilyBasicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyBasicActivity_ViewBinding(FamilyBasicActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field text if the id is missing or the view
    // is of another class, so a layout change shows up here at once.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.familyBasicHead = Utils.findRequiredViewAsType(source, R.id.family_basic_head, "field 'familyBasicHead'", ImageView.class);
    target.familyBasicName = Utils.findRequiredViewAsType(source, R.id.family_basic_name, "field 'familyBasicName'", TextView.class);
    target.familyBasicEt = Utils.findRequiredViewAsType(source, R.id.family_basic_et, "field 'familyBasicEt'", EditText.class);
  }

  @Override
  public void unbind() {
    FamilyBasicActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.familyBasicHead = null;
    target.familyBasicName = null;
    target.familyBasicEt = null;
  }
}
