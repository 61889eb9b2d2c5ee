/*
 * Butter Knife binding for FamilySign2Activity: it fills the four header fields and the content
 * text view from the root view, and sends back-button clicks to onclick. unbind releases the
 * fields and that listener and can run only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilySign2Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null.
   */
  private FamilySign2Activity target;

  /**
   * Kept only so unbind can detach the back-button listener.
   */
  private View view7f090334;

  public FamilySign2Activity_ViewBinding(FamilySign2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilySign2Activity_ViewBinding(final FamilySign2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_back is absent, so the layout must provide it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.familySign2Content = Utils.findRequiredViewAsType(source, R.id.family_sign2_content, "field 'familySign2Content'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilySign2Activity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.familySign2Content = null;

    view7f090334.setOnClickListener(null);
    view7f090334 = null;
  }
}
