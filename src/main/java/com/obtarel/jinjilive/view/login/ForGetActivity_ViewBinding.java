/*
 * Connects ForGetActivity's fourteen view fields and three click targets to the views in its
 * window, and undoes those links on unbind. img_back, bt_login_forget and yzm_login_forget are
 * each looked up, cast, stored in the activity and kept in a private field here. Each gets a
 * listener that forwards to the same onClick, which tells them apart by view id. The other eleven
 * fields are found and type-checked in one call each.
 */
package com.obtarel.jinjilive.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class ForGetActivity_ViewBinding implements Unbinder {
  private ForGetActivity target;

  private View imgBackView;

  private View btLoginForgetView;

  private View yzmLoginForgetView;

  @UiThread
  public ForGetActivity_ViewBinding(ForGetActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetActivity_ViewBinding(final ForGetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView reports a missing id using the field and method names in its description
    // string. castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters rapid repeat taps before onClick runs, so a quick double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tv1LoginForget = Utils.findRequiredViewAsType(source, R.id.tv1_login_forget, "field 'tv1LoginForget'", TextView.class);
    // Each lookup finds the view and casts it in one step. An id whose view is not an EditText
    // fails here, at bind time, rather than later at first use.
    target.et1LoginForget = Utils.findRequiredViewAsType(source, R.id.et1_login_forget, "field 'et1LoginForget'", EditText.class);
    target.tv2LoginForget = Utils.findRequiredViewAsType(source, R.id.tv2_login_forget, "field 'tv2LoginForget'", TextView.class);
    target.et2LoginForget = Utils.findRequiredViewAsType(source, R.id.et2_login_forget, "field 'et2LoginForget'", EditText.class);
    target.tv3LoginForget = Utils.findRequiredViewAsType(source, R.id.tv3_login_forget, "field 'tv3LoginForget'", TextView.class);
    target.et3LoginForget = Utils.findRequiredViewAsType(source, R.id.et3_login_forget, "field 'et3LoginForget'", EditText.class);
    target.tv4LoginForget = Utils.findRequiredViewAsType(source, R.id.tv4_login_forget, "field 'tv4LoginForget'", TextView.class);
    target.et4LoginForget = Utils.findRequiredViewAsType(source, R.id.et4_login_forget, "field 'et4LoginForget'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_forget, "field 'btLoginForget' and method 'onClick'");
    target.btLoginForget = Utils.castView(view, R.id.bt_login_forget, "field 'btLoginForget'", Button.class);
    btLoginForgetView = view;
    // Submit and back share onClick, so the switch there must keep a case for every id wired in
    // this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_login_forget, "field 'yzmLoginForget' and method 'onClick'");
    target.yzmLoginForget = Utils.castView(view, R.id.yzm_login_forget, "field 'yzmLoginForget'", TextView.class);
    yzmLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForGetActivity target = this.target;
    // target is cleared on the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.tv1LoginForget = null;
    target.et1LoginForget = null;
    target.tv2LoginForget = null;
    target.et2LoginForget = null;
    target.tv3LoginForget = null;
    target.et3LoginForget = null;
    target.tv4LoginForget = null;
    target.et4LoginForget = null;
    target.btLoginForget = null;
    target.yzmLoginForget = null;

    // Detaching the three listeners drops the references these views hold back to the activity,
    // and the held views are then released too.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btLoginForgetView.setOnClickListener(null);
    btLoginForgetView = null;
    yzmLoginForgetView.setOnClickListener(null);
    yzmLoginForgetView = null;
  }
}
