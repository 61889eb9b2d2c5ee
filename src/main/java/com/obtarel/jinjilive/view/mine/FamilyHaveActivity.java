/*
 * Shows a family's header (ID, title, nickname, logo) and routes taps on the logo and eight rows
 * to other screens. The family id arrives as an intent extra and is kept in familyId. loadFamily
 * sends it, with the user id from HawkUtil's login info, in a POST to /api/family/familyview, and
 * onClick passes the same id on as the "familyId" extra to whichever screen it opens. The reply is
 * parsed with fastjson and written into the header views only when its code is 999. All views come
 * from the ButterKnife binding made in onCreate, so init, loadFamily and onClick depend on it.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonFamilyHave;
import com.obtarel.jinjilive.util.HawkUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

public class FamilyHaveActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.head_family_have)
    ImageView headFamilyHave;
    @BindView(R.id.familyname_family_have)
    TextView familynameFamilyHave;
    @BindView(R.id.name_family_have)
    TextView nameFamilyHave;
    @BindView(R.id.id_family_have)
    TextView idFamilyHave;
    /**
     * The eight row layouts carry no data set in this class; they exist only as tap targets, each
     * mapped by onClick to one screen.
     */
    @BindView(R.id.ll_family_have_1)
    LinearLayout llFamilyHave1;
    @BindView(R.id.ll_family_have_2)
    LinearLayout llFamilyHave2;
    @BindView(R.id.ll_family_have_3)
    LinearLayout llFamilyHave3;
    @BindView(R.id.ll_family_have_4)
    LinearLayout llFamilyHave4;
    @BindView(R.id.ll_family_have_5)
    LinearLayout llFamilyHave5;
    @BindView(R.id.ll_family_have_6)
    LinearLayout llFamilyHave6;
    @BindView(R.id.ll_family_have_7)
    LinearLayout llFamilyHave7;
    @BindView(R.id.ll_family_have_8)
    LinearLayout llFamilyHave8;

    private static final String TAG = "FamilyHaveActivity";
    /**
     * Starts as an empty string, but init replaces it with the intent extra, which is null when
     * that extra is absent; onClick and loadFamily both read this value.
     */
    String familyId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up under the window's decor view, so the layout must already be in
        // place; a required view that is missing makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvTitle.setText("基本资料");
        // Stored before loadFamily so that the id fetched here is the same one every tap in
        // onClick forwards.
        familyId = getIntent().getStringExtra("321");
        Log.d(TAG, "init: "+familyId);
        loadFamily(familyId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_family_have;
    }


    /**
     * One handler serves all ten ids and chooses the screen by the tapped view's id. Prefixing ""
     * makes the extra a String, so a null familyId reaches the next screen as the text "null".
     */
    @OnClick({R.id.img_back, R.id.head_family_have,R.id.ll_family_have_1, R.id.ll_family_have_2,
            R.id.ll_family_have_3, R.id.ll_family_have_4, R.id.ll_family_have_5, R.id.ll_family_have_6,
            R.id.ll_family_have_7, R.id.ll_family_have_8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.head_family_have:
                // The logo image is a tap target as well as the place loadFamily draws the family
                // logo.
                startActivity(new Intent(this,FamilyBasicActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_1:
                startActivity(new Intent(this,FamilyManActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_2:
                startActivity(new Intent(this,ManDataActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_3:
                startActivity(new Intent(this,FamilyPercentActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_4:
                startActivity(new Intent(this,FamilyProfitActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_5:
                startActivity(new Intent(this,FamilyJoinApplyActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_6:
                startActivity(new Intent(this,FamilyJoinUntieActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_7:
                startActivity(new Intent(this,SignInstructionActivity.class).putExtra("familyId",""+familyId));
                break;
            case R.id.ll_family_have_8:
                startActivity(new Intent(this,FamilyWalletActivity.class).putExtra("familyId",""+familyId));
                break;
        }
    }


    // Loads the family overview and fills in the header views
    private void loadFamily(String familyId) {
        // String.valueOf turns the user id into text for the form parameter, whatever type
        // getUser_id returns.
        String user =String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        // The request runs asynchronously; tagging it with this activity lets OkGo cancel it by
        // that tag. user_id and family_id go as form parameters.
        OkGo.<String>post(HttpNet.host+ "/api/family/familyview")
                .tag(this)
                .params("user_id", user)
                .params("family_id", familyId)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // OkGo delivers this callback on the main thread, so the views below can
                        // be set directly.
                        String body = response.body();
                        LogUtil.d(body);
                        GsonFamilyHave gsonFamilyHave = JSON.parseObject(body, GsonFamilyHave.class);
                        // Any code other than 999 leaves the header as the layout drew it, with
                        // nothing shown to the user.
                        if (gsonFamilyHave.getCode() == 999) {
                            idFamilyHave.setText("ID："+gsonFamilyHave.getData().getFamily_id());
                            familynameFamilyHave.setText(String.valueOf(gsonFamilyHave.getData().getTitle()));
                            nameFamilyHave.setText("族长："+gsonFamilyHave.getData().getNickname());
                            // Glide ties the load to this activity's lifecycle; the logo is
                            // decoded at 72 by 72 pixels and center-cropped so it fills the view.
                            Glide.with(FamilyHaveActivity.this)
                                    .load(String.valueOf(gsonFamilyHave.getData().getLogo())).override(72,72).centerCrop()
                                    .into(headFamilyHave);

                        }
                    }
                });
    }

}
