/*
 * Connects a HomeFragment's views to its fields and click handlers, and later undoes that
 * connection. The constructor finds each view by id under the given source view and stores it in
 * the matching fragment field. For clickable views it also attaches a debounced listener that
 * forwards to switchContentOnClick, classifyOnClick, RoomTabOnClick or searchOnClick. Clickable
 * views are also kept in this object's own fields, so unbind can remove their listeners after it
 * clears the fragment's fields. Construct once with the inflated layout, then call unbind exactly
 * once; a second call throws.
 */
package com.obtarel.jinjilive.view.main;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it, and unbind uses a null
   * value here to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Each of these View fields keeps a clickable view apart from the fragment's typed field. unbind
   * clears the fragment's fields first and still needs these references to remove each listener.
   */
  private View liveTabView;

  private View videoTabView;

  private View voiceRoomTabView;

  private View followedTabView;

  private View leaderBoardTabView;

  private View rainbowTextView;

  private View entertainmentTextView;

  private View rainbowTabView;

  private View entertainmentTabView;

  private View normalRoomTabView;

  private View passwordRequiredRoomTabView;

  private View timeLimitRoomTabView;

  private View chargeRequiredRoomTabView;

  private View searchView;

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field,
   * when an id is missing under source. castView throws when the view is not of the stated class.
   * So a layout that lacks any of these ids fails during binding, not later through a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message for a missing view. It names both
    // the field and the handler this view drives.
    view = Utils.findRequiredView(source, R.id.liveTab, "field 'liveTab' and method 'switchContentOnClick'");
    target.liveTab = Utils.castView(view, R.id.liveTab, "field 'liveTab'", TextView.class);
    liveTabView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a fast double tap is delivered once. The clicked view is passed on,
    // which lets switchContentOnClick tell the five content tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchContentOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoTab, "field 'videoTab' and method 'switchContentOnClick'");
    target.videoTab = Utils.castView(view, R.id.videoTab, "field 'videoTab'", TextView.class);
    videoTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchContentOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceRoomTab, "field 'voiceRoomTab' and method 'switchContentOnClick'");
    target.voiceRoomTab = Utils.castView(view, R.id.voiceRoomTab, "field 'voiceRoomTab'", TextView.class);
    voiceRoomTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchContentOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followedTab, "field 'followedTab' and method 'switchContentOnClick'");
    target.followedTab = Utils.castView(view, R.id.followedTab, "field 'followedTab'", TextView.class);
    followedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchContentOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaderBoardTab, "field 'leaderBoardTab' and method 'switchContentOnClick'");
    target.leaderBoardTab = Utils.castView(view, R.id.leaderBoardTab, "field 'leaderBoardTab'", TextView.class);
    leaderBoardTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchContentOnClick(p0);
      }
    });
    // The five tab icons are bound as plain View with no cast, so any view type in the layout is
    // accepted. None of them gets a click listener.
    target.liveTabIcon = Utils.findRequiredView(source, R.id.liveTabIcon, "field 'liveTabIcon'");
    target.videoTabIcon = Utils.findRequiredView(source, R.id.videoTabIcon, "field 'videoTabIcon'");
    target.voiceRoomTabIcon = Utils.findRequiredView(source, R.id.voiceRoomTabIcon, "field 'voiceRoomTabIcon'");
    target.followedTabIcon = Utils.findRequiredView(source, R.id.followedTabIcon, "field 'followedTabIcon'");
    target.leaderBoardTabIcon = Utils.findRequiredView(source, R.id.leaderBoardTabIcon, "field 'leaderBoardTabIcon'");
    // The rainbow and entertainment text views and their two cards all go to classifyOnClick. Two
    // of the four are CardView and two are TextView, so the handler gets either type through its
    // View argument.
    view = Utils.findRequiredView(source, R.id.rainbowText, "field 'rainbowText' and method 'classifyOnClick'");
    target.rainbowText = Utils.castView(view, R.id.rainbowText, "field 'rainbowText'", TextView.class);
    rainbowTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classifyOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entertainmentText, "field 'entertainmentText' and method 'classifyOnClick'");
    target.entertainmentText = Utils.castView(view, R.id.entertainmentText, "field 'entertainmentText'", TextView.class);
    entertainmentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classifyOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rainbowTab, "field 'rainbowTab' and method 'classifyOnClick'");
    target.rainbowTab = Utils.castView(view, R.id.rainbowTab, "field 'rainbowTab'", CardView.class);
    rainbowTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classifyOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entertainmentTab, "field 'entertainmentTab' and method 'classifyOnClick'");
    target.entertainmentTab = Utils.castView(view, R.id.entertainmentTab, "field 'entertainmentTab'", CardView.class);
    entertainmentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classifyOnClick(p0);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in one
    // call. The same missing-id and wrong-type failures apply.
    target.roomTypeLayout = Utils.findRequiredViewAsType(source, R.id.roomTypeLayout, "field 'roomTypeLayout'", LinearLayout.class);
    target.refreshLayoutCollection = Utils.findRequiredViewAsType(source, R.id.refreshLayout_collection, "field 'refreshLayoutCollection'", SmartRefreshLayout.class);
    // The four room-type tabs (normal, password-required, time-limit, charge-required) share
    // RoomTabOnClick, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.normalRoomTab, "field 'normalRoomTab' and method 'RoomTabOnClick'");
    target.normalRoomTab = Utils.castView(view, R.id.normalRoomTab, "field 'normalRoomTab'", TextView.class);
    normalRoomTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RoomTabOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordRequiredRoomTab, "field 'passwordRequiredRoomTab' and method 'RoomTabOnClick'");
    target.passwordRequiredRoomTab = Utils.castView(view, R.id.passwordRequiredRoomTab, "field 'passwordRequiredRoomTab'", TextView.class);
    passwordRequiredRoomTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RoomTabOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLimitRoomTab, "field 'timeLimitRoomTab' and method 'RoomTabOnClick'");
    target.timeLimitRoomTab = Utils.castView(view, R.id.timeLimitRoomTab, "field 'timeLimitRoomTab'", TextView.class);
    timeLimitRoomTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RoomTabOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chargeRequiredRoomTab, "field 'chargeRequiredRoomTab' and method 'RoomTabOnClick'");
    target.chargeRequiredRoomTab = Utils.castView(view, R.id.chargeRequiredRoomTab, "field 'chargeRequiredRoomTab'", TextView.class);
    chargeRequiredRoomTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RoomTabOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'searchOnClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // searchOnClick takes no argument, so the clicked view p0 is dropped here, unlike every
        // other handler in this binding.
        target.searchOnClick();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.secondaryNavigation = Utils.findRequiredViewAsType(source, R.id.secondaryNavigation, "field 'secondaryNavigation'", RelativeLayout.class);
    // The six dot views are bound as untyped View with no listener and no cast check.
    target.dot1 = Utils.findRequiredView(source, R.id.dot1, "field 'dot1'");
    target.dot2 = Utils.findRequiredView(source, R.id.dot2, "field 'dot2'");
    target.dot3 = Utils.findRequiredView(source, R.id.dot3, "field 'dot3'");
    target.dot4 = Utils.findRequiredView(source, R.id.dot4, "field 'dot4'");
    target.dot5 = Utils.findRequiredView(source, R.id.dot5, "field 'dot5'");
    target.dot6 = Utils.findRequiredView(source, R.id.dot6, "field 'dot6'");
    target.advertisements = Utils.findRequiredViewAsType(source, R.id.advertisements, "field 'advertisements'", ImageSwitcher.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rainbowCover = Utils.findRequiredViewAsType(source, R.id.rainbowCover, "field 'rainbowCover'", ImageView.class);
    target.entertainmentCover = Utils.findRequiredViewAsType(source, R.id.entertainmentCover, "field 'entertainmentCover'", ImageView.class);
    target.entertainmentIcon = Utils.findRequiredViewAsType(source, R.id.entertainmentIcon, "field 'entertainmentIcon'", ImageView.class);
    target.rainbowIcon = Utils.findRequiredViewAsType(source, R.id.rainbowIcon, "field 'rainbowIcon'", ImageView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    // The five list views for the content tabs must each be a RecyclerView, or castView throws
    // while binding.
    target.roomListView = Utils.findRequiredViewAsType(source, R.id.roomListView, "field 'roomListView'", RecyclerView.class);
    target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", RecyclerView.class);
    target.voiceRoomListView = Utils.findRequiredViewAsType(source, R.id.voiceRoomListView, "field 'voiceRoomListView'", RecyclerView.class);
    target.followedListView = Utils.findRequiredViewAsType(source, R.id.followedListView, "field 'followedListView'", RecyclerView.class);
    target.leaderBoardListView = Utils.findRequiredViewAsType(source, R.id.leaderBoardListView, "field 'leaderBoardListView'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", CardView.class);
  }

  /**
   * Clears every bound field on the fragment, then removes each listener this binding attached and
   * drops its own references. Afterwards neither the fragment nor this object holds any of the
   * views.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the guard above catches any later call.
    this.target = null;

    target.liveTab = null;
    target.videoTab = null;
    target.voiceRoomTab = null;
    target.followedTab = null;
    target.leaderBoardTab = null;
    target.liveTabIcon = null;
    target.videoTabIcon = null;
    target.voiceRoomTabIcon = null;
    target.followedTabIcon = null;
    target.leaderBoardTabIcon = null;
    target.rainbowText = null;
    target.entertainmentText = null;
    target.rainbowTab = null;
    target.entertainmentTab = null;
    target.roomTypeLayout = null;
    target.refreshLayoutCollection = null;
    target.normalRoomTab = null;
    target.passwordRequiredRoomTab = null;
    target.timeLimitRoomTab = null;
    target.chargeRequiredRoomTab = null;
    target.search = null;
    target.rootLayout = null;
    target.secondaryNavigation = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
    target.dot5 = null;
    target.dot6 = null;
    target.advertisements = null;
    target.scrollView = null;
    target.rainbowCover = null;
    target.entertainmentCover = null;
    target.entertainmentIcon = null;
    target.rainbowIcon = null;
    target.flipper = null;
    target.roomListView = null;
    target.videoListView = null;
    target.voiceRoomListView = null;
    target.followedListView = null;
    target.leaderBoardListView = null;
    target.adView = null;

    // Setting the listener to null drops the anonymous listener, which holds target. After this,
    // the view no longer keeps the fragment reachable.
    liveTabView.setOnClickListener(null);
    liveTabView = null;
    videoTabView.setOnClickListener(null);
    videoTabView = null;
    voiceRoomTabView.setOnClickListener(null);
    voiceRoomTabView = null;
    followedTabView.setOnClickListener(null);
    followedTabView = null;
    leaderBoardTabView.setOnClickListener(null);
    leaderBoardTabView = null;
    rainbowTextView.setOnClickListener(null);
    rainbowTextView = null;
    entertainmentTextView.setOnClickListener(null);
    entertainmentTextView = null;
    rainbowTabView.setOnClickListener(null);
    rainbowTabView = null;
    entertainmentTabView.setOnClickListener(null);
    entertainmentTabView = null;
    normalRoomTabView.setOnClickListener(null);
    normalRoomTabView = null;
    passwordRequiredRoomTabView.setOnClickListener(null);
    passwordRequiredRoomTabView = null;
    timeLimitRoomTabView.setOnClickListener(null);
    timeLimitRoomTabView = null;
    chargeRequiredRoomTabView.setOnClickListener(null);
    chargeRequiredRoomTabView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
