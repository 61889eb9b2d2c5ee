/*
 * Connects MainActivity's bottom navigation items, their icons and labels, a content frame and the
 * hongbao views to the activity's fields. Clicks on seven of these views go to onViewClicked.
 * Those seven views are also kept in this object, so unbind can remove their listeners after it
 * clears the activity's fields. Bind once against a root view, then call unbind exactly once.
 */
package com.obtarel.jinjilive.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.view.newadd.DrawableLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, cleared by unbind. A null value marks the binding as already released.
   */
  private MainActivity target;

  private View homeView;

  private View nearbyView;

  private View publishView;

  private View messageView;

  private View mineView;

  private View ribbonBackgroundView;

  private View hongbaoImgView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's window. Any id not yet present makes the required lookups throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // All seven clickable views share onViewClicked, which receives the clicked view and has to
    // tell them apart itself.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", LinearLayout.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon and label views are found and cast in one step and get no listener. A missing id or
    // wrong type throws during binding.
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.homeText = Utils.findRequiredViewAsType(source, R.id.homeText, "field 'homeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nearby, "field 'nearby' and method 'onViewClicked'");
    target.nearby = Utils.castView(view, R.id.nearby, "field 'nearby'", LinearLayout.class);
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nearbyIcon = Utils.findRequiredViewAsType(source, R.id.nearbyIcon, "field 'nearbyIcon'", ImageView.class);
    target.nearbyText = Utils.findRequiredViewAsType(source, R.id.nearbyText, "field 'nearbyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    // publish is cast to ImageView, while the other four navigation items are LinearLayout.
    // onViewClicked receives all of them as View.
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", ImageView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.messageIcon, "field 'messageIcon'", ImageView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine, "field 'mine' and method 'onViewClicked'");
    target.mine = Utils.castView(view, R.id.mine, "field 'mine'", LinearLayout.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mineIcon, "field 'mineIcon'", ImageView.class);
    target.mineText = Utils.findRequiredViewAsType(source, R.id.mineText, "field 'mineText'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.hongbaoBackground = Utils.findRequiredViewAsType(source, R.id.hongbaoBackground, "field 'hongbaoBackground'", ImageView.class);
    // hongbaoRootLayout is cast to DrawableLayout from the app's own view package, so the layout
    // must use that class for this id.
    target.hongbaoRootLayout = Utils.findRequiredViewAsType(source, R.id.hongbaoRootLayout, "field 'hongbaoRootLayout'", DrawableLayout.class);
    // ribbonBackground and hongbaoImg also forward to onViewClicked, so one handler covers both
    // the navigation items and these two images.
    view = Utils.findRequiredView(source, R.id.ribbonBackground, "field 'ribbonBackground' and method 'onViewClicked'");
    target.ribbonBackground = Utils.castView(view, R.id.ribbonBackground, "field 'ribbonBackground'", ImageView.class);
    ribbonBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hongbaoImg, "field 'hongbaoImg' and method 'onViewClicked'");
    target.hongbaoImg = Utils.castView(view, R.id.hongbaoImg, "field 'hongbaoImg'", ImageView.class);
    hongbaoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field on the activity, then removes the seven listeners and drops this
   * object's view references.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first call, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.homeIcon = null;
    target.homeText = null;
    target.nearby = null;
    target.nearbyIcon = null;
    target.nearbyText = null;
    target.publish = null;
    target.message = null;
    target.messageIcon = null;
    target.messageText = null;
    target.mine = null;
    target.mineIcon = null;
    target.mineText = null;
    target.frameLayout = null;
    target.hongbaoBackground = null;
    target.hongbaoRootLayout = null;
    target.ribbonBackground = null;
    target.hongbaoImg = null;

    // Removing each listener releases the anonymous class that holds target, so the views stop
    // referencing the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    ribbonBackgroundView.setOnClickListener(null);
    ribbonBackgroundView = null;
    hongbaoImgView.setOnClickListener(null);
    hongbaoImgView = null;
  }
}
