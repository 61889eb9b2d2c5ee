/*
 * Binds JoinActivity's layout views into the activity's fields by resource id and wires five of
 * them (img_back, register_get_yzm, tv_login_join_zhuce, tv_login_join_yinsi, button_register) to
 * the activity's single onClick method. The constructor does all the binding at once, and unbind()
 * later reverses it by nulling every bound field and detaching the five listeners. The five
 * *ClickView fields exist so unbind() can still reach the clickable views after it has cleared the
 * activity's own references to them.
 */
package com.obtarel.jinjilive.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class JoinActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. It becomes null after unbind(), which is how a repeated
   * unbind() is detected.
   */
  private JoinActivity target;

  /**
   * Kept only so unbind() can remove this view's listener after target.imgBack has already been
   * set to null. The other four *ClickView fields serve the same purpose.
   */
  private View imgBackClickView;

  private View registerGetYzmClickView;

  private View tvLoginJoinZhuceClickView;

  private View tvLoginJoinYinsiClickView;

  private View buttonRegisterClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window. The content view must therefore be set before binding, or the required
   * lookups throw.
   */
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root works as long as it contains every id below. findRequiredView throws if an id is
   * missing, and castView or findRequiredViewAsType throw if the view is of another class. The
   * quoted description names the field in that error. Assignments happen one by one, so a failure
   * partway leaves the earlier fields set.
   */
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    // The view is held in a local because it serves three roles: it is cast into the field, saved
    // for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // All five listeners forward the clicked view to target.onClick, so the activity must tell
    // them apart by id. DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tv1LoginJoin = Utils.findRequiredViewAsType(source, R.id.tv1_login_join, "field 'tv1LoginJoin'", TextView.class);
    target.et1LoginJoin = Utils.findRequiredViewAsType(source, R.id.et1_login_join, "field 'et1LoginJoin'", EditText.class);
    // Bound as a plain View, so no cast and no type check take place for this id.
    target.view1LoginJoin = Utils.findRequiredView(source, R.id.view1_login_join, "field 'view1LoginJoin'");
    target.tv2LoginJoin = Utils.findRequiredViewAsType(source, R.id.tv2_login_join, "field 'tv2LoginJoin'", TextView.class);
    target.et2LoginJoin = Utils.findRequiredViewAsType(source, R.id.et2_login_join, "field 'et2LoginJoin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_get_yzm, "field 'registerGetYzm' and method 'onClick'");
    target.registerGetYzm = Utils.castView(view, R.id.register_get_yzm, "field 'registerGetYzm'", TextView.class);
    registerGetYzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view2LoginJoin = Utils.findRequiredView(source, R.id.view2_login_join, "field 'view2LoginJoin'");
    target.tv3LoginJoin = Utils.findRequiredViewAsType(source, R.id.tv3_login_join, "field 'tv3LoginJoin'", TextView.class);
    target.et3LoginJoin = Utils.findRequiredViewAsType(source, R.id.et3_login_join, "field 'et3LoginJoin'", EditText.class);
    target.view3LoginJoin = Utils.findRequiredView(source, R.id.view3_login_join, "field 'view3LoginJoin'");
    target.tv4LoginJoin = Utils.findRequiredViewAsType(source, R.id.tv4_login_join, "field 'tv4LoginJoin'", TextView.class);
    target.et4LoginJoin = Utils.findRequiredViewAsType(source, R.id.et4_login_join, "field 'et4LoginJoin'", EditText.class);
    target.view4LoginJoin = Utils.findRequiredView(source, R.id.view4_login_join, "field 'view4LoginJoin'");
    target.topLoginJoin = Utils.findRequiredViewAsType(source, R.id.top_login_join, "field 'topLoginJoin'", ConstraintLayout.class);
    target.checkLoginJoin = Utils.findRequiredViewAsType(source, R.id.check_login_join, "field 'checkLoginJoin'", CheckBox.class);
    target.tv5LoginJoin = Utils.findRequiredViewAsType(source, R.id.tv5_login_join, "field 'tv5LoginJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_join_zhuce, "field 'tvLoginJoinZhuce' and method 'onClick'");
    target.tvLoginJoinZhuce = Utils.castView(view, R.id.tv_login_join_zhuce, "field 'tvLoginJoinZhuce'", TextView.class);
    tvLoginJoinZhuceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLoginJoinDou = Utils.findRequiredViewAsType(source, R.id.tv_login_join_dou, "field 'tvLoginJoinDou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_join_yinsi, "field 'tvLoginJoinYinsi' and method 'onClick'");
    target.tvLoginJoinYinsi = Utils.castView(view, R.id.tv_login_join_yinsi, "field 'tvLoginJoinYinsi'", TextView.class);
    tvLoginJoinYinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "field 'buttonRegister' and method 'onClick'");
    target.buttonRegister = Utils.castView(view, R.id.button_register, "field 'buttonRegister'", Button.class);
    buttonRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls this.target first, so a second call throws instead of
   * touching the activity again.
   */
  @Override
  public void unbind() {
    JoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null rather than the old view
    // tree.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.tv1LoginJoin = null;
    target.et1LoginJoin = null;
    target.view1LoginJoin = null;
    target.tv2LoginJoin = null;
    target.et2LoginJoin = null;
    target.registerGetYzm = null;
    target.view2LoginJoin = null;
    target.tv3LoginJoin = null;
    target.et3LoginJoin = null;
    target.view3LoginJoin = null;
    target.tv4LoginJoin = null;
    target.et4LoginJoin = null;
    target.view4LoginJoin = null;
    target.topLoginJoin = null;
    target.checkLoginJoin = null;
    target.tv5LoginJoin = null;
    target.tvLoginJoinZhuce = null;
    target.tvLoginJoinDou = null;
    target.tvLoginJoinYinsi = null;
    target.buttonRegister = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled. Leaving them set would keep each listener, and through it the activity, reachable
    // from the views.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    registerGetYzmClickView.setOnClickListener(null);
    registerGetYzmClickView = null;
    tvLoginJoinZhuceClickView.setOnClickListener(null);
    tvLoginJoinZhuceClickView = null;
    tvLoginJoinYinsiClickView.setOnClickListener(null);
    tvLoginJoinYinsiClickView = null;
    buttonRegisterClickView.setOnClickListener(null);
    buttonRegisterClickView = null;
  }
}
