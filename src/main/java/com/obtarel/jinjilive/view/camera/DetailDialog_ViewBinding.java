/*
 * Binds DetailDialog's two images and its follow text by id, and sends taps on the follow text to
 * the dialog's onClick. unbind clears those fields and the listener, and it may run only once.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class DetailDialog_ViewBinding implements Unbinder {
  private DetailDialog target;

  /**
   * The follow view is kept here so unbind can remove its listener after the dialog's field has
   * been nulled.
   */
  private View followView;

  public DetailDialog_ViewBinding(DetailDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DetailDialog_ViewBinding(final DetailDialog target, View source) {
    this.target = target;

    View view;
    target.livePersonBg2 = Utils.findRequiredViewAsType(source, R.id.live_person_bg2, "field 'livePersonBg2'", ImageView.class);
    target.livePersonXx = Utils.findRequiredViewAsType(source, R.id.live_person_xx, "field 'livePersonXx'", ImageView.class);
    // The follow view is both a field and a click target, so it is found once and then cast. A
    // view of the wrong type fails with an error that names detailDialogFollow.
    view = Utils.findRequiredView(source, R.id.detail_dialog_follow, "field 'detailDialogFollow' and method 'onClick'");
    target.detailDialogFollow = Utils.castView(view, R.id.detail_dialog_follow, "field 'detailDialogFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailDialog target = this.target;
    // A repeated unbind throws, because target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePersonBg2 = null;
    target.livePersonXx = null;
    target.detailDialogFollow = null;

    followView.setOnClickListener(null);
    followView = null;
  }
}
