/*
 * Shows a family's current commission and saves a new one typed by the user. init sets the title
 * and a visible "保存" action, stores the family id, and loads the commission into the input's hint.
 * The save action posts the field's text, and a successful save reloads the commission so the hint
 * shows the stored value. Both requests send the logged-in user's id along with the family id.
 */
package com.obtarel.jinjilive.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.bean.GsonSignFamily;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

/*
 *
 * 家族抽成
* */

public class FamilyPercentActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.et_family_percent)
    EditText etFamilyPercent;
    /**
     * Starts empty and is replaced in init by the "familyId" extra, which is null when the caller
     * set none; saveCommission reads this field.
     */
    String familyId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_percent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the @OnClick handler through
        // FamilyPercentActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        tvTitle.setText("家族抽成");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("保存");
        familyId = getIntent().getStringExtra("familyId");
        loadCommission(familyId);

    }

    /**
     * A single handler serves both bound views and tells them apart by id.
     */
    @OnClick({R.id.img_back, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_txt:
                // The commission is reloaded once the save reply reports success.
                saveCommission(familyId);
                break;
        }
    }


    /**
     * The commission goes into the hint, not the text, so the field stays empty and the current
     * value shows only until the user types.
     */
    private void loadCommission(String familyId) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/family/signingview")//
                .tag(this)//
                .params("user_id", user_id)//
                .params("family_id", familyId)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonSignFamily reply = JSON.parseObject(body, GsonSignFamily.class);
                        // Only code 999 updates the hint; any other code shows the reply's msg.
                        if (reply.getCode() == 999) {
                            etFamilyPercent.setHint(String.valueOf(reply.getData().getCommission()));


                        } else {
                            ToastUtils.s(FamilyPercentActivity.this, reply.getMsg());
                        }

                    }
                });
    }


    /**
     * Sends the field's text as typed; an empty field sends an empty string. Success reloads the
     * commission shown as the hint, and only a non-999 code shows the message.
     */
    private void saveCommission(String familyId) {
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/family/savecommission")//
                .tag(this)//
                .params("user_id", user_id)//
                .params("family_id", familyId)//
                .params("commission", etFamilyPercent.getText().toString())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        // The save reply is parsed as GsonManDetail, but only its code and msg are
                        // read.
                        GsonManDetail reply = JSON.parseObject(body, GsonManDetail.class);
                        if (reply.getCode() != 999) {
                            ToastUtils.s(FamilyPercentActivity.this, reply.getMsg());
                        } else {
                            loadCommission(familyId);
                        }

                    }
                });
    }

}
