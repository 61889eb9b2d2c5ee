/*
 * Connects GuardActivity's ten view fields to the views in its layout and clears them again on
 * unbind. The constructor resolves every id under a root view and assigns the typed view to the
 * matching field. unbind nulls the same fields and the stored target. No listeners are installed,
 * so unbinding only drops view references. unbind may be called once; a second call throws.
 */
package com.obtarel.jinjilive.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class GuardActivity_ViewBinding implements Unbinder {
  private GuardActivity target;

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be inflated
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different class throws IllegalStateException naming the field,
    // so every listed view must exist in the layout.
    target.liveGuardBg = Utils.findRequiredViewAsType(source, R.id.live_guard_bg, "field 'liveGuardBg'", ImageView.class);
    target.sexRanklistItem = Utils.findRequiredViewAsType(source, R.id.sex_ranklist_item, "field 'sexRanklistItem'", ImageView.class);
    target.tyRanklistItem = Utils.findRequiredViewAsType(source, R.id.ty_ranklist_item, "field 'tyRanklistItem'", ImageView.class);
    target.numRanklistItem = Utils.findRequiredViewAsType(source, R.id.num_ranklist_item, "field 'numRanklistItem'", TextView.class);
    target.bgRanklistItem = Utils.findRequiredViewAsType(source, R.id.bg_ranklist_item, "field 'bgRanklistItem'", LinearLayout.class);
    target.liveGuardRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_guard_recyclerview, "field 'liveGuardRecyclerview'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind call fails at the check above.
    this.target = null;

    target.liveGuardBg = null;
    target.sexRanklistItem = null;
    target.tyRanklistItem = null;
    target.numRanklistItem = null;
    target.bgRanklistItem = null;
    target.liveGuardRecyclerview = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
  }
}
