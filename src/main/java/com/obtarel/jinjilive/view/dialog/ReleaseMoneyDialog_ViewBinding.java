/*
 * Binds the title and input views of a ReleaseMoneyDialog by id and clears them in unbind; unlike
 * the profit dialog binding, it sets no listeners.
 */
package com.obtarel.jinjilive.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class ReleaseMoneyDialog_ViewBinding implements Unbinder {
  private ReleaseMoneyDialog target;

  public ReleaseMoneyDialog_ViewBinding(ReleaseMoneyDialog target) {
    // Searches from the window's decor view, which works in onCreate because ButterKnife.bind runs
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseMoneyDialog_ViewBinding(ReleaseMoneyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.dialogReleaseTitle = Utils.findRequiredViewAsType(source, R.id.dialog_release_title, "field 'dialogReleaseTitle'", TextView.class);
    target.dialogReleaseEdit = Utils.findRequiredViewAsType(source, R.id.dialog_release_edit, "field 'dialogReleaseEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ReleaseMoneyDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogReleaseTitle = null;
    target.dialogReleaseEdit = null;
  }
}
