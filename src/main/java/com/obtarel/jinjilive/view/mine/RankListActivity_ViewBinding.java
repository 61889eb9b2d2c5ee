/*
 * Binds RankListActivity's fields to the views in its layout and routes taps on nine of those
 * views to the activity's single onClick(View) handler. The constructor looks up every required id
 * under the given root and casts it to the field's type. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener. unbind() must be called at most once: it
 * clears the activity's view fields, then detaches the listeners through those private references
 * so no view keeps a path back to the activity.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private RankListActivity target;

  /**
   * Views that got a click listener are kept here as well as in the activity's fields, because
   * unbind() nulls the activity fields before it removes listeners and still needs these
   * references.
   */
  private View checkbox1View;

  private View checkbox2View;

  private View checkbox3View;

  private View checkbox4View;

  /**
   * Title tab views get listeners too, so they are kept for unbind() like the checkboxes.
   */
  private View tvLeftRanklistTitleView;

  private View tvRightRanklistTitleView;

  /**
   * The three follow views are the last clickable views kept for listener removal.
   */
  private View follow11View;

  private View follow12View;

  private View follow13View;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * on the window, or the required-view lookups below throw.
   */
  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every id below must exist under source with the expected
   * type, or construction stops at the first failure and the remaining fields stay unset.
   */
  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    // One local reused for every view that needs both a field and a listener.
    View view;
    // ButterKnife's findRequiredView throws when the id is missing under source; the description
    // string is what its error message names.
    view = Utils.findRequiredView(source, R.id.checkbox1_ranklist, "field 'checkbox1Ranklist' and method 'onClick'");
    // castView checks that the found view is a CheckBox and throws with the given description if
    // it is not.
    target.checkbox1Ranklist = Utils.castView(view, R.id.checkbox1_ranklist, "field 'checkbox1Ranklist'", CheckBox.class);
    checkbox1View = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap reaches the activity's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same target.onClick, so the activity must tell the
        // views apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2_ranklist, "field 'checkbox2Ranklist' and method 'onClick'");
    target.checkbox2Ranklist = Utils.castView(view, R.id.checkbox2_ranklist, "field 'checkbox2Ranklist'", CheckBox.class);
    checkbox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox3_ranklist, "field 'checkbox3Ranklist' and method 'onClick'");
    target.checkbox3Ranklist = Utils.castView(view, R.id.checkbox3_ranklist, "field 'checkbox3Ranklist'", CheckBox.class);
    checkbox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox4_ranklist, "field 'checkbox4Ranklist' and method 'onClick'");
    target.checkbox4Ranklist = Utils.castView(view, R.id.checkbox4_ranklist, "field 'checkbox4Ranklist'", CheckBox.class);
    checkbox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call; no extra reference is kept because there is no listener to remove later.
    target.bg1Ranklist = Utils.findRequiredViewAsType(source, R.id.bg1_ranklist, "field 'bg1Ranklist'", ImageView.class);
    target.iv11Ranklist = Utils.findRequiredViewAsType(source, R.id.iv11_ranklist, "field 'iv11Ranklist'", ImageView.class);
    target.tv11Ranklist = Utils.findRequiredViewAsType(source, R.id.tv11_ranklist, "field 'tv11Ranklist'", TextView.class);
    target.sex11Ranklist = Utils.findRequiredViewAsType(source, R.id.sex11_ranklist, "field 'sex11Ranklist'", ImageView.class);
    target.class11Ranklist = Utils.findRequiredViewAsType(source, R.id.class11_ranklist, "field 'class11Ranklist'", ImageView.class);
    target.ty11Ranklist = Utils.findRequiredViewAsType(source, R.id.ty11_ranklist, "field 'ty11Ranklist'", ImageView.class);
    target.num11Ranklist = Utils.findRequiredViewAsType(source, R.id.num11_ranklist, "field 'num11Ranklist'", TextView.class);
    target.money11Ranklist = Utils.findRequiredViewAsType(source, R.id.money11_ranklist, "field 'money11Ranklist'", TextView.class);
    target.check11Ranklist = Utils.findRequiredViewAsType(source, R.id.check11_ranklist, "field 'check11Ranklist'", CheckBox.class);
    target.bg2Ranklist = Utils.findRequiredViewAsType(source, R.id.bg2_ranklist, "field 'bg2Ranklist'", ImageView.class);
    target.iv12Ranklist = Utils.findRequiredViewAsType(source, R.id.iv12_ranklist, "field 'iv12Ranklist'", ImageView.class);
    target.tv12Ranklist = Utils.findRequiredViewAsType(source, R.id.tv12_ranklist, "field 'tv12Ranklist'", TextView.class);
    target.sex12Ranklist = Utils.findRequiredViewAsType(source, R.id.sex12_ranklist, "field 'sex12Ranklist'", ImageView.class);
    target.class12Ranklist = Utils.findRequiredViewAsType(source, R.id.class12_ranklist, "field 'class12Ranklist'", ImageView.class);
    target.ty12Ranklist = Utils.findRequiredViewAsType(source, R.id.ty12_ranklist, "field 'ty12Ranklist'", ImageView.class);
    target.num12Ranklist = Utils.findRequiredViewAsType(source, R.id.num12_ranklist, "field 'num12Ranklist'", TextView.class);
    target.money12Ranklist = Utils.findRequiredViewAsType(source, R.id.money12_ranklist, "field 'money12Ranklist'", TextView.class);
    // This field is bound from check12_ranklist_item, not the check12_ranklist pattern its
    // siblings follow, so the layout must keep this exact id.
    target.check12Ranklist = Utils.findRequiredViewAsType(source, R.id.check12_ranklist_item, "field 'check12Ranklist'", CheckBox.class);
    target.bg3Ranklist = Utils.findRequiredViewAsType(source, R.id.bg3_ranklist, "field 'bg3Ranklist'", ImageView.class);
    target.iv13Ranklist = Utils.findRequiredViewAsType(source, R.id.iv13_ranklist, "field 'iv13Ranklist'", ImageView.class);
    target.tv13Ranklist = Utils.findRequiredViewAsType(source, R.id.tv13_ranklist, "field 'tv13Ranklist'", TextView.class);
    target.sex13Ranklist = Utils.findRequiredViewAsType(source, R.id.sex13_ranklist, "field 'sex13Ranklist'", ImageView.class);
    target.class13Ranklist = Utils.findRequiredViewAsType(source, R.id.class13_ranklist, "field 'class13Ranklist'", ImageView.class);
    target.ty13Ranklist = Utils.findRequiredViewAsType(source, R.id.ty13_ranklist, "field 'ty13Ranklist'", ImageView.class);
    target.num13Ranklist = Utils.findRequiredViewAsType(source, R.id.num13_ranklist, "field 'num13Ranklist'", TextView.class);
    target.money13Ranklist = Utils.findRequiredViewAsType(source, R.id.money13_ranklist, "field 'money13Ranklist'", TextView.class);
    target.check13Ranklist = Utils.findRequiredViewAsType(source, R.id.check13_ranklist, "field 'check13Ranklist'", CheckBox.class);
    // Only the reference is bound here; the list's adapter and layout manager come from the
    // activity.
    target.mineRanklistRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_ranklist_recyclerview, "field 'mineRanklistRecyclerview'", RecyclerView.class);
    // The left and right title views use the same onClick path as the checkboxes.
    view = Utils.findRequiredView(source, R.id.tv_left_ranklist_title, "field 'tvLeftRanklistTitle' and method 'onClick'");
    target.tvLeftRanklistTitle = Utils.castView(view, R.id.tv_left_ranklist_title, "field 'tvLeftRanklistTitle'", TextView.class);
    tvLeftRanklistTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLeftRanklistTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_ranklist_title, "field 'ivLeftRanklistTitle'", ImageView.class);
    target.llRanklistTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_ranklist_title_1, "field 'llRanklistTitle1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_ranklist_title, "field 'tvRightRanklistTitle' and method 'onClick'");
    target.tvRightRanklistTitle = Utils.castView(view, R.id.tv_right_ranklist_title, "field 'tvRightRanklistTitle'", TextView.class);
    tvRightRanklistTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRightRanklistTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_ranklist_title, "field 'ivRightRanklistTitle'", ImageView.class);
    target.llRanklistTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_ranklist_title_2, "field 'llRanklistTitle2'", LinearLayout.class);
    target.mineRanklistBack = Utils.findRequiredViewAsType(source, R.id.mine_ranklist_back, "field 'mineRanklistBack'", ImageView.class);
    // Follow views 11 to 13 are wired the same way and end up in the same onClick.
    view = Utils.findRequiredView(source, R.id.follow11_ranklist, "field 'follow11Ranklist' and method 'onClick'");
    target.follow11Ranklist = Utils.castView(view, R.id.follow11_ranklist, "field 'follow11Ranklist'", TextView.class);
    follow11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow12_ranklist, "field 'follow12Ranklist' and method 'onClick'");
    target.follow12Ranklist = Utils.castView(view, R.id.follow12_ranklist, "field 'follow12Ranklist'", TextView.class);
    follow12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow13_ranklist, "field 'follow13Ranklist' and method 'onClick'");
    target.follow13Ranklist = Utils.castView(view, R.id.follow13_ranklist, "field 'follow13Ranklist'", TextView.class);
    follow13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head11Ranklist = Utils.findRequiredViewAsType(source, R.id.head11_ranklist, "field 'head11Ranklist'", ImageView.class);
    target.xuwei11Ranklist = Utils.findRequiredViewAsType(source, R.id.xuwei11_ranklist, "field 'xuwei11Ranklist'", TextView.class);
    target.xuwei12Ranklist = Utils.findRequiredViewAsType(source, R.id.xuwei12_ranklist, "field 'xuwei12Ranklist'", TextView.class);
    target.xuwei13Ranklist = Utils.findRequiredViewAsType(source, R.id.xuwei13_ranklist, "field 'xuwei13Ranklist'", TextView.class);
    target.head12Ranklist = Utils.findRequiredViewAsType(source, R.id.head12_ranklist, "field 'head12Ranklist'", ImageView.class);
    // Bound from head13_ranlist, spelled differently from head11_ranklist and head12_ranklist, so
    // the layout must define that exact id.
    target.head13Ranklist = Utils.findRequiredViewAsType(source, R.id.head13_ranlist, "field 'head13Ranklist'", ImageView.class);
    // The refresh container is bound last; any refresh or load-more listeners are attached by the
    // activity.
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used for the rest, so bindings count as
    // released even if a later step throws.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree, so stale views
    // cannot be touched after unbind.
    target.checkbox1Ranklist = null;
    target.checkbox2Ranklist = null;
    target.checkbox3Ranklist = null;
    target.checkbox4Ranklist = null;
    target.bg1Ranklist = null;
    target.iv11Ranklist = null;
    target.tv11Ranklist = null;
    target.sex11Ranklist = null;
    target.class11Ranklist = null;
    target.ty11Ranklist = null;
    target.num11Ranklist = null;
    target.money11Ranklist = null;
    target.check11Ranklist = null;
    target.bg2Ranklist = null;
    target.iv12Ranklist = null;
    target.tv12Ranklist = null;
    target.sex12Ranklist = null;
    target.class12Ranklist = null;
    target.ty12Ranklist = null;
    target.num12Ranklist = null;
    target.money12Ranklist = null;
    target.check12Ranklist = null;
    target.bg3Ranklist = null;
    target.iv13Ranklist = null;
    target.tv13Ranklist = null;
    target.sex13Ranklist = null;
    target.class13Ranklist = null;
    target.ty13Ranklist = null;
    target.num13Ranklist = null;
    target.money13Ranklist = null;
    target.check13Ranklist = null;
    target.mineRanklistRecyclerview = null;
    target.tvLeftRanklistTitle = null;
    target.ivLeftRanklistTitle = null;
    target.llRanklistTitle1 = null;
    target.tvRightRanklistTitle = null;
    target.ivRightRanklistTitle = null;
    target.llRanklistTitle2 = null;
    target.mineRanklistBack = null;
    target.follow11Ranklist = null;
    target.follow12Ranklist = null;
    target.follow13Ranklist = null;
    target.head11Ranklist = null;
    target.xuwei11Ranklist = null;
    target.xuwei12Ranklist = null;
    target.xuwei13Ranklist = null;
    target.head12Ranklist = null;
    target.head13Ranklist = null;
    target.refreshLayoutCollection = null;

    // Each anonymous listener captured target, so a view kept a path view to listener to activity
    // until the listener is set to null here. These calls need the constructor to have finished,
    // because a field that was never assigned would be null here.
    checkbox1View.setOnClickListener(null);
    checkbox1View = null;
    checkbox2View.setOnClickListener(null);
    checkbox2View = null;
    checkbox3View.setOnClickListener(null);
    checkbox3View = null;
    checkbox4View.setOnClickListener(null);
    checkbox4View = null;
    tvLeftRanklistTitleView.setOnClickListener(null);
    tvLeftRanklistTitleView = null;
    tvRightRanklistTitleView.setOnClickListener(null);
    tvRightRanklistTitleView = null;
    follow11View.setOnClickListener(null);
    follow11View = null;
    follow12View.setOnClickListener(null);
    follow12View = null;
    follow13View.setOnClickListener(null);
    follow13View = null;
  }
}
