/*
 * Connects FamilyHaveActivity's @BindView fields and its onClick handler to the views of a layout,
 * and later undoes that link. The constructor finds each view by id under a root view and assigns
 * it to the matching field on the target. The ten clickable views also get a listener that
 * forwards to target.onClick and are kept in private fields of this class. unbind clears the
 * target's fields, removes those listeners and can succeed only once per binding.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class FamilyHaveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private FamilyHaveActivity target;

  /**
   * Each of these ten fields holds one clickable view found by the constructor, so unbind can
   * remove its listener without looking the view up again.
   */
  private View view7f090334;

  private View view7f0902fd;

  private View view7f090440;

  private View view7f090441;

  private View view7f090442;

  private View view7f090443;

  private View view7f090444;

  private View view7f090445;

  private View view7f090446;

  private View view7f090447;

  public FamilyHaveActivity_ViewBinding(FamilyHaveActivity target) {
    // Uses the activity's decor view as the root, so any view in the window's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyHaveActivity_ViewBinding(final FamilyHaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // not found under source. A layout missing img_back therefore fails here, at binding time;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090334 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two screens. The clicked view is handed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views have no click handling, so lookup and type check are done in a single call
    // and no reference is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_family_have, "field 'headFamilyHave' and method 'onClick'");
    target.headFamilyHave = Utils.castView(view, R.id.head_family_have, "field 'headFamilyHave'", ImageView.class);
    view7f0902fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three header text views that loadFamily fills are bound the same way, without listeners.
    target.familynameFamilyHave = Utils.findRequiredViewAsType(source, R.id.familyname_family_have, "field 'familynameFamilyHave'", TextView.class);
    target.nameFamilyHave = Utils.findRequiredViewAsType(source, R.id.name_family_have, "field 'nameFamilyHave'", TextView.class);
    target.idFamilyHave = Utils.findRequiredViewAsType(source, R.id.id_family_have, "field 'idFamilyHave'", TextView.class);
    // Each of the eight row layouts follows the img_back pattern: find, cast to LinearLayout,
    // remember for unbind, then attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.ll_family_have_1, "field 'llFamilyHave1' and method 'onClick'");
    target.llFamilyHave1 = Utils.castView(view, R.id.ll_family_have_1, "field 'llFamilyHave1'", LinearLayout.class);
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_2, "field 'llFamilyHave2' and method 'onClick'");
    target.llFamilyHave2 = Utils.castView(view, R.id.ll_family_have_2, "field 'llFamilyHave2'", LinearLayout.class);
    view7f090441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_3, "field 'llFamilyHave3' and method 'onClick'");
    target.llFamilyHave3 = Utils.castView(view, R.id.ll_family_have_3, "field 'llFamilyHave3'", LinearLayout.class);
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_4, "field 'llFamilyHave4' and method 'onClick'");
    target.llFamilyHave4 = Utils.castView(view, R.id.ll_family_have_4, "field 'llFamilyHave4'", LinearLayout.class);
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_5, "field 'llFamilyHave5' and method 'onClick'");
    target.llFamilyHave5 = Utils.castView(view, R.id.ll_family_have_5, "field 'llFamilyHave5'", LinearLayout.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_6, "field 'llFamilyHave6' and method 'onClick'");
    target.llFamilyHave6 = Utils.castView(view, R.id.ll_family_have_6, "field 'llFamilyHave6'", LinearLayout.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_7, "field 'llFamilyHave7' and method 'onClick'");
    target.llFamilyHave7 = Utils.castView(view, R.id.ll_family_have_7, "field 'llFamilyHave7'", LinearLayout.class);
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_have_8, "field 'llFamilyHave8' and method 'onClick'");
    target.llFamilyHave8 = Utils.castView(view, R.id.ll_family_have_8, "field 'llFamilyHave8'", LinearLayout.class);
    view7f090447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first; a second call then finds null and
    // throws, so unbinding twice is an error.
    FamilyHaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.headFamilyHave = null;
    target.familynameFamilyHave = null;
    target.nameFamilyHave = null;
    target.idFamilyHave = null;
    target.llFamilyHave1 = null;
    target.llFamilyHave2 = null;
    target.llFamilyHave3 = null;
    target.llFamilyHave4 = null;
    target.llFamilyHave5 = null;
    target.llFamilyHave6 = null;
    target.llFamilyHave7 = null;
    target.llFamilyHave8 = null;

    // Each listener is removed before its view field is dropped, so the views no longer hold the
    // anonymous listeners, which in turn hold the target activity.
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
  }
}
