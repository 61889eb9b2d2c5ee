/*
 * Finds each required child view of a NearbyFragment's root by id, casts it to the declared type
 * and stores it in the fragment's field. It also attaches debounced click listeners that forward
 * to the fragment's tab, city, search and secondary-tab handlers. The constructor does all of the
 * binding in one pass, and unbind later clears every field and listener it set. unbind works once:
 * it nulls target, so a second call throws IllegalStateException.
 */
package com.obtarel.jinjilive.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the fragment plus the six clickable views so that unbind can detach their listeners after
 * the fragment's own fields have already been set to null.
 */
public class NearbyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private NearbyFragment target;

  /**
   * Kept here rather than read back from target.nearby, because unbind nulls the fragment fields
   * before it removes the listeners.
   */
  private View nearbyClickView;

  private View visitorClickView;

  private View cityTextClickView;

  private View searchClickView;

  private View myVisitorLayoutClickView;

  private View myHistoryLayoutClickView;

  /**
   * source is the root view that every id is searched under; each description string names the
   * field (and handler) and is what the lookup reports when a view is absent or has the wrong
   * type.
   */
  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nearby, "field 'nearby' and method 'navigationOnClick'");
    target.nearby = Utils.castView(view, R.id.nearby, "field 'nearby'", AutoRelativeLayout.class);
    nearbyClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // nearby and visitor both call navigationOnClick and pass the clicked view, so the handler
        // must tell the two tabs apart by that view.
        target.navigationOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor, "field 'visitor' and method 'navigationOnClick'");
    target.visitor = Utils.castView(view, R.id.visitor, "field 'visitor'", AutoRelativeLayout.class);
    visitorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityText, "field 'cityText' and method 'cityOnClick'");
    target.cityText = Utils.castView(view, R.id.cityText, "field 'cityText'", TextView.class);
    cityTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // cityOnClick takes no argument, so the clicked view is discarded here, as it is for
        // searchOnClick.
        target.cityOnClick();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in a
    // single step, so no extra field is kept for them.
    target.nearbyText = Utils.findRequiredViewAsType(source, R.id.nearbyText, "field 'nearbyText'", TextView.class);
    target.visitorText = Utils.findRequiredViewAsType(source, R.id.visitorText, "field 'visitorText'", TextView.class);
    target.nearbyLine = Utils.findRequiredViewAsType(source, R.id.nearbyLine, "field 'nearbyLine'", CardView.class);
    target.visitorLine = Utils.findRequiredViewAsType(source, R.id.visitorLine, "field 'visitorLine'", CardView.class);
    target.roomListView = Utils.findRequiredViewAsType(source, R.id.roomListView, "field 'roomListView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", AutoLinearLayout.class);
    target.refreshLayoutAll = Utils.findRequiredViewAsType(source, R.id.refreshLayoutAll, "field 'refreshLayoutAll'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'searchOnClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
    target.secondaryNavigation = Utils.findRequiredViewAsType(source, R.id.secondaryNavigation, "field 'secondaryNavigation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myVisitorLayout, "field 'myVisitorLayout' and method 'secondaryNavigationOnClick'");
    target.myVisitorLayout = Utils.castView(view, R.id.myVisitorLayout, "field 'myVisitorLayout'", LinearLayout.class);
    myVisitorLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondaryNavigationOnClick(p0);
      }
    });
    target.myVisitor = Utils.findRequiredViewAsType(source, R.id.myVisitor, "field 'myVisitor'", TextView.class);
    // myVisitorLine is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.myVisitorLine = Utils.findRequiredView(source, R.id.myVisitorLine, "field 'myVisitorLine'");
    view = Utils.findRequiredView(source, R.id.myHistoryLayout, "field 'myHistoryLayout' and method 'secondaryNavigationOnClick'");
    target.myHistoryLayout = Utils.castView(view, R.id.myHistoryLayout, "field 'myHistoryLayout'", LinearLayout.class);
    myHistoryLayoutClickView = view;
    // myVisitorLayout and myHistoryLayout share secondaryNavigationOnClick, which receives the
    // clicked layout to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondaryNavigationOnClick(p0);
      }
    });
    target.myHistory = Utils.findRequiredViewAsType(source, R.id.myHistory, "field 'myHistory'", TextView.class);
    target.myHistoryLine = Utils.findRequiredView(source, R.id.myHistoryLine, "field 'myHistoryLine'");
    target.noLiveNearby = Utils.findRequiredViewAsType(source, R.id.noLiveNearby, "field 'noLiveNearby'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    // Fails fast on a second unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearby = null;
    target.visitor = null;
    target.cityText = null;
    target.nearbyText = null;
    target.visitorText = null;
    target.nearbyLine = null;
    target.visitorLine = null;
    target.roomListView = null;
    target.rootLayout = null;
    target.refreshLayoutAll = null;
    target.search = null;
    target.secondaryNavigation = null;
    target.myVisitorLayout = null;
    target.myVisitor = null;
    target.myVisitorLine = null;
    target.myHistoryLayout = null;
    target.myHistory = null;
    target.myHistoryLine = null;
    target.noLiveNearby = null;

    // Detaching each listener drops the anonymous class's reference to target, so the views no
    // longer keep the fragment reachable.
    nearbyClickView.setOnClickListener(null);
    nearbyClickView = null;
    visitorClickView.setOnClickListener(null);
    visitorClickView = null;
    cityTextClickView.setOnClickListener(null);
    cityTextClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    myVisitorLayoutClickView.setOnClickListener(null);
    myVisitorLayoutClickView = null;
    myHistoryLayoutClickView.setOnClickListener(null);
    myHistoryLayoutClickView = null;
  }
}
