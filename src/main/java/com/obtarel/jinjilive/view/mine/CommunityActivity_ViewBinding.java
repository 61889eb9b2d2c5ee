/*
 * Looks up CommunityActivity's three views from the decor view or a given root, stores them in its
 * fields, and nulls them again in unbind().
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

/**
 * Binds the three view fields of CommunityActivity; it sets no click listeners.
 */
public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws, naming 'mineSettingCommunity', if the layout lacks this id or the view is not a
    // TextView.
    target.mineSettingCommunity = Utils.findRequiredViewAsType(source, R.id.mine_setting_community, "field 'mineSettingCommunity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    // Guards against a second unbind(), which throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.mineSettingCommunity = null;
  }
}
