/*
 * Accounts come from the server as a list. They are copied into mList as Text3 rows and shown
 * through an adapter built on that same list object, so a refresh means changing mList in place
 * and notifying the adapter. Each row's first text joins a platform label with the account name.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonAccount;
import com.obtarel.jinjilive.bean.Text3;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.adapter.WithDrawAdapter;
import com.obtarel.jinjilive.view.dialog.AddMoneyDialog;
import com.tencent.live.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts earnings are paid out to (name and account per row). "添加" opens the Alipay
 * form, which can switch to the WeChat one; the list reloads on every resume.
 */
public class WithdrawActivity extends BaseActivity {
    /**
     * These fields are left package-private because the binding class in this package assigns them
     * directly.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.withdraw_recyclerview)
    RecyclerView withdrawRecyclerview;

    /**
     * Filled in place by loadAccounts(), which then calls notifyDataSetChanged on the adapter
     * built from it.
     */
    List<Text3> mList = new ArrayList<>();
    WithDrawAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_withdraw;
    }

    @Override
    protected void init() {
        tvTitle.setText("提现账户");
        rightTxt.setText("添加");
        rightTxt.setVisibility(View.VISIBLE);
        withdrawRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithDrawAdapter(mList, this);
        withdrawRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init() must have built the adapter before this point, because the reply writes through
        // it. A new request starts on each resume, even while an earlier one is still pending.
        loadAccounts();
    }

    @OnClick({R.id.img_back, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_txt:
                // AddMoneyDialog is started as an activity, not shown as a dialog.
                startActivity(new Intent(this, AddMoneyDialog.class));
                break;
        }
    }

    private void loadAccounts() {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/info/accountList")
                .tag(this)
                .params("user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonAccount gsonAccount = JSON.parseObject(body, GsonAccount.class);
                        if (gsonAccount.getCode() == 999) {
                            // Clearing first stops a later resume from appending the same accounts
                            // a second time.
                            mList.clear();
                            for (GsonAccount.DataBean account : gsonAccount.getData()) {
                                // Type 1 gets the "微信 " label and any other value gets "支付宝 ". For
                                // example, type 2 with name N gives "支付宝 N"; the account is the
                                // second text and the third is empty.
                                mList.add(new Text3((account.getType() == 1 ? "微信 " : "支付宝 ") + account.getName(),
                                        account.getAccount(), ""));
                            }
                            adapter.notifyDataSetChanged();
                            // The empty notice comes after the adapter refresh, so a list that had
                            // rows is emptied on screen before the toast shows.
                            if (mList.isEmpty()) {
                                ToastUtils.s(WithdrawActivity.this, "还没有提现账户");
                            }
                        } else {
                            ToastUtils.s(WithdrawActivity.this, gsonAccount.getMsg());
                        }
                    }
                });
    }
}
