/*
 * Finds AddWXDialog's three views and stores them in its fields. It routes clicks on add_wx,
 * et_zhanghu and bt_yes to onClick. Each clickable view is kept in a field so unbind can remove
 * its listener. unbind nulls the target and those fields and refuses a second call.
 */
package com.obtarel.jinjilive.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class AddWXDialog_ViewBinding implements Unbinder {
  private AddWXDialog target;

  private View view7f09005c;

  private View view7f090231;

  private View view7f0900db;

  public AddWXDialog_ViewBinding(AddWXDialog target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddWXDialog_ViewBinding(final AddWXDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_wx, "field 'addWx' and method 'onClick'");
    target.addWx = Utils.castView(view, R.id.add_wx, "field 'addWx'", TextView.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_zhanghu is found with findRequiredView rather than findRequiredViewAsType because it also
    // needs a click listener; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.et_zhanghu, "field 'etZhanghu' and method 'onClick'");
    target.etZhanghu = Utils.castView(view, R.id.et_zhanghu, "field 'etZhanghu'", EditText.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onClick'");
    target.btYes = Utils.castView(view, R.id.bt_yes, "field 'btYes'", Button.class);
    view7f0900db = view;
    // The debounced listener on bt_yes keeps a quick double tap from posting the account twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWXDialog target = this.target;
    // target is set to null first, so a repeat call is caught here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addWx = null;
    target.etZhanghu = null;
    target.btYes = null;

    // Each listener is cleared before the field is nulled, because the field is the only handle
    // this binding has on that view.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
