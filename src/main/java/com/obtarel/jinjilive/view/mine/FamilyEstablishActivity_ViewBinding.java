/*
 * Binds the twelve view fields of a FamilyEstablishActivity from a root view. It attaches click
 * listeners to four of them: the submit button and the three image slots. Each listener forwards
 * the clicked view to the activity's onClick, which chooses the action by id. The four clickable
 * views are also kept here, so unbind can remove their listeners after the activity's fields have
 * been cleared.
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

public class FamilyEstablishActivity_ViewBinding implements Unbinder {
  private FamilyEstablishActivity target;

  /**
   * These four references exist only so unbind can reach the views whose listeners it must remove.
   */
  private View btFamilyEstablishView;

  private View familyEstablishIscardView;

  private View familyEstablishTheCardImgView;

  private View familyEstablishLogoView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public FamilyEstablishActivity_ViewBinding(FamilyEstablishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyEstablishActivity_ViewBinding(final FamilyEstablishActivity target, View source) {
    this.target = target;

    // A temporary view that is reused for each clickable view found below.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // Finding and casting are done in two steps because the same view is also needed untyped to
    // store and to attach a listener to.
    view = Utils.findRequiredView(source, R.id.bt_family_establish, "field 'btFamilyEstablish' and method 'onClick'");
    target.btFamilyEstablish = Utils.castView(view, R.id.bt_family_establish, "field 'btFamilyEstablish'", Button.class);
    btFamilyEstablishView = view;
    // A debouncing listener drops rapid repeat clicks, which keeps one tap from starting the
    // submit or the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the view itself, so the activity's switch on view id decides what the click
        // does.
        target.onClick(p0);
      }
    });
    target.familyEstablishTitle = Utils.findRequiredViewAsType(source, R.id.family_establish_title, "field 'familyEstablishTitle'", EditText.class);
    target.familyEstablishRealname = Utils.findRequiredViewAsType(source, R.id.family_establish_realname, "field 'familyEstablishRealname'", EditText.class);
    target.familyEstablishCardid = Utils.findRequiredViewAsType(source, R.id.family_establish_cardid, "field 'familyEstablishCardid'", EditText.class);
    target.familyEstablishDesc = Utils.findRequiredViewAsType(source, R.id.family_establish_desc, "field 'familyEstablishDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.family_establish_iscard, "field 'familyEstablishIscard' and method 'onClick'");
    target.familyEstablishIscard = Utils.castView(view, R.id.family_establish_iscard, "field 'familyEstablishIscard'", ImageView.class);
    familyEstablishIscardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_establish_the_card_img, "field 'familyEstablishTheCardImg' and method 'onClick'");
    target.familyEstablishTheCardImg = Utils.castView(view, R.id.family_establish_the_card_img, "field 'familyEstablishTheCardImg'", ImageView.class);
    familyEstablishTheCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_establish_logo, "field 'familyEstablishLogo' and method 'onClick'");
    target.familyEstablishLogo = Utils.castView(view, R.id.family_establish_logo, "field 'familyEstablishLogo'", ImageView.class);
    familyEstablishLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyEstablishActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.btFamilyEstablish = null;
    target.familyEstablishTitle = null;
    target.familyEstablishRealname = null;
    target.familyEstablishCardid = null;
    target.familyEstablishDesc = null;
    target.familyEstablishIscard = null;
    target.familyEstablishTheCardImg = null;
    target.familyEstablishLogo = null;

    // The listeners hold the activity through target, so they are removed from the kept views and
    // those references are then dropped.
    btFamilyEstablishView.setOnClickListener(null);
    btFamilyEstablishView = null;
    familyEstablishIscardView.setOnClickListener(null);
    familyEstablishIscardView = null;
    familyEstablishTheCardImgView.setOnClickListener(null);
    familyEstablishTheCardImgView = null;
    familyEstablishLogoView.setOnClickListener(null);
    familyEstablishLogoView = null;
  }
}
