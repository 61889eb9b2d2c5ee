/*
 * Binds the earnings screen to a ProfitActivity. Five clickable views (back, transaction detail,
 * withdrawal record, withdraw, diamond) all go to the activity's single onClick, which switches on
 * the view id. The balance labels, the diamond input and the money label are stored in the
 * activity's fields. unbind clears every field and listener, and throws if it is called twice.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.jinjilive.R;

/**
 * Desc ${我的收益界面布局}
 */
public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  /**
   * Each view field keeps one of the five clickable views so unbind can detach its listener.
   */
  private View view7f08017c;

  private View view7f08049b;

  private View view7f080063;

  private View view7f080067;

  private View view7f080065;

  /**
   * Uses the decor view as the root, so the activity's content must already be set.
   */
  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are required; a missing id or a wrong type throws IllegalStateException naming the
   * field.
   */
  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // Every listener here calls the same onClick with the clicked view, so that method must handle
    // all five ids.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand text is both a field and a click target, which is how the transaction-detail
    // screen is reached.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    view7f08049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // The whole withdrawal-record row is clickable, not only its text.
    view = Utils.findRequiredView(source, R.id.ll_mine_profit, "field 'llMineProfit' and method 'onClick'");
    target.llMineProfit = Utils.castView(view, R.id.ll_mine_profit, "field 'llMineProfit'", LinearLayout.class);
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3_mine_withdraw, "field 'bt3MineWithdraw' and method 'onClick'");
    target.bt3MineWithdraw = Utils.castView(view, R.id.bt3_mine_withdraw, "field 'bt3MineWithdraw'", Button.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity's two Button fields are filled here; its diamond field and the choose layout
    // are not bound here.
    view = Utils.findRequiredView(source, R.id.bt2_mine_profit, "field 'bt2MineProfit' and method 'onClick'");
    target.bt2MineProfit = Utils.castView(view, R.id.bt2_mine_profit, "field 'bt2MineProfit'", Button.class);
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no listeners; the input field must be an EditText, since the activity
    // attaches a TextWatcher to it.
    target.mineProfitLeftNum = Utils.findRequiredViewAsType(source, R.id.mine_profit_left_num, "field 'mineProfitLeftNum'", TextView.class);
    target.mineProfitRightNum = Utils.findRequiredViewAsType(source, R.id.mine_profit_right_num, "field 'mineProfitRightNum'", TextView.class);
    target.mineProfitYb = Utils.findRequiredViewAsType(source, R.id.mine_profit_yb, "field 'mineProfitYb'", EditText.class);
    target.mineProfitMoney = Utils.findRequiredViewAsType(source, R.id.mine_profit_money, "field 'mineProfitMoney'", TextView.class);
  }

  /**
   * Releases the activity's views and the listeners that capture it.
   */
  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated call throw IllegalStateException.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rightTxt = null;
    target.rightImg = null;
    target.llMineProfit = null;
    target.bt3MineWithdraw = null;
    target.bt2MineProfit = null;
    target.mineProfitLeftNum = null;
    target.mineProfitRightNum = null;
    target.mineProfitYb = null;
    target.mineProfitMoney = null;

    // Each stored view loses its listener and is forgotten, in the same order the constructor set
    // them.
    view7f08017c.setOnClickListener(null);
    view7f08017c = null;
    view7f08049b.setOnClickListener(null);
    view7f08049b = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}
