/*
 * Binds the three header TextViews and the RecyclerView of a FamilyProfit2Fragment from the given
 * root view and nulls them in unbind. Every id must exist in the layout with the matching view
 * class, or findRequiredViewAsType throws. The lookups run in the order written, so the first
 * missing view is the one reported.
 */
package com.obtarel.jinjilive.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilyProfit2Fragment_ViewBinding implements Unbinder {
  private FamilyProfit2Fragment target;

  public FamilyProfit2Fragment_ViewBinding(FamilyProfit2Fragment target, View source) {
    this.target = target;

    target.mineDetail1 = Utils.findRequiredViewAsType(source, R.id.mine_detail_1, "field 'mineDetail1'", TextView.class);
    target.mineDetail2 = Utils.findRequiredViewAsType(source, R.id.mine_detail_2, "field 'mineDetail2'", TextView.class);
    target.mineDetail3 = Utils.findRequiredViewAsType(source, R.id.mine_detail_3, "field 'mineDetail3'", TextView.class);
    target.detailRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_right_recyclerview, "field 'detailRightRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyProfit2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of nulling the
    // fields twice.
    this.target = null;

    target.mineDetail1 = null;
    target.mineDetail2 = null;
    target.mineDetail3 = null;
    target.detailRightRecyclerview = null;
  }
}
