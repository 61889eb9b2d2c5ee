/*
 * Shows one family's signing terms and sends the user's sign-up for that family. It loads the
 * title, commission and instruction text from the server for the family id in the intent. The
 * instruction text is kept so a tap can open it in FamilySign2Activity. The button sends either a
 * first signing or a repeated application, chosen by whether the intent carried an "applyagain"
 * extra. The screen then closes without waiting for the reply.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonSignDetail;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

public class FamilySignActivity extends BaseActivity {
    private static final String TAG = "FamilySignActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.family_sign_name)
    TextView familySignName;
    @BindView(R.id.family_sign_num)
    TextView familySignNum;
    @BindView(R.id.ll_mine_familysign)
    LinearLayout llMineFamilysign;
    @BindView(R.id.bt_mine_familysign)
    Button btMineFamilysign;

    String familyId="";
    /**
     * Holds the signing instructions once loadSigningView succeeds. Until then it is empty, so
     * opening the instructions early shows no text.
     */
    String content="";
    /**
     * Only whether this is null matters; its value is never read.
     */
    String again="";
    @Override
    protected int getLayoutId() {
        return R.layout.mine_familysign;
    }

    @Override
    protected void init() {
        tvTitle.setText("签约家庭");
        familyId=getIntent().getStringExtra("familyId");
        again=getIntent().getStringExtra("applyagain");
        Log.d(TAG, "init: "+familyId);
        loadSigningView(familyId);
    }

    /**
     * Views are bound explicitly here after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(FamilySignActivity.this);
    }

    /**
     * On code 999 this fills the title and commission views and stores the instructions. Any other
     * code only toasts the server message.
     */
    private void loadSigningView(String familyId){
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/signingview")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonSignDetail gsonSignDetail = JSON.parseObject(body, GsonSignDetail.class);
                        if (gsonSignDetail.getCode()==999){
                            // String.valueOf shows a null title or commission as the text "null"
                            // instead of failing.
                            familySignName.setText(String.valueOf(gsonSignDetail.getData().getTitle()));
                            familySignNum.setText(String.valueOf(gsonSignDetail.getData().getCommission()));
                            content=String.valueOf(gsonSignDetail.getData().getSigning_instructions());
                        }else {
                            ToastUtils.s(FamilySignActivity.this,gsonSignDetail.getMsg());
                        }
                    }
                });
    }

    /**
     * Both branches toast the server message, so the user sees the reply whatever the code.
     */
    private void sign(String familyId){
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/signing")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonSignDetail gsonSignDetail = JSON.parseObject(body, GsonSignDetail.class);
                        if (gsonSignDetail.getCode()==999){
                            ToastUtils.s(FamilySignActivity.this,gsonSignDetail.getMsg());
                        }else {
                            ToastUtils.s(FamilySignActivity.this,gsonSignDetail.getMsg());
                        }
                    }
                });
    }

    /**
     * Like sign, but used for a repeated application.
     */
    private void againSchedule(String familyId){
        // Hits the againschedule endpoint with the same user and family parameters as sign.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        OkGo.<String>post(HttpNet.host + "/api/family/againschedule")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonSignDetail gsonSignDetail = JSON.parseObject(body, GsonSignDetail.class);
                        if (gsonSignDetail.getCode()==999){
                            ToastUtils.s(FamilySignActivity.this,gsonSignDetail.getMsg());
                        }else {
                            ToastUtils.s(FamilySignActivity.this,gsonSignDetail.getMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.img_back,R.id.ll_mine_familysign,R.id.bt_mine_familysign})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_mine_familysign:
                // Hands the stored instruction text to the detail screen under the key it reads.
                Intent intent = new Intent(this,FamilySign2Activity.class);
                intent.putExtra("signcontent",content);
                startActivity(intent);
                break;
            case R.id.bt_mine_familysign:
                // a repeated application goes to a different endpoint
                if (again!=null){
                    againSchedule(familyId);
                }else {
                    sign(familyId);
                }
                // The screen closes right after the request is sent, without waiting for its
                // response.
                finish();
                break;
        }
    }
}
