/*
 * Looks up FansActivity's title bar, fan list and refresh layout by id and stores each in the
 * activity's field with a cast. No click listeners are attached here, since the activity sets its
 * own back-button listener. unbind nulls the six fields and throws if called a second time.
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

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * Searches the whole window from its decor view, so the activity's layout must be set before
   * this runs.
   */
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(FansActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change that drops one of these ids fails here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.mineFansRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_fans_recyclerview, "field 'mineFansRecyclerview'", RecyclerView.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  /**
   * Only field references are cleared, because this binding attached no listeners.
   */
  @Override
  public void unbind() {
    FansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineFansRecyclerview = null;
    target.refreshLayoutCollection = null;
  }
}
