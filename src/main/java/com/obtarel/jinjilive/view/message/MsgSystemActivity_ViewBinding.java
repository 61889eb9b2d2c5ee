/*
 * Binds MsgSystemActivity's views by id, storing each one in the activity's field and attaching
 * debounced click listeners on the back image and the right text. unbind releases all of these
 * references and the listeners exactly once.
 */
package com.obtarel.jinjilive.view.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgSystemActivity_ViewBinding implements Unbinder {
  private MsgSystemActivity target;

  private View imgBackClickView;

  private View rightTxtClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs or the required lookups fail.
   */
  public MsgSystemActivity_ViewBinding(MsgSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgSystemActivity_ViewBinding(MsgSystemActivity target, View source) {
    this.target = target;

    View view;
    target.messageSystemRv = Utils.findRequiredViewAsType(source, R.id.message_system_rv, "field 'messageSystemRv'", RecyclerView.class);
    target.refreshLayoutSmart = Utils.findRequiredViewAsType(source, R.id.refreshLayout_smart, "field 'refreshLayoutSmart'", SmartRefreshLayout.class);
    // img_back and right_txt both forward to onclick with the clicked view, and onclick switches
    // on its id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onclick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rightImg and tvTitle are bound without listeners; the activity only reads or changes them.
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgSystemActivity target = this.target;
    // A second unbind throws instead of clearing already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageSystemRv = null;
    target.refreshLayoutSmart = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;

    // Removing the listeners drops their reference to the activity held by each view.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rightTxtClickView.setOnClickListener(null);
    rightTxtClickView = null;
  }
}
