/*
 * Looks up AnchorAgreementActivity's five bound views by id and assigns them to its fields; unbind
 * sets those fields back to null. No click listeners are set here, because the activity wires its
 * back icon itself in init.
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

public class AnchorAgreementActivity_ViewBinding implements Unbinder {
  private AnchorAgreementActivity target;

  @UiThread
  public AnchorAgreementActivity_ViewBinding(AnchorAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorAgreementActivity_ViewBinding(AnchorAgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so
    // layout mismatches show up at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.mineAnchorAgreement = Utils.findRequiredViewAsType(source, R.id.mine_anchor_agreement, "field 'mineAnchorAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorAgreementActivity target = this.target;
    // The first call clears target, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineAnchorAgreement = null;
  }
}
