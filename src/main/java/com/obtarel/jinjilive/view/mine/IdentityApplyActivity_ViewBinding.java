/*
 * Binds the views of IdentityApplyActivity's layout into the activity's fields and sends taps on
 * the back image, the three identity images and the main button to the activity's single onClick
 * method. The two-argument constructor does all the lookups against a given root view. The
 * one-argument form uses the activity window's decor view as that root. Each clickable view is
 * also kept in its own field so that unbind can detach its listener later. unbind clears the
 * activity's fields and these references, and throws if it is called a second time.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class IdentityApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private IdentityApplyActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The same holds for the next four
   * fields.
   */
  private View imgBackClickView;

  private View identityImage1ClickView;

  private View identityImage2ClickView;

  private View identityImage3ClickView;

  private View btIdentityMainClickView;

  public IdentityApplyActivity_ViewBinding(IdentityApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityApplyActivity_ViewBinding(final IdentityApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout. A layout without any bound id therefore stops binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores repeat taps until the current one has been handled. All five
    // clickable views forward to the same target method, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.identityApplyMobileEt = Utils.findRequiredViewAsType(source, R.id.identity_apply_mobile_et, "field 'identityApplyMobileEt'", EditText.class);
    target.identityApplyIdentityEt = Utils.findRequiredViewAsType(source, R.id.identity_apply_identity_et, "field 'identityApplyIdentityEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.identity_image_1, "field 'identityImage1' and method 'onClick'");
    target.identityImage1 = Utils.castView(view, R.id.identity_image_1, "field 'identityImage1'", ImageView.class);
    identityImage1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_image_2, "field 'identityImage2' and method 'onClick'");
    target.identityImage2 = Utils.castView(view, R.id.identity_image_2, "field 'identityImage2'", ImageView.class);
    identityImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_image_3, "field 'identityImage3' and method 'onClick'");
    target.identityImage3 = Utils.castView(view, R.id.identity_image_3, "field 'identityImage3'", ImageView.class);
    identityImage3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_identity_main, "field 'btIdentityMain' and method 'onClick'");
    target.btIdentityMain = Utils.castView(view, R.id.bt_identity_main, "field 'btIdentityMain'", Button.class);
    btIdentityMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityApplyActivity target = this.target;
    // A null target means unbind already ran. Failing loudly here stops the code below from
    // dereferencing the listener fields it nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.identityApplyMobileEt = null;
    target.identityApplyIdentityEt = null;
    target.identityImage1 = null;
    target.identityImage2 = null;
    target.identityImage3 = null;
    target.btIdentityMain = null;

    // The views stay in the hierarchy after the activity's fields are nulled. Removing their
    // listeners stops later taps from reaching a target whose fields are gone.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    identityImage1ClickView.setOnClickListener(null);
    identityImage1ClickView = null;
    identityImage2ClickView.setOnClickListener(null);
    identityImage2ClickView = null;
    identityImage3ClickView.setOnClickListener(null);
    identityImage3ClickView = null;
    btIdentityMainClickView.setOnClickListener(null);
    btIdentityMainClickView = null;
  }
}
