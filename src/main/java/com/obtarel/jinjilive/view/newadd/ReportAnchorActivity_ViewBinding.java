/*
 * Connects ReportAnchorActivity to its layout. It looks up each required view by id, stores it in
 * the activity's matching field, and sends clicks on the back icon, the submit button and the
 * picture view to the activity's onclick method through debouncing listeners. unbind undoes this
 * by nulling the fields and detaching the listeners, and it may be called only once.
 */
package com.obtarel.jinjilive.view.newadd;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

public class ReportAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ReportAnchorActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View imgBackView;
  private View buttonReportLiveView;
  private View ivReportLiveView;

  public ReportAnchorActivity_ViewBinding(ReportAnchorActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public ReportAnchorActivity_ViewBinding(final ReportAnchorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops clicks that follow too quickly before it forwards a click to
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.reportAnchorCheck1 = Utils.findRequiredViewAsType(source, R.id.report_anchor_check_1, "field 'reportAnchorCheck1'", CheckBox.class);
    target.reportAnchorCheck2 = Utils.findRequiredViewAsType(source, R.id.report_anchor_check_2, "field 'reportAnchorCheck2'", CheckBox.class);
    target.reportAnchorCheck3 = Utils.findRequiredViewAsType(source, R.id.report_anchor_check_3, "field 'reportAnchorCheck3'", CheckBox.class);
    target.reportAnchorCheck4 = Utils.findRequiredViewAsType(source, R.id.report_anchor_check_4, "field 'reportAnchorCheck4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_report_live, "field 'buttonReportLive' and method 'onclick'");
    target.buttonReportLive = Utils.castView(view, R.id.button_report_live, "field 'buttonReportLive'", Button.class);
    buttonReportLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report_live, "field 'ivReportLive' and method 'onclick'");
    target.ivReportLive = Utils.castView(view, R.id.iv_report_live, "field 'ivReportLive'", ImageView.class);
    ivReportLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.editextContentReportLive = Utils.findRequiredViewAsType(source, R.id.editext_content_report_live, "field 'editextContentReportLive'", EditText.class);
  }

  @Override
  public void unbind() {
    ReportAnchorActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.reportAnchorCheck1 = null;
    target.reportAnchorCheck2 = null;
    target.reportAnchorCheck3 = null;
    target.reportAnchorCheck4 = null;
    target.buttonReportLive = null;
    target.ivReportLive = null;
    target.editextContentReportLive = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // listener objects.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    buttonReportLiveView.setOnClickListener(null);
    buttonReportLiveView = null;
    ivReportLiveView.setOnClickListener(null);
    ivReportLiveView = null;
  }
}
