/*
 * Binds CleanDialog's two buttons into its fields and sends their clicks to onclick. The two views
 * are kept so unbind can detach the listeners. unbind empties the fields and fails if it is called
 * twice.
 */
package com.obtarel.jinjilive.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class CleanDialog_ViewBinding implements Unbinder {
  private CleanDialog target;

  private View view7f090189;

  private View view7f09018a;

  public CleanDialog_ViewBinding(CleanDialog target) {
    // The decor view covers the whole window, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CleanDialog_ViewBinding(final CleanDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no clean_pop_cancle view; the string names the field and method in
    // that message.
    view = Utils.findRequiredView(source, R.id.clean_pop_cancle, "field 'cleanPopCancle' and method 'onclick'");
    target.cleanPopCancle = Utils.castView(view, R.id.clean_pop_cancle, "field 'cleanPopCancle'", TextView.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_pop_sure, "field 'cleanPopSure' and method 'onclick'");
    target.cleanPopSure = Utils.castView(view, R.id.clean_pop_sure, "field 'cleanPopSure'", TextView.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CleanDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cleanPopCancle = null;
    target.cleanPopSure = null;

    // Detaching the listeners releases their references to target.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
  }
}
