/*
 * Wires OpinionActivity's annotated view fields and its @OnClick handler. The constructor finds
 * every required view in the given root, by default the decor view. It puts a debouncing click
 * listener on the back image that forwards to onclick(), and keeps that view in viewImgBack.
 * unbind() nulls all fields and then removes that listener; it can be called once, and a second
 * call throws.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * Kept here because unbind() clears the activity's own imgBack field first and still needs the
   * view to detach its listener.
   */
  private View viewImgBack;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both the imgBack field and the click target, so it is found once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on
    // back call onclick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.btSettingOpinion = Utils.findRequiredViewAsType(source, R.id.bt_setting_opinion, "field 'btSettingOpinion'", Button.class);
    target.mineSettingRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_setting_recyclerview, "field 'mineSettingRecyclerview'", RecyclerView.class);
    target.settingOpinionEt = Utils.findRequiredViewAsType(source, R.id.setting_opinion_et, "field 'settingOpinionEt'", EditText.class);
    target.settingOpinionAdd = Utils.findRequiredViewAsType(source, R.id.setting_opinion_add, "field 'settingOpinionAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.btSettingOpinion = null;
    target.mineSettingRecyclerview = null;
    target.settingOpinionEt = null;
    target.settingOpinionAdd = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
