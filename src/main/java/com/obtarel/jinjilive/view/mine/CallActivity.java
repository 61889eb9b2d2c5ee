/*
 * Contact-us screen. init sets the title, fetches the text from the agreement/contactus endpoint
 * and wires the back icon to finish. On code 999 the reply's info field is rendered as rich text
 * into mineSettingCall; any other code shows the server message.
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

public class CallActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_setting_call)
    TextView mineSettingCall;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_call;
    }

    @Override
    protected void init() {
        tvTitle.setText("联系我们");
        loadContactUs();//接口请求

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadContactUs() {
        // The request is tagged with the activity so OkGo can cancel it by tag. The TextView stays
        // empty until onSuccess renders the reply, because no other callback is overridden.
        OkGo.<String>post(HttpNet.host + "/api/agreement/contactus")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        AllAgreement agreement = JSON.parseObject(body, AllAgreement.class);
                        if (agreement.getCode() == 999) {
                            RichText.from(agreement.getData().getInfo()).into(mineSettingCall);

                        } else {
                            ToastUtils.s(CallActivity.this, agreement.getMsg());

                        }
                    }
                });
    }

}
