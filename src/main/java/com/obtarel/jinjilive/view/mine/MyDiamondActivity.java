/*
 * Shows the user's diamond balance with a list of diamond packages, and lets the user buy a
 * package through Alipay or WeChat. Each onResume posts to the buylist endpoint and rebuilds
 * mList, which the adapter set up in init displays. Tapping a row opens a bottom sheet built by
 * initPopWindow where a method is picked. Its pay button calls buyDiamond, which creates an order
 * and hands the order number to goAliPay or goWechatPay. The Alipay path runs the SDK on a worker
 * thread and reports back through mHandler. The WeChat path installs static_handler first, so a
 * success message sent to it reloads the list and balance.
 */
package com.obtarel.jinjilive.view.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.App;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonDiamond;
import com.obtarel.jinjilive.bean.PayOrderSnJB;
import com.obtarel.jinjilive.bean.PayResultJB;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.bean.WxpayBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.pay.PayResult;
import com.obtarel.jinjilive.view.adapter.MyDiamondAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

public class MyDiamondActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.my_diamond_num)
    TextView myDiamondNum;
    @BindView(R.id.mine_mydiamond_recyclerview)
    RecyclerView mineMydiamondRecyclerview;
    @BindView(R.id.ll_my_diamond)
    LinearLayout llMyDiamond;
    MyDiamondAdapter adapter;
    /**
     * Rows for the package list, refilled in place by goDiamondList. onItemClick reads a row by
     * its adapter position to get the id and price it passes to initPopWindow.
     */
    List<Text3> mList = new ArrayList<>();
    /**
     * Stays null until wxhandler runs, and wxhandler runs only just before a WeChat payment
     * request is sent. It is cleared when the screen is destroyed.
     */
    public static Handler static_handler;
    /**
     * Message code that the Alipay worker thread in start sends, and that mHandler matches.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * An empty string means no method is chosen yet. initPopWindow resets it each time the sheet
     * opens, and the two check boxes set it to "wechat" or "alipay".
     */
    String payMethod;
    /**
     * The only code static_handler acts on; messages with any other code are ignored.
     */
    public static final int HANDLER_WXPAY_SUCCESS = 2;//微信-支付成功


    /**
     * Created while the activity is constructed on the main thread, so the result posted from
     * start's worker thread is handled on the UI thread. It only logs the outcome and does not
     * reload the balance; the next onResume does that.
     */
    private Handler mHandler = new Handler() {//阿里
        @SuppressWarnings("unused")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that PayTask.payV2 returned in start.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.d("支付成功");
                    } else {
                        LogUtils.d("支付失败" + resultInfo + "==" + resultStatus);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Bound to the back arrow only; the switch closes the screen for that id and ignores any other
     * id.
     */
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back-arrow click through
        // MyDiamondActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handler would otherwise keep this destroyed screen and its views.
        static_handler = null;
    }

    @Override
    protected void init() {
        // Lets the layout draw under the status bar while keeping stable insets; the transparent
        // status bar colour set next makes the content show through it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //顶部状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tvTitle.setText("我的钻石");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mineMydiamondRecyclerview.setLayoutManager(layoutManager);
        // The adapter is attached while mList is still empty; goDiamondList fills the list later
        // and notifies it.
        adapter = new MyDiamondAdapter(mList);
        mineMydiamondRecyclerview.setAdapter(adapter);

        // position indexes mList directly, so the rows the adapter shows must stay in the same
        // order as mList.
        adapter.setOnItemClickListener(new MyDiamondAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String diamond_id = mList.get(position).getDiamond_id();
                initPopWindow(diamond_id, mList.get(position).getThree());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_mydiamond_main;
    }

    /**
     * Restores full window opacity when the payment sheet closes, undoing the dimming set in
     * initPopWindow.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Builds a new sheet on every tap, so neither check box starts checked by code and payMethod
     * starts empty. The last constructor argument makes the sheet focusable, so a touch outside it
     * or the back key can close it, and every way of closing runs popupDismissListener.
     */
    public void initPopWindow(String diamond_id, String price) {
        payMethod = "";
        View contentView = LayoutInflater.from(MyDiamondActivity.this).inflate(R.layout.dialog_popupwindow_member, null, false);
        final PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        CheckBox wx = contentView.findViewById(R.id.checkbox_wx);
        CheckBox zfb = contentView.findViewById(R.id.checkbox_zfb);

        // Each box unchecks the other, so the two act as one choice. Clicking a box that is
        // already checked keeps it checked, because setChecked(true) runs after the click has
        // toggled it.
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = "wechat";
                zfb.setChecked(false);
                wx.setChecked(true);
            }
        });

        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = "alipay";
                zfb.setChecked(true);
                wx.setChecked(false);
            }
        });

        // With no method chosen, a toast shows and the sheet stays open. Otherwise the sheet
        // closes first, which restores the window alpha, and then the order request starts with
        // the chosen method.
        contentView.findViewById(R.id.button_go_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(payMethod)) {
                    ToastUtil.toastShortMessage("请选择支付方式");
                    return;
                }
                popWindow.dismiss();
                buyDiamond(diamond_id, payMethod);
            }
        });


        contentView.findViewById(R.id.iv_pay_pop_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // 设置弹出窗体可点击
        popWindow.setTouchable(true);
        // Setting a background drawable lets the sheet react to touches outside it; the
        // transparent colour keeps the layout's own look.
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView pay_money_contet = contentView.findViewById(R.id.pay_money_contet);
        // The price string is shown as received, after the yuan sign, with no formatting.
        pay_money_contet.setText("￥" + price);
        // Dims the whole window to half opacity while the sheet is open; popupDismissListener sets
        // it back to 1.
        backgroundAlpha(0.5f);//0.0-1.0
        popWindow.showAtLocation(llMyDiamond, Gravity.BOTTOM, 0, 0);

        //添加pop窗口关闭事件
        popWindow.setOnDismissListener(new MyDiamondActivity.popupDismissListener());

    }

    /**
     * Rewrites the activity window's layout params with the new alpha, from 0 (transparent) to 1
     * (opaque). Here it is called only to open and close the payment sheet.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map goes
     * back to mHandler under SDK_PAY_FLAG.
     */
    private void start(String data) {
        Runnable payRunnable = new Runnable() { //异步调用支付
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyDiamondActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Asks the server to create an order for diamond_id. On code 999 the returned order number
     * goes to the chosen pay path; any other code shows the server's message. pay_type is not sent
     * with this request and only picks the branch.
     */
    public void buyDiamond(String diamond_id, String pay_type) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/my/buyDiamond")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("diamond_id", diamond_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                PayOrderSnJB jb = JSON.parseObject(body, PayOrderSnJB.class);
                if (jb.getCode() == 999) {
                    // Branches on the method chosen for this order; any value other than "alipay"
                    // takes the WeChat path.
                    if (pay_type.equals("alipay")) {
                        goAliPay(jb.getData().getOrder_sn(), pay_type);
                    } else {
                        // static_handler is created before the WeChat request is sent, so it
                        // exists by the time a success message can arrive.
                        wxhandler();
                        goWechatPay(jb.getData().getOrder_sn(), "wechat");
                    }
                } else {
                    ToastUtil.toastLongMessage(jb.getMsg());
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });

    }

    /**
     * Each call replaces static_handler with a new handler on the calling thread's looper. On
     * HANDLER_WXPAY_SUCCESS it shows a toast and reloads the package list and the balance.
     */
    public void wxhandler() {
        static_handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == HANDLER_WXPAY_SUCCESS) {
                    ToastUtil.toastShortMessage("支付成功");
                    goDiamondList();
                }

            }
        };
    }

    /**
     * Sends the order number and pay type to the pay endpoint. On code 999 the data field is the
     * Alipay order string, which is handed to start.
     */
    public void goAliPay(String order_sn, String pay_type) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/my/pay")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("order_sn", order_sn)
                .params("pay_type", pay_type);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                PayResultJB jb = JSON.parseObject(body, PayResultJB.class);
                if (jb.getCode() == 999) {
                    start(jb.getData());
                } else {
                    ToastUtil.toastLongMessage(jb.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    /**
     * Posts to the same pay endpoint as the Alipay path. On code 999 the server's fields fill a
     * PayReq that is sent through the WeChat API held in App.api; any other code shows a short
     * failure toast.
     */
    public void goWechatPay(String order_sn, String pay_type) {
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/my/pay")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("order_sn", order_sn)
                .params("pay_type", pay_type);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                WxpayBean bean = JSON.parseObject(body, WxpayBean.class);
                if (bean.getCode() == 999) {
                    // Registers the app with the WeChat API just before each request is sent.
                    App.api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = bean.getData().getAppid();
                    request.partnerId = bean.getData().getPartnerid();
                    request.prepayId = bean.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = bean.getData().getNoncestr();
                    // The timestamp from the response is turned into the text that PayReq expects.
                    request.timeStamp = String.valueOf(bean.getData().getTimestamp());
                    request.sign = bean.getData().getSign();
                    request.extData = "app data"; // optional
                    App.api.sendReq(request);
                } else {
                    ToastUtil.toastShortMessage("失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    /**
     * Reloads on every resume, so coming back from the Alipay or WeChat app shows the current
     * balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        goDiamondList();
    }

    /**
     * On code 999 this replaces mList with the server list, in the server's order, and sets the
     * balance; any other code leaves the screen as it was.
     */
    private void goDiamondList() {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/auth/buylist")
                .tag(this)
                .params("user_id", user_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonDiamond jb = JSON.parseObject(body, GsonDiamond.class);
                if (jb.getCode() == 999) {
                    // The list is cleared only after a successful response, so a failed reload
                    // keeps the old rows.
                    mList.clear();
                    myDiamondNum.setText(String.valueOf(jb.getData().getMy_diamond()));
                    for (int i = 0; i < jb.getData().getList().size(); i++) {
                        // Each value goes through String.valueOf, so a null object field becomes
                        // the text "null" and not an empty cell.
                        mList.add(new Text3(
                                String.valueOf(jb.getData().getList().get(i).getTitle()),
                                String.valueOf(jb.getData().getList().get(i).getDesc()),
                                String.valueOf(jb.getData().getList().get(i).getPrice()),
                                String.valueOf(jb.getData().getList().get(i).getId())));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }
}
