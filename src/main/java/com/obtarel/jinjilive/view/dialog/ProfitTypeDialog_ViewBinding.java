/*
 * Wires four views of a ProfitTypeDialog to its fields and sends every click on them to the
 * dialog's single onClick, then undoes both in unbind. The constructor finds each view by id in
 * the source view, casts it to the field's type and stores it. It also keeps its own reference to
 * each view so the listener can be removed later. unbind may run only once.
 */
package com.obtarel.jinjilive.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class ProfitTypeDialog_ViewBinding implements Unbinder {
  private ProfitTypeDialog target;

  private View view7f0908be;

  private View view7f0908c9;

  private View view7f0905e3;

  private View view7f0905e6;

  public ProfitTypeDialog_ViewBinding(ProfitTypeDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be in its window
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitTypeDialog_ViewBinding(final ProfitTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without wx_check fails here rather
    // than leaving wxCheck null.
    view = Utils.findRequiredView(source, R.id.wx_check, "field 'wxCheck' and method 'onClick'");
    target.wxCheck = Utils.castView(view, R.id.wx_check, "field 'wxCheck'", CheckBox.class);
    view7f0908be = view;
    // All four listeners call the same target.onClick, so that method must tell the views apart,
    // for example by the id of the view it receives. The debouncing base class ignores further
    // clicks on these views until it re-enables itself on a later main-thread message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_check, "field 'zfbCheck' and method 'onClick'");
    target.zfbCheck = Utils.castView(view, R.id.zfb_check, "field 'zfbCheck'", CheckBox.class);
    view7f0908c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_cancle, "field 'profitCancel' and method 'onClick'");
    target.profitCancel = Utils.castView(view, R.id.profit_cancle, "field 'profitCancel'", TextView.class);
    view7f0905e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_yes, "field 'profitYes' and method 'onClick'");
    target.profitYes = Utils.castView(view, R.id.profit_yes, "field 'profitYes'", TextView.class);
    view7f0905e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfitTypeDialog target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxCheck = null;
    target.zfbCheck = null;
    target.profitCancel = null;
    target.profitYes = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the dialog.
    view7f0908be.setOnClickListener(null);
    view7f0908be = null;
    view7f0908c9.setOnClickListener(null);
    view7f0908c9 = null;
    view7f0905e3.setOnClickListener(null);
    view7f0905e3 = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
  }
}
