/*
 * Fills the four view fields that WithdrawActivity marks with @BindView. Taps on the back icon and
 * the right-hand text go to its onClick, which is annotated for those two ids. unbind() works once
 * and then throws.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Both clickable views are kept here too, because unbind() nulls the activity's fields before it
   * detaches their listeners.
   */
  private View imgBackViewRef;

  private View rightTxtViewRef;

  /**
   * Searches from the decor view, so the content view must be set first; each required id that is
   * missing throws.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is only found and typed here; its layout manager and adapter are set in the
    // activity's init().
    target.withdrawRecyclerview = Utils.findRequiredViewAsType(source, R.id.withdraw_recyclerview, "field 'withdrawRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.withdrawRecyclerview = null;

    // Detaching the listeners breaks the link from each view back to the activity through the
    // captured target.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    rightTxtViewRef.setOnClickListener(null);
    rightTxtViewRef = null;
  }
}
