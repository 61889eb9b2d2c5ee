/*
 * Connects ManDataActivity to its layout. Each bound view is found by id in a root view, cast to
 * its field's type and stored into the activity, and four of them get click listeners that forward
 * to the activity's onClick. unbind undoes this by nulling those fields and removing the
 * listeners. It can run only once, since a second call throws.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManDataActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ManDataActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View imgBackClickView;

  private View tv11ClickView;

  private View tv12ClickView;

  private View familyManTimeClickView;

  public ManDataActivity_ViewBinding(ManDataActivity target) {
    // With only the activity given, lookups start from its window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ManDataActivity_ViewBinding(final ManDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is not in the
    // layout; castView checks the view's type the same way.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the view to onClick,
    // whose switch tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.familyManDataRecyclerview = Utils.findRequiredViewAsType(source, R.id.family_man_data_recyclerview, "field 'familyManDataRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv11_family_man_data, "field 'tv11FamilyManData' and method 'onClick'");
    target.tv11FamilyManData = Utils.castView(view, R.id.tv11_family_man_data, "field 'tv11FamilyManData'", TextView.class);
    tv11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv12_family_man_data, "field 'tv12FamilyManData' and method 'onClick'");
    target.tv12FamilyManData = Utils.castView(view, R.id.tv12_family_man_data, "field 'tv12FamilyManData'", TextView.class);
    tv12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv21FamilyManData = Utils.findRequiredViewAsType(source, R.id.tv21_family_man_data, "field 'tv21FamilyManData'", TextView.class);
    target.tv22FamilyManData = Utils.findRequiredViewAsType(source, R.id.tv22_family_man_data, "field 'tv22FamilyManData'", TextView.class);
    target.tv23FamilyManData = Utils.findRequiredViewAsType(source, R.id.tv23_family_man_data, "field 'tv23FamilyManData'", TextView.class);
    target.tv24FamilyManData = Utils.findRequiredViewAsType(source, R.id.tv24_family_man_data, "field 'tv24FamilyManData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.family_man_time, "field 'familyManTime' and method 'onClick'");
    target.familyManTime = Utils.castView(view, R.id.family_man_time, "field 'familyManTime'", TextView.class);
    familyManTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.familyManDataRecyclerview = null;
    target.tv11FamilyManData = null;
    target.tv12FamilyManData = null;
    target.tv21FamilyManData = null;
    target.tv22FamilyManData = null;
    target.tv23FamilyManData = null;
    target.tv24FamilyManData = null;
    target.familyManTime = null;
    target.refreshLayoutCollection = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tv11ClickView.setOnClickListener(null);
    tv11ClickView = null;
    tv12ClickView.setOnClickListener(null);
    tv12ClickView = null;
    familyManTimeClickView.setOnClickListener(null);
    familyManTimeClickView = null;
  }
}
