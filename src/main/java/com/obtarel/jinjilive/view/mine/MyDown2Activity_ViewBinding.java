/*
 * Sets MyDown2Activity's nine annotated view fields from views found under a source view, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. No
 * listeners are attached here; the activity sets the back-arrow click itself in init, so unbind
 * has no listener to remove.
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

public class MyDown2Activity_ViewBinding implements Unbinder {
  private MyDown2Activity target;

  public MyDown2Activity_ViewBinding(MyDown2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist and to have the given type; if it does not, the text
   * names the field in the error.
   */
  public MyDown2Activity_ViewBinding(MyDown2Activity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tv1DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv1_detail_left, "field 'tv1DetailLeft'", TextView.class);
    target.tv2DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv2_detail_left, "field 'tv2DetailLeft'", TextView.class);
    target.tv3DetailLeft = Utils.findRequiredViewAsType(source, R.id.tv3_detail_left, "field 'tv3DetailLeft'", TextView.class);
    target.detailLeftRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_left_recyclerview, "field 'detailLeftRecyclerview'", RecyclerView.class);
    // The refresh layout's listeners are attached later, by initRefresh, and not by this class.
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDown2Activity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the views.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.tv1DetailLeft = null;
    target.tv2DetailLeft = null;
    target.tv3DetailLeft = null;
    target.detailLeftRecyclerview = null;
    target.refreshLayoutCollection = null;
  }
}
