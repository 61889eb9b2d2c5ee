/*
 * Connects MyInvitationActivity to its layout. It stores twenty views in the activity's fields and
 * sends taps on eight views to the single onClick(View) handler, which must tell them apart by the
 * view it receives. Seven of the clickable views are also fields; the save button is clickable
 * only. unbind() nulls every field first, then removes each listener through the references kept
 * for that purpose.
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

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  /**
   * Each ...ViewRef holds a clicked view only so that unbind() can detach its listener. saveButton
   * has no activity field, so its ref is the only handle on that view.
   */
  private View imgBackViewRef;

  private View llMineInvitation1ViewRef;

  private View llMineInvitation2ViewRef;

  private View llMineInvitation3ViewRef;

  private View shareToWechatFriendViewRef;

  private View shareToWechatSpaceViewRef;

  private View tvCopyCodeViewRef;

  private View saveButtonViewRef;

  /**
   * Binding from the decor view requires that setContentView has already run.
   */
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The anonymous listeners capture this parameter, not the field. They would keep calling the
   * activity after the field is cleared, which is why unbind() removes them.
   */
  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once with findRequiredView and then cast for the field, because it serves
    // both as a field and as a click source. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    // Every clickable view gets its own debouncing listener, but each one calls onClick with the
    // tapped view p0, so the handler branches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the two right-side views are only stored; they get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // The three invitation rows follow the same find, cast and listen pattern as the back button.
    view = Utils.findRequiredView(source, R.id.ll_mine_invitation_1, "field 'llMineInvitation1' and method 'onClick'");
    target.llMineInvitation1 = Utils.castView(view, R.id.ll_mine_invitation_1, "field 'llMineInvitation1'", LinearLayout.class);
    llMineInvitation1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_invitation_2, "field 'llMineInvitation2' and method 'onClick'");
    target.llMineInvitation2 = Utils.castView(view, R.id.ll_mine_invitation_2, "field 'llMineInvitation2'", LinearLayout.class);
    llMineInvitation2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_invitation_3, "field 'llMineInvitation3' and method 'onClick'");
    target.llMineInvitation3 = Utils.castView(view, R.id.ll_mine_invitation_3, "field 'llMineInvitation3'", LinearLayout.class);
    llMineInvitation3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both share rows also call the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.shareToWechatFriend, "field 'shareToWechatFriend' and method 'onClick'");
    target.shareToWechatFriend = Utils.castView(view, R.id.shareToWechatFriend, "field 'shareToWechatFriend'", LinearLayout.class);
    shareToWechatFriendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareToWechatSpace, "field 'shareToWechatSpace' and method 'onClick'");
    target.shareToWechatSpace = Utils.castView(view, R.id.shareToWechatSpace, "field 'shareToWechatSpace'", LinearLayout.class);
    shareToWechatSpaceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // invitationTv1 to invitationTv6 are display-only fields, as are invitationDownMoney and
    // invitationDownDown.
    target.invitationTv1 = Utils.findRequiredViewAsType(source, R.id.invitation_tv1, "field 'invitationTv1'", TextView.class);
    target.invitationTv2 = Utils.findRequiredViewAsType(source, R.id.invitation_tv2, "field 'invitationTv2'", TextView.class);
    target.invitationTv3 = Utils.findRequiredViewAsType(source, R.id.invitation_tv3, "field 'invitationTv3'", TextView.class);
    target.invitationTv4 = Utils.findRequiredViewAsType(source, R.id.invitation_tv4, "field 'invitationTv4'", TextView.class);
    target.invitationTv5 = Utils.findRequiredViewAsType(source, R.id.invitation_tv5, "field 'invitationTv5'", TextView.class);
    target.invitationTv6 = Utils.findRequiredViewAsType(source, R.id.invitation_tv6, "field 'invitationTv6'", TextView.class);
    target.invitationDownMoney = Utils.findRequiredViewAsType(source, R.id.invitation_down_money, "field 'invitationDownMoney'", TextView.class);
    target.invitationDownDown = Utils.findRequiredViewAsType(source, R.id.invitation_down_down, "field 'invitationDownDown'", TextView.class);
    // tvCopyCode is both a field and a click source, like the rows above.
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onClick'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    tvCopyCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // invitationUpName and qrCodeView are stored without listeners.
    target.invitationUpName = Utils.findRequiredViewAsType(source, R.id.invitation_up_name, "field 'invitationUpName'", TextView.class);
    target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.qrCodeView, "field 'qrCodeView'", ImageView.class);
    // The save button is found only for its click. The description lists just the method, and no
    // field is set.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    saveButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind() throw
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, so the activity no longer references the views after
    // unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.llMineInvitation1 = null;
    target.llMineInvitation2 = null;
    target.llMineInvitation3 = null;
    target.shareToWechatFriend = null;
    target.shareToWechatSpace = null;
    target.invitationTv1 = null;
    target.invitationTv2 = null;
    target.invitationTv3 = null;
    target.invitationTv4 = null;
    target.invitationTv5 = null;
    target.invitationTv6 = null;
    target.invitationDownMoney = null;
    target.invitationDownDown = null;
    target.tvCopyCode = null;
    target.invitationUpName = null;
    target.qrCodeView = null;

    // Each listener is removed and its ref dropped, in the same order the listeners were set.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    llMineInvitation1ViewRef.setOnClickListener(null);
    llMineInvitation1ViewRef = null;
    llMineInvitation2ViewRef.setOnClickListener(null);
    llMineInvitation2ViewRef = null;
    llMineInvitation3ViewRef.setOnClickListener(null);
    llMineInvitation3ViewRef = null;
    shareToWechatFriendViewRef.setOnClickListener(null);
    shareToWechatFriendViewRef = null;
    shareToWechatSpaceViewRef.setOnClickListener(null);
    shareToWechatSpaceViewRef = null;
    tvCopyCodeViewRef.setOnClickListener(null);
    tvCopyCodeViewRef = null;
    saveButtonViewRef.setOnClickListener(null);
    saveButtonViewRef = null;
  }
}
