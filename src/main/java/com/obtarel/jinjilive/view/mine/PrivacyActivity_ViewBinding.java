/*
 * Binds PrivacyActivity's title bar and body text. The back image is wired to the activity's
 * onclick method, and the title, right-hand text, right-hand image and policy TextView are stored
 * in its fields. unbind clears the fields and the single listener, and throws if it is called a
 * second time.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

/**
 * Desc ${隐私政策界面布局}
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view7f08017c;

  /**
   * Looks views up under the window's decor view, which needs the activity's content to be set
   * already.
   */
  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws IllegalStateException, and the quoted text
    // names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // The policy body must be a TextView, since the activity renders rich text into it.
    target.mineSettingPrivacy = Utils.findRequiredViewAsType(source, R.id.mine_setting_privacy, "field 'mineSettingPrivacy'", TextView.class);
  }

  /**
   * Target is nulled first, so a repeated call throws instead of running twice.
   */
  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.mineSettingPrivacy = null;

    // The listener captures target; removing it lets the view drop the activity.
    view7f08017c.setOnClickListener(null);
    view7f08017c = null;
  }
}
