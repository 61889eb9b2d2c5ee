/*
 * Requests the family's details once, from init(). It sends the logged-in user's id together with
 * the family id from the intent. A reply with code 999 fills the logo, name and description views;
 * any other code only toasts the server message. The screen sends nothing back.
 */
package com.obtarel.jinjilive.view.mine;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyHave;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

/**
 * The family's basic information (logo, name, description) for its leader, from the family id in
 * the "familyId" extra.
 */
public class FamilyBasicActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_basic_head)
    ImageView familyBasicHead;
    @BindView(R.id.family_basic_name)
    TextView familyBasicName;
    @BindView(R.id.family_basic_et)
    EditText familyBasicEt;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_basic;
    }

    @Override
    protected void init() {
        tvTitle.setText("基本资料");
        imgBack.setOnClickListener(v -> finish());
        // String.valueOf turns the id into text whatever type getUser_id returns.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/familyview")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", getIntent().getStringExtra("familyId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // The raw body is logged before it is parsed.
                        LogUtil.d(body);
                        GsonFamilyHave family = JSON.parseObject(body, GsonFamilyHave.class);
                        if (family.getCode() == 999) {
                            // The logo is loaded at 72 by 72 and center-cropped, so an image of
                            // any aspect ratio fills the square view.
                            Glide.with(FamilyBasicActivity.this).load(family.getData().getLogo()).override(72, 72).centerCrop().into(familyBasicHead);
                            familyBasicName.setText(family.getData().getTitle());
                            // The description is placed in an EditText, prefilled with the
                            // server's text.
                            familyBasicEt.setText(family.getData().getDesc());
                        } else {
                            ToastUtils.s(FamilyBasicActivity.this, family.getMsg());
                        }
                    }
                });
    }
}
