/*
 * Shows a family's wallet totals and sends withdrawal requests for it. init reads the "familyId"
 * intent extra, fetches the wallet at once and wires the withdraw button. Both requests post the
 * logged-in user's id and the family id. On response code 999 both fill the same three text views
 * from the returned data, so a successful withdrawal refreshes the display without another fetch.
 * Only a failed withdrawal is reported to the user, as a toast of the server's message.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyWallet;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;

public class FamilyWalletActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv1_family_money)
    TextView tv1FamilyMoney;
    @BindView(R.id.tv2_family_money)
    TextView tv2FamilyMoney;
    @BindView(R.id.tv3_family_money)
    TextView tv3FamilyMoney;
    @BindView(R.id.et_family_money)
    EditText etFamilyMoney;
    @BindView(R.id.bt_family_money)
    Button btFamilyMoney;
    /**
     * Starts as "" but init overwrites it with the intent extra, which is null when the extra is
     * missing.
     */
    String familyId = "";

    @Override
    protected void init() {
        tvTitle.setText("家族钱包");
        familyId = getIntent().getStringExtra("familyId");
        loadWallet(familyId);
        btFamilyMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the raw text, such as "12.5" or "abc", is sent to the
                // server unparsed, and the server's reply decides the outcome.
                if (!"".equals(etFamilyMoney.getText().toString())) {
                    withdraw(familyId);
                }
            }
        });
    }

    private void loadWallet(String familyId) {
        // Read from the stored login info on every call, so a user must be logged in before this
        // screen opens.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // Tagging the request with this activity lets OkGo address all of this screen's requests
        // as one group.
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/familyWallet").tag(this)
                .params("user_id", user_id)
                .params("family_id", familyId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // OkGo delivers onSuccess on the main thread, so the views can be updated directly
                // here.
                String json = response.body();
                LogUtil.d(json);
                GsonFamilyWallet gsonFamilyWallet = JSON.parseObject(json, GsonFamilyWallet.class);
                // Any other code leaves the views unchanged with no message, unlike withdraw.
                if (gsonFamilyWallet.getCode() == 999) {
                    // The first view shows the bare number, while the other two add the labels for
                    // available and already-withdrawn amounts plus a currency sign.
                    tv1FamilyMoney.setText(String.valueOf(gsonFamilyWallet.getData().getNum_contribution_price()));
                    tv2FamilyMoney.setText("可提现：￥" + gsonFamilyWallet.getData().getContribution_price());
                    tv3FamilyMoney.setText("已提现：￥" + gsonFamilyWallet.getData().getReceive_contribution_price());
                }
            }
        });
    }

    private void withdraw(String familyId) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> request = OkGo.<String>post(HttpNet.host + "/api/family/withdrawal").tag(this)
                .params("user_id", user_id)
                .params("family_id", familyId)
                .params("money", etFamilyMoney.getText().toString());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                LogUtil.d(json);
                GsonFamilyWallet gsonFamilyWallet = JSON.parseObject(json, GsonFamilyWallet.class);
                // The withdrawal reply is parsed into the same wallet type, so its data carries
                // the new totals after the withdrawal.
                if (gsonFamilyWallet.getCode() == 999) {
                    tv1FamilyMoney.setText(String.valueOf(gsonFamilyWallet.getData().getNum_contribution_price()));
                    tv2FamilyMoney.setText("可提现：￥" + gsonFamilyWallet.getData().getContribution_price());
                    tv3FamilyMoney.setText("已提现：￥" + gsonFamilyWallet.getData().getReceive_contribution_price());
                } else {
                    // The server's msg field is shown as it is.
                    ToastUtils.s(FamilyWalletActivity.this, gsonFamilyWallet.getMsg());
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_money;
    }

    /**
     * Only the back image comes through here; the withdraw button's listener is set directly in
     * init.
     */
    @OnClick({R.id.img_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
