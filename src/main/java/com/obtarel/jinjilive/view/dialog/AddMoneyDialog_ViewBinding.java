/*
 * Finds AddMoneyDialog's views, stores them in its fields and sends clicks on add_zfb and bt_yes
 * to its onClick. The two clickable views are also kept here so that unbind can take their
 * listeners off. unbind clears the fields and may run only once per binding.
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

public class AddMoneyDialog_ViewBinding implements Unbinder {
  private AddMoneyDialog target;

  private View view7f09005d;

  private View view7f0900db;

  public AddMoneyDialog_ViewBinding(AddMoneyDialog target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyDialog_ViewBinding(final AddMoneyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.add_zfb, "field 'addZfb' and method 'onClick'");
    target.addZfb = Utils.castView(view, R.id.add_zfb, "field 'addZfb'", TextView.class);
    view7f09005d = view;
    // The debouncing listener suppresses a repeat click that arrives right after another, so a
    // double tap on bt_yes sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etZhanghu = Utils.findRequiredViewAsType(source, R.id.et_zhanghu, "field 'etZhanghu'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onClick'");
    target.btYes = Utils.castView(view, R.id.bt_yes, "field 'btYes'", Button.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyDialog target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addZfb = null;
    target.etZhanghu = null;
    target.etName = null;
    target.btYes = null;

    // Removing the listeners drops the views' references back to target through the anonymous
    // classes.
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
