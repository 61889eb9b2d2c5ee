/*
 * Shows membership plans fetched from the server, filtered by one of four category tabs, and takes
 * the user through buying the chosen plan. A tab click recolors the tabs and calls loadVipList,
 * which rebuilds mList in place and clears the selection. A list item click records
 * vip_id_selected and vip_price_selected, and the buy button then opens a popup where payMethod is
 * chosen. The popup's pay button calls buyVipSn to create an order. On success that leads either
 * to goPay, which fetches an order string and runs the Alipay PayTask on a worker thread before
 * handing the result to mHandler, or to wxhandler then goPayWx, which fetch signed fields and send
 * a PayReq through App.api.
 */
package com.obtarel.jinjilive.view.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.obtarel.jinjilive.bean.GsonMember;
import com.obtarel.jinjilive.bean.IntTextBool;
import com.obtarel.jinjilive.bean.PayOrderSnJB;
import com.obtarel.jinjilive.bean.PayResultJB;
import com.obtarel.jinjilive.bean.WxpayBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.pay.PayResult;
import com.obtarel.jinjilive.view.adapter.MemberAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

public class MyVipActivity extends BaseActivity {
    private static final String TAG = "MemberActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_member_tv1)
    TextView mineMemberTv1;
    @BindView(R.id.mine_member_iv1)
    ImageView mineMemberIv1;
    @BindView(R.id.mine_member_tv2)
    TextView mineMemberTv2;
    @BindView(R.id.mine_member_iv2)
    ImageView mineMemberIv2;
    @BindView(R.id.mine_member_tv3)
    TextView mineMemberTv3;
    @BindView(R.id.mine_member_iv3)
    ImageView mineMemberIv3;
    @BindView(R.id.mine_member_tv4)
    TextView mineMemberTv4;
    @BindView(R.id.mine_member_iv4)
    ImageView mineMemberIv4;
    @BindView(R.id.mine_member_recyclerview)
    RecyclerView mineMemberRecyclerview;
    @BindView(R.id.bt_mine_member)
    Button btMineMember;
    @BindView(R.id.ll_go_pay)
    LinearLayout llGoPay;
    /**
     * Being public and static, static_handler can be reached from outside this activity; wxhandler
     * replaces it before each WeChat payment, and it reacts only to messages whose what equals
     * HANDLER_WXPAY_SUCCESS.
     */
    public static final int HANDLER_WXPAY_SUCCESS = 2;
    public static Handler static_handler;
    @BindView(R.id.check_box_auto_pay)
    CheckBox checkBoxAutoPay;
    /**
     * The same list object is handed to MemberAdapter, and this class only mutates it in place
     * (clear, add, setSelected) followed by notifyDataSetChanged.
     */
    List<IntTextBool> mList = new ArrayList<>();
    MemberAdapter adapter;
    PopupWindow mPopWindow;
    /**
     * Holds "wechat", "alipay" or "" and is reset each time the popup opens. The pay button hands
     * its value to buyVipSn, which routes the order by it.
     */
    String payMethod;

