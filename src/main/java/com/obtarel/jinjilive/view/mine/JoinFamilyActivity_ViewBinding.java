/*
 * Looks up JoinFamilyActivity's eight bound views from a root view and stores them in its fields.
 * A tap on the back image is forwarded to the activity's onclick. Only that view gets a listener,
 * so it alone is kept here for unbind to detach. The one-argument constructor binds against the
 * activity window's decor view. unbind clears the fields and the listener, and throws if called a
 * second time.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JoinFamilyActivity_ViewBinding implements Unbinder {
  private JoinFamilyActivity target;

  private View imgBackClickView;

  public JoinFamilyActivity_ViewBinding(JoinFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here throws if its id is missing or its view has the wrong type, so each bound
   * field is non-null once this constructor returns.
   */
  public JoinFamilyActivity_ViewBinding(final JoinFamilyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Debounced, so repeat taps while one click is being handled do not call onclick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.mineJoinfamilyRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_joinfamily_recyclerview, "field 'mineJoinfamilyRecyclerview'", RecyclerView.class);
    target.etJoinfamilySearch = Utils.findRequiredViewAsType(source, R.id.et_joinfamily_search, "field 'etJoinfamilySearch'", EditText.class);
    target.tvJoinfamilySearch = Utils.findRequiredViewAsType(source, R.id.tv_joinfamily_search, "field 'tvJoinfamilySearch'", TextView.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JoinFamilyActivity target = this.target;
    // A null target means unbind already ran, and the listener field below would then already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineJoinfamilyRecyclerview = null;
    target.etJoinfamilySearch = null;
    target.tvJoinfamilySearch = null;
    target.refreshLayoutCollection = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
