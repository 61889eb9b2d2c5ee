/*
 * Shows a screen titled 注册协议 whose body text comes from the server and is rendered as rich text.
 * Once the view fields are bound, init sets the title and sends one POST. The response callback
 * either fills tvLoginAgreejoin or shows the server's message, and tapping img_back closes the
 * screen.
 */
package com.obtarel.jinjilive.view.login;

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
import com.tencent.live.base.BaseActivity;
import com.zzhoujay.richtext.RichText;

/**
 * 类的介绍  ： 注册协议页面
 */
public class AgreeJoinActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv_login_agreejoin)
    TextView tvLoginAgreejoin;

    @Override
    protected int getLayoutId() {
        return R.layout.login_agreejoin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the img_back click to onclick; until this runs the view
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvTitle.setText("注册协议");
        loadAgreement();
    }

    @OnClick({R.id.img_back})
    public void onclick(View view){
        if(view.getId() == R.id.img_back){
            finish();
        }
    }

    private void loadAgreement() {
        // The POST carries no parameters and is tagged with the activity so it can be cancelled by
        // that tag. Only onSuccess is overridden, so a failed request shows nothing and leaves the
        // text empty.
        OkGo.<String>post(HttpNet.host + "/api/agreement/register").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllAgreement agreement = JSON.parseObject(response.body(), AllAgreement.class);
                        // Only code 999 renders data.info into the text view; any other code shows
                        // the server's msg as a toast instead.
                        if(agreement.getCode() == 999){
                            RichText.from(agreement.getData().getInfo()).into(tvLoginAgreejoin);
                        }else {
                            ToastUtils.s(AgreeJoinActivity.this,agreement.getMsg());
                        }
                    }
                });
    }

}
