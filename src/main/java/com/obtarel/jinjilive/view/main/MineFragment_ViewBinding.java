/*
 * Connects MineFragment's annotated fields and click handler to the views of the inflated layout,
 * and later undoes that connection. The constructor looks up each view by id in source, casts it
 * to the field's type and assigns it to the fragment. For the sixteen clickable views it also
 * keeps its own reference and installs a listener that forwards to target.OnClick. unbind clears
 * the fragment's fields, removes those listeners and drops the references, and a second call
 * throws.
 */
package com.obtarel.jinjilive.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private MineFragment target;

  /**
   * Private references to the clickable views, kept so unbind can detach their listeners after the
   * fragment's own fields have been nulled.
   */
  private View headImgView;
  private View liveHistoryLayoutView;
  private View followedLayoutView;
  private View myFansLayoutView;
  private View vipLayoutView;
  private View diamondLayoutView;
  private View familyLayoutView;
  private View leaderBoardLayoutView;
  private View myVideoLayoutView;
  private View myBenefitLayoutView;
  private View myLevelLayoutView;
  private View myDetailLayoutView;
  private View myCertificateLayoutView;
  private View mySettingLayoutView;
  private View myInviteLayoutView;
  private View customServiceLayoutView;

  /**
   * source is the root view searched for every id. Each required lookup throws an exception if the
   * id is absent or the view has the wrong type, using the description string to name the field
   * and method.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The clickable-view pattern: find the view, cast it into the fragment field, remember it
    // locally, then attach a forwarding listener. The same steps repeat for every row below.
    view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'OnClick'");
    target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", ImageView.class);
    headImgView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A quick double tap therefore calls OnClick only once instead of
    // starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views are found and type-checked in one call. They get no listener and no local
    // reference, because unbind only needs to null their fragment fields.
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.userNameText, "field 'userNameText'", TextView.class);
    target.userIdText = Utils.findRequiredViewAsType(source, R.id.userIdText, "field 'userIdText'", TextView.class);
    target.genderIcon = Utils.findRequiredViewAsType(source, R.id.genderIcon, "field 'genderIcon'", ImageView.class);
    target.levelNum = Utils.findRequiredViewAsType(source, R.id.levelNum, "field 'levelNum'", TextView.class);
    target.liveHistory = Utils.findRequiredViewAsType(source, R.id.liveHistory, "field 'liveHistory'", TextView.class);
    target.followed = Utils.findRequiredViewAsType(source, R.id.followed, "field 'followed'", TextView.class);
    target.myFans = Utils.findRequiredViewAsType(source, R.id.myFans, "field 'myFans'", TextView.class);
    // The three counter rows are bound with the same pattern as headImg, each forwarding to the
    // shared OnClick.
    view = Utils.findRequiredView(source, R.id.liveHistoryLayout, "field 'liveHistoryLayout' and method 'OnClick'");
    target.liveHistoryLayout = Utils.castView(view, R.id.liveHistoryLayout, "field 'liveHistoryLayout'", LinearLayout.class);
    liveHistoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followedLayout, "field 'followedLayout' and method 'OnClick'");
    target.followedLayout = Utils.castView(view, R.id.followedLayout, "field 'followedLayout'", LinearLayout.class);
    followedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myFansLayout, "field 'myFansLayout' and method 'OnClick'");
    target.myFansLayout = Utils.castView(view, R.id.myFansLayout, "field 'myFansLayout'", LinearLayout.class);
    myFansLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The menu rows from vipLayout onward follow the same steps. OnClick distinguishes them only
    // by the id of the view passed to doClick.
    view = Utils.findRequiredView(source, R.id.vipLayout, "field 'vipLayout' and method 'OnClick'");
    target.vipLayout = Utils.castView(view, R.id.vipLayout, "field 'vipLayout'", LinearLayout.class);
    vipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diamondLayout, "field 'diamondLayout' and method 'OnClick'");
    target.diamondLayout = Utils.castView(view, R.id.diamondLayout, "field 'diamondLayout'", LinearLayout.class);
    diamondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familyLayout, "field 'familyLayout' and method 'OnClick'");
    target.familyLayout = Utils.castView(view, R.id.familyLayout, "field 'familyLayout'", LinearLayout.class);
    familyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaderBoardLayout, "field 'leaderBoardLayout' and method 'OnClick'");
    target.leaderBoardLayout = Utils.castView(view, R.id.leaderBoardLayout, "field 'leaderBoardLayout'", LinearLayout.class);
    leaderBoardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myVideoLayout, "field 'myVideoLayout' and method 'OnClick'");
    target.myVideoLayout = Utils.castView(view, R.id.myVideoLayout, "field 'myVideoLayout'", LinearLayout.class);
    myVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBenefitLayout, "field 'myBenefitLayout' and method 'OnClick'");
    target.myBenefitLayout = Utils.castView(view, R.id.myBenefitLayout, "field 'myBenefitLayout'", LinearLayout.class);
    myBenefitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myLevelLayout, "field 'myLevelLayout' and method 'OnClick'");
    target.myLevelLayout = Utils.castView(view, R.id.myLevelLayout, "field 'myLevelLayout'", LinearLayout.class);
    myLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDetailLayout, "field 'myDetailLayout' and method 'OnClick'");
    target.myDetailLayout = Utils.castView(view, R.id.myDetailLayout, "field 'myDetailLayout'", LinearLayout.class);
    myDetailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Clicks on the certificate row reach OnClick, which checks the fragment's identity field at
    // tap time.
    view = Utils.findRequiredView(source, R.id.myCertificateLayout, "field 'myCertificateLayout' and method 'OnClick'");
    target.myCertificateLayout = Utils.castView(view, R.id.myCertificateLayout, "field 'myCertificateLayout'", LinearLayout.class);
    myCertificateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySettingLayout, "field 'mySettingLayout' and method 'OnClick'");
    target.mySettingLayout = Utils.castView(view, R.id.mySettingLayout, "field 'mySettingLayout'", LinearLayout.class);
    mySettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myInviteLayout, "field 'myInviteLayout' and method 'OnClick'");
    target.myInviteLayout = Utils.castView(view, R.id.myInviteLayout, "field 'myInviteLayout'", LinearLayout.class);
    myInviteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last clickable view. After this every field that OnClick and getMyInfo read is set,
    // provided the layout contains all the ids.
    view = Utils.findRequiredView(source, R.id.customServiceLayout, "field 'customServiceLayout' and method 'OnClick'");
    target.customServiceLayout = Utils.castView(view, R.id.customServiceLayout, "field 'customServiceLayout'", LinearLayout.class);
    customServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Call once when the fragment's view is destroyed. Afterwards the fragment must not touch its
   * view fields.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of hitting null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard above catches any repeated call.
    this.target = null;

    // Nulling the fragment fields stops the fragment from keeping the old view hierarchy reachable
    // after its view is gone.
    target.headImg = null;
    target.userNameText = null;
    target.userIdText = null;
    target.genderIcon = null;
    target.levelNum = null;
    target.liveHistory = null;
    target.followed = null;
    target.myFans = null;
    target.liveHistoryLayout = null;
    target.followedLayout = null;
    target.myFansLayout = null;
    target.vipLayout = null;
    target.diamondLayout = null;
    target.familyLayout = null;
    target.leaderBoardLayout = null;
    target.myVideoLayout = null;
    target.myBenefitLayout = null;
    target.myLevelLayout = null;
    target.myDetailLayout = null;
    target.myCertificateLayout = null;
    target.mySettingLayout = null;
    target.myInviteLayout = null;
    target.customServiceLayout = null;

    // Each listener is removed before its reference is dropped, so the old views can no longer
    // call target.OnClick.
    headImgView.setOnClickListener(null);
    headImgView = null;
    liveHistoryLayoutView.setOnClickListener(null);
    liveHistoryLayoutView = null;
    followedLayoutView.setOnClickListener(null);
    followedLayoutView = null;
    myFansLayoutView.setOnClickListener(null);
    myFansLayoutView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    diamondLayoutView.setOnClickListener(null);
    diamondLayoutView = null;
    familyLayoutView.setOnClickListener(null);
    familyLayoutView = null;
    leaderBoardLayoutView.setOnClickListener(null);
    leaderBoardLayoutView = null;
    myVideoLayoutView.setOnClickListener(null);
    myVideoLayoutView = null;
    myBenefitLayoutView.setOnClickListener(null);
    myBenefitLayoutView = null;
    myLevelLayoutView.setOnClickListener(null);
    myLevelLayoutView = null;
    myDetailLayoutView.setOnClickListener(null);
    myDetailLayoutView = null;
    myCertificateLayoutView.setOnClickListener(null);
    myCertificateLayoutView = null;
    mySettingLayoutView.setOnClickListener(null);
    mySettingLayoutView = null;
    myInviteLayoutView.setOnClickListener(null);
    myInviteLayoutView = null;
    // The final pair. After this the binding holds no views, and target is already null.
    customServiceLayoutView.setOnClickListener(null);
    customServiceLayoutView = null;
  }
}
