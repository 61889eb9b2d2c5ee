/*
 * Binds MyVipActivity's annotated view fields by id inside a root view and connects the four
 * category tabs to its onClick through debouncing listeners. unbind reverses both steps and can
 * run only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  private View mineMemberTv1View;

  private View mineMemberTv2View;

  private View mineMemberTv3View;

  private View mineMemberTv4View;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // With no root given, the activity's decor view is searched, which covers the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // Each tab is looked up once as a plain View. The same reference is cast into the field, given
    // the click listener and kept in mineMemberTv1View so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.mine_member_tv1, "field 'mineMemberTv1' and method 'onClick'");
    target.mineMemberTv1 = Utils.castView(view, R.id.mine_member_tv1, "field 'mineMemberTv1'", TextView.class);
    mineMemberTv1View = view;
    // DebouncingOnClickListener drops click events that arrive in quick succession, so a rapid
    // double tap on a tab triggers one list load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mineMemberIv1 = Utils.findRequiredViewAsType(source, R.id.mine_member_iv1, "field 'mineMemberIv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_member_tv2, "field 'mineMemberTv2' and method 'onClick'");
    target.mineMemberTv2 = Utils.castView(view, R.id.mine_member_tv2, "field 'mineMemberTv2'", TextView.class);
    mineMemberTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mineMemberIv2 = Utils.findRequiredViewAsType(source, R.id.mine_member_iv2, "field 'mineMemberIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_member_tv3, "field 'mineMemberTv3' and method 'onClick'");
    target.mineMemberTv3 = Utils.castView(view, R.id.mine_member_tv3, "field 'mineMemberTv3'", TextView.class);
    mineMemberTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mineMemberIv3 = Utils.findRequiredViewAsType(source, R.id.mine_member_iv3, "field 'mineMemberIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_member_tv4, "field 'mineMemberTv4' and method 'onClick'");
    target.mineMemberTv4 = Utils.castView(view, R.id.mine_member_tv4, "field 'mineMemberTv4'", TextView.class);
    mineMemberTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mineMemberIv4 = Utils.findRequiredViewAsType(source, R.id.mine_member_iv4, "field 'mineMemberIv4'", ImageView.class);
    target.mineMemberRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_member_recyclerview, "field 'mineMemberRecyclerview'", RecyclerView.class);
    target.btMineMember = Utils.findRequiredViewAsType(source, R.id.bt_mine_member, "field 'btMineMember'", Button.class);
    target.llGoPay = Utils.findRequiredViewAsType(source, R.id.ll_go_pay, "field 'llGoPay'", LinearLayout.class);
    target.checkBoxAutoPay = Utils.findRequiredViewAsType(source, R.id.check_box_auto_pay, "field 'checkBoxAutoPay'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // A second call to unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding no longer references the activity.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineMemberTv1 = null;
    target.mineMemberIv1 = null;
    target.mineMemberTv2 = null;
    target.mineMemberIv2 = null;
    target.mineMemberTv3 = null;
    target.mineMemberIv3 = null;
    target.mineMemberTv4 = null;
    target.mineMemberIv4 = null;
    target.mineMemberRecyclerview = null;
    target.btMineMember = null;
    target.llGoPay = null;
    target.checkBoxAutoPay = null;

    // Removing the listeners stops the tab views from keeping the activity reachable through the
    // anonymous listeners that call target.onClick.
    mineMemberTv1View.setOnClickListener(null);
    mineMemberTv1View = null;
    mineMemberTv2View.setOnClickListener(null);
    mineMemberTv2View = null;
    mineMemberTv3View.setOnClickListener(null);
    mineMemberTv3View = null;
    mineMemberTv4View.setOnClickListener(null);
    mineMemberTv4View = null;
  }
}
