/*
 * Binds FamilyWalletActivity's title bar, three wallet text views, amount field and withdraw
 * button by id. It routes only back-image clicks to the activity's onclick method, since the
 * withdraw button gets its listener from the activity itself. unbind nulls the nine fields and
 * detaches the one listener, and fails if called a second time.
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

public class FamilyWalletActivity_ViewBinding implements Unbinder {
  private FamilyWalletActivity target;

  /**
   * Stored so unbind can remove the back image's listener after the target's fields are nulled.
   */
  private View imgBackView;

  public FamilyWalletActivity_ViewBinding(FamilyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyWalletActivity_ViewBinding(final FamilyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The description names the lowercase onclick method; it only appears in the error raised when
    // img_back is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener lets a rapid double tap on back call onclick, and so finish, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tv1FamilyMoney = Utils.findRequiredViewAsType(source, R.id.tv1_family_money, "field 'tv1FamilyMoney'", TextView.class);
    target.tv2FamilyMoney = Utils.findRequiredViewAsType(source, R.id.tv2_family_money, "field 'tv2FamilyMoney'", TextView.class);
    target.tv3FamilyMoney = Utils.findRequiredViewAsType(source, R.id.tv3_family_money, "field 'tv3FamilyMoney'", TextView.class);
    target.etFamilyMoney = Utils.findRequiredViewAsType(source, R.id.et_family_money, "field 'etFamilyMoney'", EditText.class);
    target.btFamilyMoney = Utils.findRequiredViewAsType(source, R.id.bt_family_money, "field 'btFamilyMoney'", Button.class);
  }

  /**
   * Clearing target first makes a repeated call throw instead of nulling fields twice.
   */
  @Override
  public void unbind() {
    FamilyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.tv1FamilyMoney = null;
    target.tv2FamilyMoney = null;
    target.tv3FamilyMoney = null;
    target.etFamilyMoney = null;
    target.btFamilyMoney = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
