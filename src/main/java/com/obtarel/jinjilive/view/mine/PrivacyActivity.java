/*
 * Shows the privacy-policy text. On init it sets the title and posts to the agreement endpoint
 * under HttpNet.host. The JSON reply is parsed into an AllAgreement: on code 999 its info text is
 * rendered as rich text into the body TextView, and on any other code the server message is shown
 * as a toast. The back image closes the screen.
 */
package com.obtarel.jinjilive.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.AllAgreement;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;
import com.zzhoujay.richtext.RichText;

/**
 * Desc ${隐私政策界面功能实现}
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_privacy;

    }

    @Override
    protected void init() {
        tvTitle.setText("隐私政策");
        loadPrivacy();
    }
    private void loadPrivacy() {

        // The request sends no parameters; tagging it with this activity lets OkGo cancel it by
        // that tag.
        PostRequest<String> post = OkGo.<String>post(HttpNet.host+"/api/agreement/privacy")
                .tag(this);


        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AllAgreement allAgreement = JSON.parseObject(response.body(), AllAgreement.class);
                // Only a code of 999 counts as success; any other code shows the server's msg.
                if (allAgreement.getCode() == 999){
                    // RichText parses the info string and renders the formatted result into the
                    // TextView.
                    RichText.from(allAgreement.getData().getInfo()).into(mineSettingPrivacy);
                }else {
                    ToastUtils.s(PrivacyActivity.this,allAgreement.getMsg());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back click after the base class has created the
        // activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back})
    public void onclick(View view) {
        // Only the back id is routed here, and it closes the activity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.mine_setting_privacy)
    TextView mineSettingPrivacy;
}
