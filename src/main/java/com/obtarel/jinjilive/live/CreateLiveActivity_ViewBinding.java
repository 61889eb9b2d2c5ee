/*
 * Connects CreateLiveActivity's view fields to the views in its layout and sends clicks on five of
 * them to the activity's OnClicks method. The constructor looks up each id under a root view and
 * assigns the typed view to the matching field. It also keeps the clickable views in its own
 * fields. unbind reverses this: it nulls every field on the activity, detaches each click
 * listener, and can succeed only once per binding. The activity must not use these fields after
 * unbind.
 */
package com.obtarel.jinjilive.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  private CreateLiveActivity target;

  /**
   * Keeps the back view so unbind can remove the listener set on it; the other view fields below
   * do the same for their own clickable views.
   */
  private View view7f09008e;

  private View view7f090177;

  private View view7f090178;

  private View view7f090179;

  private View view7f0906e6;

  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    // Stored so unbind can tell whether the bindings were already cleared.
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is absent under
    // source or the view has another type. A layout change therefore fails at bind time rather
    // than as a later null pointer.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.rootLayout2 = Utils.findRequiredViewAsType(source, R.id.rootLayout2, "field 'rootLayout2'", RelativeLayout.class);
    // Clickable views are first looked up untyped, so the same View can be both cast into the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClicks'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09008e = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so one quick double tap triggers OnClicks once. OnClicks receives the clicked view and
    // must tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicks(v);
      }
    });
    target.streamerHead = Utils.findRequiredViewAsType(source, R.id.streamerHead, "field 'streamerHead'", ImageView.class);
    target.streamerName = Utils.findRequiredViewAsType(source, R.id.streamerName, "field 'streamerName'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationText'", TextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.locationIcon, "field 'locationIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chooseCategory, "field 'chooseCategory' and method 'OnClicks'");
    target.chooseCategory = Utils.castView(view, R.id.chooseCategory, "field 'chooseCategory'", RelativeLayout.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicks(v);
      }
    });
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseCoverPage, "field 'chooseCoverPage' and method 'OnClicks'");
    target.chooseCoverPage = Utils.castView(view, R.id.chooseCoverPage, "field 'chooseCoverPage'", ImageView.class);
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicks(v);
      }
    });
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chooseRoomType, "field 'chooseRoomType' and method 'OnClicks'");
    target.chooseRoomType = Utils.castView(view, R.id.chooseRoomType, "field 'chooseRoomType'", TextView.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startLive, "field 'startLive' and method 'OnClicks'");
    target.startLive = Utils.castView(view, R.id.startLive, "field 'startLive'", TextView.class);
    view7f0906e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveActivity target = this.target;
    // A second unbind call ends here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.background = null;
    target.rootLayout2 = null;
    target.back = null;
    target.streamerHead = null;
    target.streamerName = null;
    target.locationText = null;
    target.locationIcon = null;
    target.chooseCategory = null;
    target.categoryText = null;
    target.chooseCoverPage = null;
    target.plus = null;
    target.title = null;
    target.chooseRoomType = null;
    target.startLive = null;

    // Detaching releases the anonymous listeners, which reference the activity, so the views no
    // longer keep it reachable.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f0906e6.setOnClickListener(null);
    view7f0906e6 = null;
  }
}
