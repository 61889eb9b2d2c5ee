/*
 * Wires MyUpActivity's layout into its fields. The back icon, title, code input and submit button
 * are looked up by id, and the back icon and the button send their clicks to target.onClick.
 * unbind() reverses all of this once, and a second call throws.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class MyUpActivity_ViewBinding implements Unbinder {
  private MyUpActivity target;

  /**
   * The back icon and the button are kept here as well as on the activity, because unbind() nulls
   * the activity's fields before it detaches their listeners.
   */
  private View imgBackViewRef;

  private View btMyupViewRef;

  /**
   * Searches the window's decor view, so every bound id must already be in the activity's content
   * when this runs.
   */
  public MyUpActivity_ViewBinding(MyUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyUpActivity_ViewBinding(final MyUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etMyupCode = Utils.findRequiredViewAsType(source, R.id.et_myup_code, "field 'etMyupCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_myup, "field 'btMyup' and method 'onClick'");
    target.btMyup = Utils.castView(view, R.id.bt_myup, "field 'btMyup'", Button.class);
    btMyupViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUpActivity target = this.target;
    // Clearing target first makes a second unbind() fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etMyupCode = null;
    target.btMyup = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views stop
    // pointing back at the activity.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    btMyupViewRef.setOnClickListener(null);
    btMyupViewRef = null;
  }
}
