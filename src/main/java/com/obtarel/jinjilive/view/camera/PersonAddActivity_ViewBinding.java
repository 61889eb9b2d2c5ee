/*
 * Looks up five views of a PersonAddActivity (the back and right-side icons, the title and
 * right-hand text, and the list) and stores them in its fields. unbind later clears those fields,
 * so the activity no longer holds the views. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root it is given.
 */
package com.obtarel.jinjilive.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class PersonAddActivity_ViewBinding implements Unbinder {
  private PersonAddActivity target;

  public PersonAddActivity_ViewBinding(PersonAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonAddActivity_ViewBinding(PersonAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.personAddRecyclerview = Utils.findRequiredViewAsType(source, R.id.person_add_recyclerview, "field 'personAddRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonAddActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.personAddRecyclerview = null;
  }
}
