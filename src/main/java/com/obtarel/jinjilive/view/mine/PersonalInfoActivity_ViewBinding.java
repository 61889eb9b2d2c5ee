/*
 * Binds the other user's profile screen to a PersonalInfoActivity: the constructor looks up every
 * required view under a root, stores each in the activity's fields, and wires the clickable ones
 * to the activity's handlers. Clicks route three ways: the back image goes to backOnClick, the two
 * tabs share tabOnClick, and the follow, message and blacklist buttons share buttonOnClick. unbind
 * reverses all of it and may run only once per instance.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Desc ${他人个人中心界面布局}
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and a null here marks the bindings as
   * cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Each view field below keeps one clickable view so unbind can detach its listener; the six
   * fields match the six listeners set in the constructor.
   */
  private View view7f08022c;

  private View view7f0803af;

  private View view7f0801dc;

  private View view7f080384;

  private View view7f080045;

  private View view7f0900c3;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required lookups fail.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
   * IllegalStateException, and the quoted text names the field in that message.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A clickable view is found once and then cast, so the same instance is both stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'backOnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080045 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameText'", TextView.class);
    target.sexIcon = Utils.findRequiredViewAsType(source, R.id.sexIcon, "field 'sexIcon'", ImageView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.userLevel, "field 'userLevel'", TextView.class);
    target.userIdText = Utils.findRequiredViewAsType(source, R.id.userIdText, "field 'userIdText'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fansNum, "field 'fansNum'", TextView.class);
    target.followedNum = Utils.findRequiredViewAsType(source, R.id.followedNum, "field 'followedNum'", TextView.class);
    target.userNote = Utils.findRequiredViewAsType(source, R.id.userNote, "field 'userNote'", TextView.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.videoTab, "field 'videoTab' and method 'tabOnClick'");
    target.videoTab = Utils.castView(view, R.id.videoTab, "field 'videoTab'", RelativeLayout.class);
    view7f08022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so tabOnClick can tell the video tab from the live tab by
        // its id.
        target.tabOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveTab, "field 'liveTab' and method 'tabOnClick'");
    target.liveTab = Utils.castView(view, R.id.liveTab, "field 'liveTab'", RelativeLayout.class);
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(p0);
      }
    });
    // Both tab icons are kept as plain View, so no cast check is made for them.
    target.videoTabIcon = Utils.findRequiredView(source, R.id.videoTabIcon, "field 'videoTabIcon'");
    target.liveTabIcon = Utils.findRequiredView(source, R.id.liveTabIcon, "field 'liveTabIcon'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.buttonBar = Utils.findRequiredViewAsType(source, R.id.buttonBar, "field 'buttonBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.followButton, "field 'followButton' and method 'buttonOnClick'");
    target.followButton = Utils.castView(view, R.id.followButton, "field 'followButton'", TextView.class);
    view7f0801dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three bottom buttons call this one handler, which receives the clicked view so it
        // can tell which button was pressed.
        target.buttonOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMessageButton, "field 'sendMessageButton' and method 'buttonOnClick'");
    target.sendMessageButton = Utils.castView(view, R.id.sendMessageButton, "field 'sendMessageButton'", TextView.class);
    view7f080384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blackListButton, "field 'blackListButton' and method 'buttonOnClick'");
    target.blackListButton = Utils.castView(view, R.id.blackListButton, "field 'blackListButton'", TextView.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnClick(p0);
      }
    });
  }

  /**
   * Clears every binding; a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the activity counts as unbound even while its fields
    // are still being reset.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.refreshLayout = null;
    target.back = null;
    target.headImg = null;
    target.userNameText = null;
    target.sexIcon = null;
    target.userLevel = null;
    target.userIdText = null;
    target.fansNum = null;
    target.followedNum = null;
    target.userNote = null;
    target.gallery = null;
    target.videoTab = null;
    target.liveTab = null;
    target.videoTabIcon = null;
    target.liveTabIcon = null;
    target.recycler = null;
    target.buttonBar = null;
    target.followButton = null;
    target.sendMessageButton = null;
    target.blackListButton = null;

    // The anonymous listeners capture target, so removing them also drops that reference from the
    // views; each stored view is then forgotten.
    view7f080045.setOnClickListener(null);
    view7f080045 = null;
    view7f08022c.setOnClickListener(null);
    view7f08022c = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0801dc.setOnClickListener(null);
    view7f0801dc = null;
    view7f080384.setOnClickListener(null);
    view7f080384 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
