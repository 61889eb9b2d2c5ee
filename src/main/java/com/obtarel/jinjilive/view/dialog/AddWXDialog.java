/*
 * Form that posts an account with type "1" and an empty name to the same addAccount endpoint
 * AddMoneyDialog uses. Tapping add_wx opens ProfitTypeDialog with request code 2. If the picker
 * returns profit_type "2", this form starts AddMoneyDialog and finishes, mirroring the swap in the
 * other direction. Views are bound after setContentView, and that must happen before any click
 * arrives.
 */
package com.obtarel.jinjilive.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.util.HawkUtil;

public class AddWXDialog extends Activity {

    @BindView(R.id.add_wx)
    TextView addWx;
    @BindView(R.id.et_zhanghu)
    EditText etZhanghu;
    @BindView(R.id.bt_yes)
    Button btYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_wx);
        ButterKnife.bind(this);
    }

    /**
     * et_zhanghu is listed here, so the binding gives the text field a click listener, but its
     * case does nothing.
     */
    @OnClick({R.id.bt_yes, R.id.add_wx, R.id.et_zhanghu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_yes:
                // There is no name field on this form, so an empty name is sent.
                addAccount("1", "");
                break;
            case R.id.add_wx:
                Intent intent = new Intent(this, ProfitTypeDialog.class);
                // Request code 2 must match the check in onActivityResult.
                startActivityForResult(intent,2);
                break;
            case R.id.et_zhanghu:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must be the 3333 that ProfitTypeDialog sets on confirm. A cancel yields
        // RESULT_CANCELED and is ignored.
        if (resultCode==3333&&requestCode==2){
            String str = data.getStringExtra("profit_type");
            // Only "2" swaps to AddMoneyDialog; picking "1" keeps this form.
            if (str.equals("2")){
                startActivity(new Intent(this,AddMoneyDialog.class));
                finish();
            }
        }
    }

    /**
     * Saves the payout account (type 1 WeChat, 2 Alipay); on success this form closes.
     */
    private void addAccount(String type, String name) {
        // Same request shape as AddMoneyDialog.addAccount. The account comes from etZhanghu, and
        // the call is tagged with this activity for OkGo cancel-by-tag.
        OkGo.<String>post(HttpNet.host + "/api/info/addAccount")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("type", type)
                .params("account", etZhanghu.getText().toString())
                .params("name", name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult result = JSON.parseObject(response.body(), AllResult.class);
                        ToastUtils.s(AddWXDialog.this, result.getMsg());
                        // Only code 999 closes the form; the message toast has already been shown
                        // for every response.
                        if (result.getCode() == 999) {
                            finish();
                        }
                    }
                });
    }
}
