/*
 * Binds LiveEndActivity's avatar, summary texts and back button by id, and sends taps on back to
 * the activity's back method. unbind nulls each field and removes the listener, and it may run
 * only once.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class LiveEndActivity_ViewBinding implements Unbinder {
  private LiveEndActivity target;

  /**
   * The back view is kept here so its listener can still be removed after target.back is nulled.
   */
  private View backView;

  public LiveEndActivity_ViewBinding(LiveEndActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveEndActivity_ViewBinding(final LiveEndActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, so the layout must contain all eight of these summary views.
    target.streamerHead = Utils.findRequiredViewAsType(source, R.id.streamerHead, "field 'streamerHead'", ImageView.class);
    target.streamerName = Utils.findRequiredViewAsType(source, R.id.streamerName, "field 'streamerName'", TextView.class);
    target.streamerLevel = Utils.findRequiredViewAsType(source, R.id.streamerLevel, "field 'streamerLevel'", TextView.class);
    target.benefit = Utils.findRequiredViewAsType(source, R.id.benefit, "field 'benefit'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.liveTime, "field 'liveTime'", TextView.class);
    target.audienceNum = Utils.findRequiredViewAsType(source, R.id.audienceNum, "field 'audienceNum'", TextView.class);
    target.shareNumText = Utils.findRequiredViewAsType(source, R.id.shareNumText, "field 'shareNumText'", TextView.class);
    target.fansIncrease = Utils.findRequiredViewAsType(source, R.id.fansIncrease, "field 'fansIncrease'", TextView.class);
    // Back is both a field and a click target, so it is found once, cast to TextView, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LiveEndActivity target = this.target;
    // A second unbind throws, because target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.streamerHead = null;
    target.streamerName = null;
    target.streamerLevel = null;
    target.benefit = null;
    target.liveTime = null;
    target.audienceNum = null;
    target.shareNumText = null;
    target.fansIncrease = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
