/*
 * Shows the service terms page. init() sets the title, makes the back icon finish the activity and
 * posts a request to HttpNet.host plus the service agreement path. The JSON reply is parsed into
 * AllAgreement. When its code is 999 the info text is rendered as rich text into the page's
 * TextView; otherwise the reply's message is shown as a toast.
 */
package com.obtarel.jinjilive.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllAgreement;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;
import com.zzhoujay.richtext.RichText;

public class ServiceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_setting_service)
    TextView mineSettingService;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_service;
    }
    @Override
    protected void init() {
        tvTitle.setText("服务条例");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadServiceTerms();
    }

    /**
     * The request is tagged with this activity so that OkGo calls can cancel it by that tag. Only
     * onSuccess is overridden, so a failed request changes nothing on screen.
     */
    private void loadServiceTerms() {
        OkGo.<String>post(HttpNet.host + "/api/agreement/service")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // fastjson maps the raw body onto AllAgreement, and the code, msg and data
                        // fields below are read from that object.
                        AllAgreement agreement = JSON.parseObject(response.body(), AllAgreement.class);
                        // Only code 999 leads to the terms being rendered; for any other code the
                        // server's msg is toasted and the TextView keeps whatever it held.
                        if (agreement.getCode() == 999) {
                            // RichText parses the info string and writes the styled result into
                            // mineSettingService.
                            RichText.from(agreement.getData().getInfo()).into(mineSettingService);
                        } else {
                            ToastUtils.s(ServiceActivity.this, agreement.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from this activity's window after super.onCreate
        // has run.
        ButterKnife.bind(this);
    }

}
