/*
 * Binds views from FamilySignActivity's layout into the activity's fields and sends clicks on the
 * back image, the family-sign row and the family-sign button to the activity's single onClick
 * method. The constructor looks up each id under a root view and casts it to the field's type,
 * while unbind clears those fields and detaches the three listeners. Create the binding only after
 * the activity's content view is set, and call unbind no more than once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilySignActivity_ViewBinding implements Unbinder {
  private FamilySignActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove this view's listener after the
   * target's references are cleared.
   */
  private View imgBackView;

  private View llMineFamilysignView;

  private View btMineFamilysignView;

  /**
   * The root is the window's decor view, so every id in the whole window can be found, but only
   * once the layout has been inflated.
   */
  public FamilySignActivity_ViewBinding(FamilySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilySignActivity_ViewBinding(final FamilySignActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butterknife's debouncing listener ignores a repeat click that comes in before the earlier
    // one has finished on the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_familysign, "field 'llMineFamilysign' and method 'onClick'");
    target.llMineFamilysign = Utils.castView(view, R.id.ll_mine_familysign, "field 'llMineFamilysign'", LinearLayout.class);
    llMineFamilysignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_familysign, "field 'btMineFamilysign' and method 'onClick'");
    target.btMineFamilysign = Utils.castView(view, R.id.bt_mine_familysign, "field 'btMineFamilysign'", Button.class);
    btMineFamilysignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.familySignName = Utils.findRequiredViewAsType(source, R.id.family_sign_name, "field 'familySignName'", TextView.class);
    target.familySignNum = Utils.findRequiredViewAsType(source, R.id.family_sign_num, "field 'familySignNum'", TextView.class);
  }

  /**
   * A second call finds target already null and throws, which makes unbinding one-shot.
   */
  @Override
  public void unbind() {
    FamilySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.llMineFamilysign = null;
    target.btMineFamilysign = null;
    target.familySignName = null;
    target.familySignNum = null;

    // The listeners are detached through the stored view references, because the target's fields
    // were set to null just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llMineFamilysignView.setOnClickListener(null);
    llMineFamilysignView = null;
    btMineFamilysignView.setOnClickListener(null);
    btMineFamilysignView = null;
  }
}
