/*
 * Binds the eight views a VoiceActivity declares into its fields, from the window or a given root:
 * the backgrounds, time bar, anchor avatar, mic icon and three lists. It also routes taps on the
 * mic icon to the activity's onClick. unbind reverses both steps: it nulls every field and
 * detaches the listener through a reference kept here.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class VoiceActivity_ViewBinding implements Unbinder {
  private VoiceActivity target;

  /**
   * Kept apart from target.voiceMainBg6 because unbind nulls that field before it removes the
   * listener.
   */
  private View voiceMainBg6View;

  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Searches the whole window, so the views are found only once the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    target.voiceMainBg1 = Utils.findRequiredViewAsType(source, R.id.voice_main_bg1, "field 'voiceMainBg1'", LinearLayout.class);
    target.voiceMainHeadRecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_main_head_recyclerview, "field 'voiceMainHeadRecyclerview'", RecyclerView.class);
    target.voiceMainBg2 = Utils.findRequiredViewAsType(source, R.id.voice_main_bg2, "field 'voiceMainBg2'", LinearLayout.class);
    target.voiceMainTime = Utils.findRequiredViewAsType(source, R.id.voice_main_time, "field 'voiceMainTime'", LinearLayout.class);
    target.voiceMainImageHead = Utils.findRequiredViewAsType(source, R.id.voice_main_image_head, "field 'voiceMainImageHead'", ImageView.class);
    target.voiceMainManRecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_main_man_recyclerview, "field 'voiceMainManRecyclerview'", RecyclerView.class);
    // The view is fetched once without a type because both the field and the click listener need
    // it. castView then throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.voice_main_bg6, "field 'voiceMainBg6' and method 'onClick'");
    target.voiceMainBg6 = Utils.castView(view, R.id.voice_main_bg6, "field 'voiceMainBg6'", ImageView.class);
    voiceMainBg6View = view;
    // Taps in quick succession are ignored, so a fast double tap starts MicDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the other lookups, a missing id or a view that is not a RecyclerView throws.
    target.voiceMainTalkRecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_main_talk_recyclerview, "field 'voiceMainTalkRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceMainBg1 = null;
    target.voiceMainHeadRecyclerview = null;
    target.voiceMainBg2 = null;
    target.voiceMainTime = null;
    target.voiceMainImageHead = null;
    target.voiceMainManRecyclerview = null;
    target.voiceMainBg6 = null;
    target.voiceMainTalkRecyclerview = null;

    // Detaching the listener stops later taps from calling onClick on an activity whose fields are
    // now null.
    voiceMainBg6View.setOnClickListener(null);
    voiceMainBg6View = null;
  }
}
