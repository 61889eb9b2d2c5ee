/*
 * Shows the anchor agreement. init sets the title, requests the text from the agreement/anchor
 * endpoint and wires the back icon to finish. On code 999 the reply's info field is rendered as
 * rich text into the single TextView. Any other code shows the server message instead.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

public class AnchorAgreementActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_anchor_agreement)
    TextView mineAnchorAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_anchor_agreement;
    }

    @Override
    protected void init() {
        tvTitle.setText("主播协议");
        loadAgreement();//接口请求

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadAgreement() {
        // Requests are tagged with the activity so OkGo can cancel them by that tag.
        OkGo.<String>post(HttpNet.host + "/api/agreement/anchor")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        AllAgreement agreement = JSON.parseObject(body, AllAgreement.class);
                        if (agreement.getCode() == 999) {
                            // RichText renders the info string into mineAnchorAgreement. The view
                            // stays empty until this reply arrives, and only onSuccess is
                            // overridden here.
                            RichText.from(agreement.getData().getInfo()).into(mineAnchorAgreement);
                        } else {
                            ToastUtils.s(AnchorAgreementActivity.this, agreement.getMsg());
                        }
                    }
                });
    }

}
