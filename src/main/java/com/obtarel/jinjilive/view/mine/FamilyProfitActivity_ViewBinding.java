/*
 * Butter Knife binding for FamilyProfitActivity: it looks up each annotated view under a root
 * view, assigns it to the activity's field, and wires click listeners to the activity's handler
 * methods. unbind clears those fields and listeners and may run only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyProfitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FamilyProfitActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090334;

  private View view7f090772;

  private View view7f09077a;

  public FamilyProfitActivity_ViewBinding(FamilyProfitActivity target) {
    // Binding against the window's decor view lets lookups reach every view in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyProfitActivity_ViewBinding(final FamilyProfitActivity target, View source) {
    this.target = target;

    View view;
    // img_back carries two handlers, so its single listener calls onClick and then onclick on the
    // same click.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack', method 'onClick', and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090334 = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // posted, so a fast double tap does not run the handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv2_family_profit, "field 'tv2FamilyProfit' and method 'onClick'");
    target.tv2FamilyProfit = Utils.castView(view, R.id.tv2_family_profit, "field 'tv2FamilyProfit'", TextView.class);
    view7f090772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3_family_profit, "field 'tv3FamilyProfit' and method 'onClick'");
    target.tv3FamilyProfit = Utils.castView(view, R.id.tv3_family_profit, "field 'tv3FamilyProfit'", TextView.class);
    view7f09077a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineDetail1 = Utils.findRequiredViewAsType(source, R.id.mine_detail_1, "field 'mineDetail1'", TextView.class);
    target.mineDetail2 = Utils.findRequiredViewAsType(source, R.id.mine_detail_2, "field 'mineDetail2'", TextView.class);
    target.mineDetail3 = Utils.findRequiredViewAsType(source, R.id.mine_detail_3, "field 'mineDetail3'", TextView.class);
    target.familyProfitRecyclerview = Utils.findRequiredViewAsType(source, R.id.family_profit_recyclerview, "field 'familyProfitRecyclerview'", RecyclerView.class);
    target.familyProfitLl = Utils.findRequiredViewAsType(source, R.id.family_profit_ll, "field 'familyProfitLl'", LinearLayout.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyProfitActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.tv2FamilyProfit = null;
    target.tv3FamilyProfit = null;
    target.mineDetail1 = null;
    target.mineDetail2 = null;
    target.mineDetail3 = null;
    target.familyProfitRecyclerview = null;
    target.familyProfitLl = null;
    target.refreshLayoutCollection = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f09077a.setOnClickListener(null);
    view7f09077a = null;
  }
}
