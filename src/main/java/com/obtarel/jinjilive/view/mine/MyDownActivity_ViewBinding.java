/*
 * Wires MyDownActivity's view fields to their layout views and clears them again. The constructor
 * looks up each id under a root view and stores the typed view in the matching field. unbind sets
 * every one of those fields to null and can run only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDownActivity_ViewBinding implements Unbinder {
  private MyDownActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public MyDownActivity_ViewBinding(MyDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDownActivity_ViewBinding(MyDownActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception that names the field when the
    // id is missing or the view is of another type, so the layout must contain each id here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.detailLeftRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_left_recyclerview, "field 'detailLeftRecyclerview'", RecyclerView.class);
    target.tv1DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv1_detail_left, "field 'tv1DetailLeft'", TextView.class);
    target.tv2DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv2_detail_left, "field 'tv2DetailLeft'", TextView.class);
    target.tv3DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv3_detail_left, "field 'tv3DetailLeft'", TextView.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDownActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call is caught by the check
    // above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.detailLeftRecyclerview = null;
    target.tv1DetailLeft = null;
    target.tv2DetailLeft = null;
    target.tv3DetailLeft = null;
    target.refreshLayoutCollection = null;
  }
}
