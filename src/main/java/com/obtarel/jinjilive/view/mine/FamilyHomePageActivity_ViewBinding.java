/*
 * Connects a FamilyHomePageActivity's view fields and click handler to the views under a given
 * root. The constructor finds each required view by id, casts it to its field's type and assigns
 * it. img_back and bt_familyhomepage also get debounced click listeners that forward to the
 * activity's onClick. unbind nulls every field and detaches those two listeners, and it can run
 * only once.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FamilyHomePageActivity target;

  /**
   * Keeps the img_back view so unbind can remove its click listener.
   */
  private View view7f090334;

  /**
   * Keeps the bt_familyhomepage view for the same reason.
   */
  private View view7f0900cd;

  public FamilyHomePageActivity_ViewBinding(FamilyHomePageActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyHomePageActivity_ViewBinding(final FamilyHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with this description naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090334 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call and need no stored reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.familyHomepageRecyclerview = Utils.findRequiredViewAsType(source, R.id.family_homepage_recyclerview, "field 'familyHomepageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_familyhomepage, "field 'btFamilyhomepage' and method 'onClick'");
    target.btFamilyhomepage = Utils.castView(view, R.id.bt_familyhomepage, "field 'btFamilyhomepage'", Button.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headFamilyHomepage = Utils.findRequiredViewAsType(source, R.id.head_family_homepage, "field 'headFamilyHomepage'", ImageView.class);
    target.familynameFamilyHomepage = Utils.findRequiredViewAsType(source, R.id.familyname_family_homepage, "field 'familynameFamilyHomepage'", TextView.class);
    target.nameFamilyHomepage = Utils.findRequiredViewAsType(source, R.id.name_family_homepage, "field 'nameFamilyHomepage'", TextView.class);
    target.familyidFamilyHomepage = Utils.findRequiredViewAsType(source, R.id.familyid_family_homepage, "field 'familyidFamilyHomepage'", TextView.class);
    target.descFamilyHomepage = Utils.findRequiredViewAsType(source, R.id.desc_family_homepage, "field 'descFamilyHomepage'", TextView.class);
    target.numFamilyhomepage = Utils.findRequiredViewAsType(source, R.id.num_familyhomepage, "field 'numFamilyhomepage'", TextView.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyHomePageActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.familyHomepageRecyclerview = null;
    target.btFamilyhomepage = null;
    target.headFamilyHomepage = null;
    target.familynameFamilyHomepage = null;
    target.nameFamilyHomepage = null;
    target.familyidFamilyHomepage = null;
    target.descFamilyHomepage = null;
    target.numFamilyhomepage = null;
    target.refreshLayoutCollection = null;

    // Detaching the listeners stops them from calling onClick on the released activity.
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
  }
}
