/*
 * Connects MyDetailActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's matching field, and gives the back button and the two tab labels click listeners
 * that forward to the activity's onClick. Those three clickable views are also kept here so that
 * unbind can detach their listeners after it clears the activity's fields. unbind works only once;
 * a second call finds target null and throws.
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

public class MyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MyDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener, as are the two fields below.
   */
  private View viewImgBack;

  private View viewMineMydetailLeft;

  private View viewMineMydetailRight;

  public MyDetailActivity_ViewBinding(MyDetailActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyDetailActivity_ViewBinding(final MyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under the source view, and the description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that have
    // no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_mydetail_left, "field 'mineMydetailLeft' and method 'onClick'");
    target.mineMydetailLeft = Utils.castView(view, R.id.mine_mydetail_left, "field 'mineMydetailLeft'", TextView.class);
    viewMineMydetailLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_mydetail_right, "field 'mineMydetailRight' and method 'onClick'");
    target.mineMydetailRight = Utils.castView(view, R.id.mine_mydetail_right, "field 'mineMydetailRight'", TextView.class);
    viewMineMydetailRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv1_detail_left, "field 'tv1DetailLeft'", TextView.class);
    target.tv2DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv2_detail_left, "field 'tv2DetailLeft'", TextView.class);
    target.tv3DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv3_detail_left, "field 'tv3DetailLeft'", TextView.class);
    target.detailLeftRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_left_recyclerview, "field 'detailLeftRecyclerview'", RecyclerView.class);
    target.mineDetail1 = Utils.findRequiredViewAsType(source, R.id.mine_detail_1, "field 'mineDetail1'", TextView.class);
    target.mineDetail2 = Utils.findRequiredViewAsType(source, R.id.mine_detail_2, "field 'mineDetail2'", TextView.class);
    target.mineDetail3 = Utils.findRequiredViewAsType(source, R.id.mine_detail_3, "field 'mineDetail3'", TextView.class);
    target.detailRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_right_recyclerview, "field 'detailRightRecyclerview'", RecyclerView.class);
    target.mineDetailLeftll = Utils.findRequiredViewAsType(source, R.id.mine_detail_leftll, "field 'mineDetailLeftll'", LinearLayout.class);
    target.mineDetailRightll = Utils.findRequiredViewAsType(source, R.id.mine_detail_rightll, "field 'mineDetailRightll'", LinearLayout.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
    target.refreshLayoutCollection2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection2, "field 'refreshLayoutCollection2'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call throw above instead of reaching the fields again.
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds these views after
    // unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineMydetailLeft = null;
    target.mineMydetailRight = null;
    target.tv1DetailLeft = null;
    target.tv2DetailLeft = null;
    target.tv3DetailLeft = null;
    target.detailLeftRecyclerview = null;
    target.mineDetail1 = null;
    target.mineDetail2 = null;
    target.mineDetail3 = null;
    target.detailRightRecyclerview = null;
    target.mineDetailLeftll = null;
    target.mineDetailRightll = null;
    target.refreshLayoutCollection = null;
    target.refreshLayoutCollection2 = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewMineMydetailLeft.setOnClickListener(null);
    viewMineMydetailLeft = null;
    viewMineMydetailRight.setOnClickListener(null);
    viewMineMydetailRight = null;
  }
}
