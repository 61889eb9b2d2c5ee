/*
 * Loads the rules once, from init(). A reply with code 999 is rendered; any other code only toasts
 * the server message. The back arrow just finishes the activity.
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

/**
 * Shows the community rules fetched from the server, rendered as rich text into one TextView.
 */
public class CommunityActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mine_setting_community)
    TextView mineSettingCommunity;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_community;
    }

    @Override
    protected void init() {
        tvTitle.setText("社区公约");
        loadCommunityRules();
        // This listener is attached after the request has started, so back works while the rules
        // are still loading.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadCommunityRules() {
        // The request is tagged with the activity so it can be cancelled by that tag. It carries
        // no parameters.
        OkGo.<String>post(HttpNet.host + "/api/agreement/community")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllAgreement agreement = JSON.parseObject(response.body(), AllAgreement.class);
                        // Data is read only when the code is 999.
                        if (agreement.getCode() == 999) {
                            // getInfo() is parsed as markup by RichText, so tags in it shape the
                            // text shown.
                            RichText.from(agreement.getData().getInfo()).into(mineSettingCommunity);
                        } else {
                            // On failure the TextView keeps its earlier text, and nothing retries.
                            ToastUtils.s(CommunityActivity.this, agreement.getMsg());
                        }
                    }
                });
    }
}
