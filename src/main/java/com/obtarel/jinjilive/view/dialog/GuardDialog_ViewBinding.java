/*
 * Copies GuardDialog's six views into its fields, and unbind sets them back to null. No view here
 * gets a click listener, so unlike the other bindings this one keeps no view fields of its own.
 * unbind may run only once.
 */
package com.obtarel.jinjilive.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class GuardDialog_ViewBinding implements Unbinder {
  private GuardDialog target;

  public GuardDialog_ViewBinding(GuardDialog target) {
    // Searches the window's decor view, so GuardDialog must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public GuardDialog_ViewBinding(GuardDialog target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given class.
    target.dialogGuardBg = Utils.findRequiredViewAsType(source, R.id.dialog_guard_bg, "field 'dialogGuardBg'", ImageView.class);
    target.sexRanklistItem = Utils.findRequiredViewAsType(source, R.id.sex_ranklist_item, "field 'sexRanklistItem'", ImageView.class);
    target.tyRanklistItem = Utils.findRequiredViewAsType(source, R.id.ty_ranklist_item, "field 'tyRanklistItem'", ImageView.class);
    target.numRanklistItem = Utils.findRequiredViewAsType(source, R.id.num_ranklist_item, "field 'numRanklistItem'", TextView.class);
    target.bgRanklistItem = Utils.findRequiredViewAsType(source, R.id.bg_ranklist_item, "field 'bgRanklistItem'", LinearLayout.class);
    target.dialogGuardRecyclerview = Utils.findRequiredViewAsType(source, R.id.dialog_guard_recyclerview, "field 'dialogGuardRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuardDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields need clearing, because no listeners were attached.
    target.dialogGuardBg = null;
    target.sexRanklistItem = null;
    target.tyRanklistItem = null;
    target.numRanklistItem = null;
    target.bgRanklistItem = null;
    target.dialogGuardRecyclerview = null;
  }
}
