/*
 * Looks up the RecyclerView and the three header TextViews of a MyDownFragment in the given root
 * view and clears them in unbind. Each findRequiredViewAsType call throws if its id is absent or
 * the view is not of the stated class, so the layout must contain all four.
 */
package com.obtarel.jinjilive.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class MyDownFragment_ViewBinding implements Unbinder {
  private MyDownFragment target;

  public MyDownFragment_ViewBinding(MyDownFragment target, View source) {
    this.target = target;

    target.detailLeftRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_left_recyclerview, "field 'detailLeftRecyclerview'", RecyclerView.class);
    target.tv1DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv1_detail_left, "field 'tv1DetailLeft'", TextView.class);
    target.tv2DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv2_detail_left, "field 'tv2DetailLeft'", TextView.class);
    target.tv3DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv3_detail_left, "field 'tv3DetailLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws rather than repeating the
    // work.
    this.target = null;

    target.detailLeftRecyclerview = null;
    target.tv1DetailLeft = null;
    target.tv2DetailLeft = null;
    target.tv3DetailLeft = null;
  }
}
