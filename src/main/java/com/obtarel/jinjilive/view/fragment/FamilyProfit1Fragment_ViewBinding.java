/*
 * Assigns the fragment's RecyclerView from the given root view and nulls it again in unbind. The
 * lookup throws if fragment_profit1_recyclerview is missing or is not a RecyclerView, and a second
 * unbind throws because target is already null.
 */
package com.obtarel.jinjilive.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilyProfit1Fragment_ViewBinding implements Unbinder {
  private FamilyProfit1Fragment target;

  public FamilyProfit1Fragment_ViewBinding(FamilyProfit1Fragment target, View source) {
    this.target = target;

    target.fragmentProfit1Recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_profit1_recyclerview, "field 'fragmentProfit1Recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyProfit1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentProfit1Recyclerview = null;
  }
}
