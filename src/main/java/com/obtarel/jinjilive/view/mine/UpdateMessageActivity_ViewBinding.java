/*
 * Connects UpdateMessageActivity to its layout. The constructor looks up ten views by id, stores
 * them in the activity's fields and attaches click listeners to three of them: the back arrow goes
 * to onclick, and the submit button and code label go to onClick. unbind undoes this once by
 * clearing the fields and detaching those listeners; a second call throws.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class UpdateMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private UpdateMessageActivity target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View imgBackClickView;

  private View btSettingUpdateMessageClickView;

  private View updateMessageYzmClickView;

  public UpdateMessageActivity_ViewBinding(UpdateMessageActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateMessageActivity_ViewBinding(final UpdateMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent, so a
    // layout without img_back fails at binding time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_setting_update_message, "field 'btSettingUpdateMessage' and method 'onClick'");
    target.btSettingUpdateMessage = Utils.castView(view, R.id.bt_setting_update_message, "field 'btSettingUpdateMessage'", Button.class);
    btSettingUpdateMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updateMessageEt1 = Utils.findRequiredViewAsType(source, R.id.update_message_et1, "field 'updateMessageEt1'", EditText.class);
    target.updateMessageEt2 = Utils.findRequiredViewAsType(source, R.id.update_message_et2, "field 'updateMessageEt2'", EditText.class);
    target.updateMessageEt3 = Utils.findRequiredViewAsType(source, R.id.update_message_et3, "field 'updateMessageEt3'", EditText.class);
    target.updateMessageEt4 = Utils.findRequiredViewAsType(source, R.id.update_message_et4, "field 'updateMessageEt4'", EditText.class);
    // The code label and the submit button share onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.update_message_yzm, "field 'updateMessageYzm' and method 'onClick'");
    target.updateMessageYzm = Utils.castView(view, R.id.update_message_yzm, "field 'updateMessageYzm'", TextView.class);
    updateMessageYzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateMessageActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.btSettingUpdateMessage = null;
    target.updateMessageEt1 = null;
    target.updateMessageEt2 = null;
    target.updateMessageEt3 = null;
    target.updateMessageEt4 = null;
    target.updateMessageYzm = null;

    // Removing the listeners drops their references to the activity held inside the anonymous
    // click classes.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btSettingUpdateMessageClickView.setOnClickListener(null);
    btSettingUpdateMessageClickView = null;
    updateMessageYzmClickView.setOnClickListener(null);
    updateMessageYzmClickView = null;
  }
}