    /**
     * Empty means no plan has been picked, and the buy button refuses to open the popup while it
     * is empty. A new tab's list clears them with mList.
     */
    String vip_id_selected = "";
    String vip_price_selected = "";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_member_main;
    }

    @Override
    protected void init() {
        // These two flags let the content lay out behind the status bar, which the next line then
        // makes transparent.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        tvTitle.setText("我的会员");

        // The screen starts on category 1, the same type the first tab requests in onClick.
        loadVipList(1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Plans scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mineMemberRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MemberAdapter(mList, this);
        mineMemberRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new MemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection is held in two places: these fields carry the id and value for the
                // popup, and the selected flags in mList drive the list highlight.
                vip_id_selected = mList.get(position).getVip_id() + "";
                vip_price_selected = mList.get(position).getLabel() + "";

                Log.d(TAG, "onItemClick: ");
                // Clearing every flag before setting one keeps at most one plan highlighted.
                // notifyDataSetChanged then redraws all rows, because the row that lost its
                // highlight may be any of them.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                mList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btMineMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id means no plan has been tapped since the last list load, so the popup
                // is never opened without a plan.
                if (TextUtils.isEmpty(vip_id_selected)) {
                    ToastUtil.toastShortMessage("请选择充值类型");
                    return;
                }
                initPopWindow(vip_id_selected, vip_price_selected);
            }
        });

        checkBoxAutoPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ToastUtil.toastShortMessage("尚在开发中");
            }
        });
    }

    /**
     * Window attributes are read, changed and written back with setAttributes, because changing
     * the alpha field alone does not alter the window. The window is dimmed to 0.5 while the
     * payment popup is shown, and popupDismissListener sets it back to 1.
     */
    public void backgroundAlpha(float a) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = a;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Each case highlights the tapped tab with updateColor1, resets the other three with
     * updateColor2 and reloads with the tab's position as type. For example, tapping tv3 calls
     * loadVipList(3), which keeps only the plans of the third category string.
     */
    @OnClick({R.id.mine_member_tv1, R.id.mine_member_tv2, R.id.mine_member_tv3, R.id.mine_member_tv4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_member_tv1:
                updateColor1(mineMemberTv1, mineMemberIv1);
                updateColor2(mineMemberTv2, mineMemberIv2);
                updateColor2(mineMemberTv3, mineMemberIv3);
                updateColor2(mineMemberTv4, mineMemberIv4);
                loadVipList(1);
                break;
            case R.id.mine_member_tv2:
                updateColor2(mineMemberTv1, mineMemberIv1);
                updateColor1(mineMemberTv2, mineMemberIv2);
                updateColor2(mineMemberTv3, mineMemberIv3);
                updateColor2(mineMemberTv4, mineMemberIv4);
                loadVipList(2);
                break;
            case R.id.mine_member_tv3:
                updateColor2(mineMemberTv1, mineMemberIv1);
                updateColor2(mineMemberTv2, mineMemberIv2);
                updateColor1(mineMemberTv3, mineMemberIv3);
                updateColor2(mineMemberTv4, mineMemberIv4);
                loadVipList(3);
                break;
            case R.id.mine_member_tv4:
                updateColor2(mineMemberTv1, mineMemberIv1);
                updateColor2(mineMemberTv2, mineMemberIv2);
                updateColor2(mineMemberTv3, mineMemberIv3);
                updateColor1(mineMemberTv4, mineMemberIv4);
                loadVipList(4);
                break;
        }
    }

    /**
     * 更改样式
     */
    private void updateColor1(TextView textView, ImageView imageButton) {
        imageButton.setBackgroundResource(R.drawable.bg_16e2d7_5);
        textView.setTextColor(getResources().getColor(R.color.color_7EBFFF));
    }

    /**
     * The counterpart of updateColor1, giving a tab a white background and grey text.
     */
    private void updateColor2(TextView textView, ImageView imageButton) {
        imageButton.setBackgroundResource(R.color.white);
        textView.setTextColor(getResources().getColor(R.color.color_797979));
    }

    /**
     * Only user_id is sent, so the server returns plans of every category and the filtering by
     * type happens here. Each kept plan gets the label month + "个月\n￥" + price, so month 3 and
     * price 98 give "3个月\n￥98" on two lines.
     */
    private void loadVipList(int type) {
        // The chain dereferences the stored login info with no null checks, so a stored login is
        // required before this screen loads.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/info/viplist")
                .tag(this)
                .params("user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);

                        GsonMember gsonMember = JSON.parseObject(data, GsonMember.class);
                        // Only code 999 is handled as success; any other code shows the server's
                        // msg and leaves mList and the selection unchanged.
                        if (gsonMember.getCode() == 999) {
                            // The selection is cleared together with the list because the previous
                            // vip_id may belong to another category. Without this, the buy button
                            // could order a plan that is no longer shown.
                            mList.clear();
                            vip_id_selected = "";
                            vip_price_selected = "";
                            // A type outside 1 to 4 matches no branch, so the list stays empty.
                            for (int i = 0; i < gsonMember.getData().size(); i++) {
                                if (type == 1) {
                                    if (gsonMember.getData().get(i).getType().equals("视频会员")) {
                                        // Each entry is built unselected with the grey color, the
                                        // month and price label and the plan's vip_id.
                                        mList.add(new IntTextBool(getResources().getColor(R.color.color_999999),
                                                gsonMember.getData().get(i).getMonth() + "个月\n￥" +
                                                        gsonMember.getData().get(i).getPrice(), false,
                                                gsonMember.getData().get(i).getVip_id()));
                                    }
                                } else if (type == 2) {
                                    if (gsonMember.getData().get(i).getType().equals("访客会员")) {
                                        mList.add(new IntTextBool(getResources().getColor(R.color.color_999999),
                                                gsonMember.getData().get(i).getMonth() + "个月\n￥" +
                                                        gsonMember.getData().get(i).getPrice(), false,
                                                gsonMember.getData().get(i).getVip_id()));
                                    }
                                } else if (type == 3) {
                                    if (gsonMember.getData().get(i).getType().equals("地区会员")) {
                                        mList.add(new IntTextBool(getResources().getColor(R.color.color_999999),
                                                gsonMember.getData().get(i).getMonth() + "个月\n￥" +
                                                        gsonMember.getData().get(i).getPrice(), false,
                                                gsonMember.getData().get(i).getVip_id()));
                                    }
                                } else if (type == 4) {
                                    if (gsonMember.getData().get(i).getType().equals("迈炫会员")) {
                                        mList.add(new IntTextBool(getResources().getColor(R.color.color_999999),
                                                gsonMember.getData().get(i).getMonth() + "个月\n￥" +
                                                        gsonMember.getData().get(i).getPrice(), false,
                                                gsonMember.getData().get(i).getVip_id()));
                                    }
                                }
                            }
                            // This runs once after the whole loop, also when no plan matched, so
                            // an empty category shows an empty row.
                            adapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.toastShortMessage(gsonMember.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, which builds a MyVipActivity_ViewBinding
        // over the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Builds and shows the payment popup. vip_id is passed on to buyVipSn; price is
     * only displayed. The popup is created focusable (last constructor argument true).
     */
    public void initPopWindow(String vip_id, String price) {
        // Resetting here keeps a choice made in an earlier popup from carrying over, so the pay
        // button waits until a method is tapped again.
        payMethod = "";

        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_popupwindow_member, null, false);
        // Each call builds a new popup, and the last constructor argument makes it focusable.
        final PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        CheckBox wx = contentView.findViewById(R.id.checkbox_wx);
        CheckBox zfb = contentView.findViewById(R.id.checkbox_zfb);
        // A click on a CheckBox toggles it before this listener runs, so both boxes are set
        // explicitly. After any click exactly one box is checked, even when the user taps the box
        // that was already checked, and payMethod follows the last tap.
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payMethod = "wechat";
                zfb.setChecked(false);
                wx.setChecked(true);
            }
        });

        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payMethod = "alipay";
                zfb.setChecked(true);
                wx.setChecked(false);
            }
        });

        (contentView.findViewById(R.id.button_go_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A payment method must be picked before an order is created.
                if (TextUtils.isEmpty(payMethod)) {
                    ToastUtil.toastShortMessage("请选择支付方式");
                    return;
                }

                if ("wechat".equals(payMethod)) {
                } else { // 支付宝

                }

                // Dismissing first fires popupDismissListener, which restores the window alpha.
                // The order then uses the vip_id captured when this popup was opened, not the
                // current field.
                popWindow.dismiss();
                buyVipSn(vip_id, payMethod);
            }
        });

        contentView.findViewById(R.id.iv_pay_pop_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        // 设置PopupWindow可触摸
        popWindow.setTouchable(true);
        //设置背景显示
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView pay_money_contet = contentView.findViewById(R.id.pay_money_contet);
        // The price argument is the plan's label, so the months and the price line both appear
        // here.
        pay_money_contet.setText(price + "");

        backgroundAlpha(0.5f);

        // The popup is placed at the bottom of the window that llGoPay belongs to. The dismiss
        // listener is attached right after, so every way the popup closes restores the alpha: the
        // cancel icon, the pay button, or a touch outside the focusable popup that has a
        // background.
        popWindow.showAtLocation(llGoPay, Gravity.BOTTOM, 0, 0);
        //popWindow消失监听方法
        popWindow.setOnDismissListener(new popupDismissListener());
    }

    //PopWindow消失监听方法
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // This undoes the 0.5 dimming applied by initPopWindow.
            backgroundAlpha(1f);
        }

    }

    /**
     * SDK_PAY_FLAG marks the Alipay result messages that start's worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * it, here the one creating the activity, so Alipay results are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        /**
         * 获取支付宝 SDK 返回数据
         */
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult;
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2 in start, so this cast matches what the
                    // worker thread sends.
                    payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.d("支付成功");
                    } else {
                        LogUtils.d("支付失败" + resultInfo +"=="+resultStatus);
                    }
                    break;

            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow finishes, so it runs on a new thread and its result comes
     * back through mHandler.
     */
    private void start(String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("AAAAAAAAAAAA", data);
                PayTask alipay = new PayTask(MyVipActivity.this);
                // data is the order string returned by the pay request and is passed on unchanged;
                // the second argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(data, true);


                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 第一步-生成订单
     */
    public void buyVipSn(String vip_id, String pay_type){
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host +  "/api/my/buyVip")
                .tag(this)
                .params("user_id", user_id)
                .params("vip_id", vip_id)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        PayOrderSnJB payOrderSnJB = JSON.parseObject(data, PayOrderSnJB.class);
                        // As elsewhere in this class, only code 999 counts as success; otherwise
                        // the server's msg is shown for longer.
                        if (payOrderSnJB.getCode() == 999){
                            // The route is chosen by pay_type, the method chosen for this order,
                            // and anything other than "alipay" takes the WeChat path.
                            if ( pay_type.equals("alipay")){
                                goPay(payOrderSnJB.getData().getOrder_sn(),pay_type);
                            }else {
                                // static_handler is installed before the WeChat request is made,
                                // so it already exists when a success message for this payment
                                // arrives.
                                wxhandler();
                                goPayWx(payOrderSnJB.getData().getOrder_sn(),"wechat");
                            }
                        }else {
                            ToastUtil.toastLongMessage(payOrderSnJB.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 第二步-调起支付宝
     */
    public void goPay(String order_sn,String pay_type){
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host +  "/api/my/pay")
                .tag(this)
                .params("user_id", user_id)
                .params("order_sn", order_sn)
                .params("pay_type", pay_type)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        PayResultJB payResultJB = JSON.parseObject(data, PayResultJB.class);
                        // On code 999, getData() holds the order string for PayTask; any other
                        // code shows the server's msg and no payment starts.
                        if (payResultJB.getCode() == 999){
                            start(payResultJB.getData());
                        }else {
                            ToastUtil.toastLongMessage(payResultJB.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     *     微信支付回调
     */
    public void wxhandler() {
        static_handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == HANDLER_WXPAY_SUCCESS) {
                    ToastUtil.toastShortMessage("支付成功");
                }
            }
        };
    }

    /**
     * 第二步-调起微信
     */
    public void goPayWx(String order_sn,String pay_type){
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/my/pay")
                .tag(this)
                .params("user_id", user_id)
                .params("order_sn", order_sn)
                .params("pay_type", pay_type)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        WxpayBean wxpayBean = JSON.parseObject(data,WxpayBean.class);
                        if (wxpayBean.getCode() == 999){
                            // App.api must be set up before a WeChat payment can be sent; if it is
                            // null only a toast is shown.
                            if (App.api == null) {
                                ToastUtil.toastShortMessage("api失败");
                            } else {
                                PayReq request = new PayReq();
                                request.appId = wxpayBean.getData().getAppid();
                                request.partnerId = wxpayBean.getData().getPartnerid();
                                request.prepayId = wxpayBean.getData().getPrepayid();
                                // "Sign=WXPay" is the fixed package value that WeChat's SDK uses
                                // for app payments, and it is part of what the server's sign
                                // covers.
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = wxpayBean.getData().getNoncestr();
                                // The timestamp is turned into a String because PayReq holds it as
                                // text.
                                request.timeStamp = String.valueOf(wxpayBean.getData().getTimestamp());
                                request.sign = wxpayBean.getData().getSign();
                                request.extData = "app data"; // optional
                                App.api.sendReq(request);
                            }

                        }else {
                            ToastUtil.toastShortMessage("失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
