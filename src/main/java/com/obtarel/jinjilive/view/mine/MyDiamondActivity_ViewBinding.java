/*
 * Links MyDiamondActivity's annotated fields to views found under a source view, and sends
 * back-arrow clicks to its onClick. The one-argument constructor searches the window's decor view.
 * unbind clears those fields and removes the click listener.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class MyDiamondActivity_ViewBinding implements Unbinder {
  private MyDiamondActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back arrow.
   */
  private View imgBackViewRef;

  public MyDiamondActivity_ViewBinding(MyDiamondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDiamondActivity_ViewBinding(final MyDiamondActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing; the text names the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    // The debouncing listener turns a quick double tap into one onClick call, so finish is not run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.myDiamondNum = Utils.findRequiredViewAsType(source, R.id.my_diamond_num, "field 'myDiamondNum'", TextView.class);
    target.mineMydiamondRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_mydiamond_recyclerview, "field 'mineMydiamondRecyclerview'", RecyclerView.class);
    target.llMyDiamond = Utils.findRequiredViewAsType(source, R.id.ll_my_diamond, "field 'llMyDiamond'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDiamondActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws and does not run the clean-up
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.myDiamondNum = null;
    target.mineMydiamondRecyclerview = null;
    target.llMyDiamond = null;

    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
  }
}
