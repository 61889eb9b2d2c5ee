/*
 * Ties SettingActivity's header, setting rows, logout button and garbageTv text to its fields,
 * fetched by id from one root view. Eleven views get a click listener, and all of them call the
 * same onClick, which receives the tapped view and has to tell them apart itself. The title,
 * rightTxt, rightImg and garbageTv are only looked up. Each clickable view is also kept here, so
 * unbind() can strip its listener after the activity's fields are nulled.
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

/**
 * Binds SettingActivity's views by id and routes the nine rows, back and logout to target.onClick.
 * unbind() undoes it and may run only once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); a null value is what marks the bindings as
   * cleared.
   */
  private SettingActivity target;
  /**
   * The eleven clickable views are held apart from the activity's fields, so their listeners can
   * still be removed after unbind() has nulled those fields.
   */
  private View imgBackClickView;
  private View llMineSetting1ClickView;
  private View llMineSetting2ClickView;
  private View llMineSetting3ClickView;
  private View llMineSetting4ClickView;
  private View llMineSetting5ClickView;
  private View llMineSetting6ClickView;
  private View llMineSetting7ClickView;
  private View llMineSetting8ClickView;
  private View llMineSetting9ClickView;
  private View outloginMineSettingClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set,
   * or the required lookups below throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order. If any required id is missing or has the wrong view type, the lookup
   * throws and the constructor stops partway: the earlier fields on the activity are already
   * assigned and no Unbinder is returned.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView splits the lookup from the type check and keeps the
    // untyped View for the listener and for unbind(). The description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The library's debouncing listener lets one click through, then drops others until its
    // re-enable post runs on the main thread. That gate is shared by every such listener, so a
    // double tap, or two rows hit together, calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // Each of the nine rows goes through the same steps: look it up, cast it to LinearLayout, keep
    // the raw view and attach a listener. A row whose layout element is not a LinearLayout fails
    // the cast.
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_1, "field 'llMineSetting1' and method 'onClick'");
    target.llMineSetting1 = Utils.castView(view, R.id.ll_mine_setting_1, "field 'llMineSetting1'", LinearLayout.class);
    llMineSetting1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_2, "field 'llMineSetting2' and method 'onClick'");
    target.llMineSetting2 = Utils.castView(view, R.id.ll_mine_setting_2, "field 'llMineSetting2'", LinearLayout.class);
    llMineSetting2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_3, "field 'llMineSetting3' and method 'onClick'");
    target.llMineSetting3 = Utils.castView(view, R.id.ll_mine_setting_3, "field 'llMineSetting3'", LinearLayout.class);
    llMineSetting3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_4, "field 'llMineSetting4' and method 'onClick'");
    target.llMineSetting4 = Utils.castView(view, R.id.ll_mine_setting_4, "field 'llMineSetting4'", LinearLayout.class);
    llMineSetting4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_5, "field 'llMineSetting5' and method 'onClick'");
    target.llMineSetting5 = Utils.castView(view, R.id.ll_mine_setting_5, "field 'llMineSetting5'", LinearLayout.class);
    llMineSetting5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_6, "field 'llMineSetting6' and method 'onClick'");
    target.llMineSetting6 = Utils.castView(view, R.id.ll_mine_setting_6, "field 'llMineSetting6'", LinearLayout.class);
    llMineSetting6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_7, "field 'llMineSetting7' and method 'onClick'");
    target.llMineSetting7 = Utils.castView(view, R.id.ll_mine_setting_7, "field 'llMineSetting7'", LinearLayout.class);
    llMineSetting7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_8, "field 'llMineSetting8' and method 'onClick'");
    target.llMineSetting8 = Utils.castView(view, R.id.ll_mine_setting_8, "field 'llMineSetting8'", LinearLayout.class);
    llMineSetting8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting_9, "field 'llMineSetting9' and method 'onClick'");
    target.llMineSetting9 = Utils.castView(view, R.id.ll_mine_setting_9, "field 'llMineSetting9'", LinearLayout.class);
    llMineSetting9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout control is cast to Button, unlike the rows, so it must stay a Button in the
    // layout or this cast throws.
    view = Utils.findRequiredView(source, R.id.outlogin_mine_setting, "field 'outloginMineSetting' and method 'onClick'");
    target.outloginMineSetting = Utils.castView(view, R.id.outlogin_mine_setting, "field 'outloginMineSetting'", Button.class);
    outloginMineSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // garbageTv is only looked up and gets no listener, so unbind() has nothing to detach for it.
    target.garbageTv = Utils.findRequiredViewAsType(source, R.id.garbage_tv, "field 'garbageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else, so a second
    // unbind() throws the IllegalStateException instead of running twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes any later use of them in the activity fail with a
    // NullPointerException rather than reach the old views.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.llMineSetting1 = null;
    target.llMineSetting2 = null;
    target.llMineSetting3 = null;
    target.llMineSetting4 = null;
    target.llMineSetting5 = null;
    target.llMineSetting6 = null;
    target.llMineSetting7 = null;
    target.llMineSetting8 = null;
    target.llMineSetting9 = null;
    target.outloginMineSetting = null;
    target.garbageTv = null;

    // Each listener is removed before its reference is dropped, so no view keeps the anonymous
    // listener that holds target.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    llMineSetting1ClickView.setOnClickListener(null);
    llMineSetting1ClickView = null;
    llMineSetting2ClickView.setOnClickListener(null);
    llMineSetting2ClickView = null;
    llMineSetting3ClickView.setOnClickListener(null);
    llMineSetting3ClickView = null;
    llMineSetting4ClickView.setOnClickListener(null);
    llMineSetting4ClickView = null;
    llMineSetting5ClickView.setOnClickListener(null);
    llMineSetting5ClickView = null;
    llMineSetting6ClickView.setOnClickListener(null);
    llMineSetting6ClickView = null;
    llMineSetting7ClickView.setOnClickListener(null);
    llMineSetting7ClickView = null;
    llMineSetting8ClickView.setOnClickListener(null);
    llMineSetting8ClickView = null;
    llMineSetting9ClickView.setOnClickListener(null);
    llMineSetting9ClickView = null;
    outloginMineSettingClickView.setOnClickListener(null);
    outloginMineSettingClickView = null;
  }
}
