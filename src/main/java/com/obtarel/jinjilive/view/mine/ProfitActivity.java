/*
 * Shows the user's earnings and converts a typed diamond count to a money amount. loadEarnings
 * posts the logged-in user's id and puts the diamond and silver wallet balances into two
 * TextViews; it runs on init and again on each onRestart. A TextWatcher on the input field
 * recomputes the amount from the diamond-to-money ratio in the stored config on every edit. Clicks
 * open the withdrawal record, transaction detail or diamond screens, and withdrawal itself only
 * shows a toast.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonProfit;
import com.obtarel.jinjilive.util.DoubleOperationUtil;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;

/**
 * Desc ${我的收益界面功能实现}
 */
public class ProfitActivity extends BaseActivity implements View.OnClickListener {
    private Button diamond;

    @BindView(R.id.bt2_mine_profit)
    Button bt2MineProfit;
    @BindView(R.id.bt3_mine_withdraw)
    Button bt3MineWithdraw;

    LinearLayout choose;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_profit;
    }

    @Override
    protected void init() {
        // Lets the layout extend under the status bar, which is made transparent, so the screen's
        // own header shows through it.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        tvTitle.setText("我的收益");
        rightTxt.setText("交易明细");
        rightTxt.setVisibility(View.VISIBLE);

        // The request is asynchronous, so the money prefix and the input watcher are set up before
        // any balance arrives.
        loadEarnings();
        mineProfitMoney.setText("￥");
        initData();
    }

    /**
     * Reloads the balances when the user returns from a screen this one started, so the shown
     * wallets are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadEarnings();
    }

    /**
     * Latest text from the diamond input; rewritten on every edit.
     */
    private String ybNumber;

    private void initData() {
        mineProfitYb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ybNumber = s.toString();
                // An emptied field resets the amount to the bare currency sign instead of parsing
                // an empty string.
                if (ybNumber.isEmpty()){
                    mineProfitMoney.setText("￥");
                }else {
                    // The ratio is stored as a whole-number string and divided by 100.0: with a
                    // ratio of "10" and an input of "50", m is 0.1 and the label shows "￥ "
                    // followed by mul(50.0, 0.1).
                    String diamond_rmb_ratio = HawkUtil.getInstance().getConfig().getData().getDiamond_rmb_ratio();
                    Double num =Double.parseDouble(ybNumber);
                    Double m = Integer.parseInt(diamond_rmb_ratio)/100.0;
                    mineProfitMoney.setText("￥ "+DoubleOperationUtil.mul(num,m));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The activity also implements View.OnClickListener, and ButterKnife routes these five ids to
     * this same method.
     */
    @OnClick({R.id.img_back,R.id.ll_mine_profit, R.id.bt3_mine_withdraw, R.id.bt2_mine_profit,R.id.right_txt})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_mine_profit:
                //提现记录
                Intent intent1 = new Intent(this, WithdrawActivity.class);
                startActivity(intent1);
                break;
            case R.id.right_txt:
                //交易明细
                Intent intent = new Intent(this, TransactionActivity.class);
                startActivity(intent);
                break;
            case R.id.bt3_mine_withdraw:
                //提现
               toast("提现暂未开通");
                break;
            case R.id.bt2_mine_profit:
                //钻石变现
                Intent intent2 = new Intent(this, DiamondActivity.class);
                startActivity(intent2);
                break;
        }
    }

    private void loadEarnings() {

        // The user id is read from the stored login info and sent as a string form parameter.
        String myId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> profit = OkGo.<String>post(HttpNet.host+"/api/info/earnings")
                .tag(this)
                .params("user_id", myId);
        profit.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);

                GsonProfit gsonProfit = JSON.parseObject(body, GsonProfit.class);
                // Only code 999 fills the balances; any other code shows the server's msg and
                // leaves the previous values shown.
                if (gsonProfit.getCode() == 999){
                    // The left number shows the diamond wallet and the right number shows the
                    // silver wallet.
                    mineProfitLeftNum.setText(String.valueOf(gsonProfit.getData().getMy_diamond_wallet()));
                    mineProfitRightNum.setText(String.valueOf(gsonProfit.getData().getMy_silver_wallet()));
                }else {
                    ToastUtils.s(ProfitActivity.this,gsonProfit.getMsg());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click routes after the base class has created the
        // activity.
        ButterKnife.bind(this);
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_profit_left_num)
    TextView mineProfitLeftNum;
    @BindView(R.id.mine_profit_right_num)
    TextView mineProfitRightNum;
    @BindView(R.id.mine_profit_yb)
    EditText mineProfitYb;
    @BindView(R.id.mine_profit_money)
    TextView mineProfitMoney;
    @BindView(R.id.ll_mine_profit)
    LinearLayout llMineProfit;
}
