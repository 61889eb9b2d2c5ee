/*
 * Shows the progress of a family signing application. init reads the "signspeed" and "familyId"
 * intent extras. It starts a POST to /api/family/signingview, whose reply fills the name and
 * number views. It then chooses the status image, the status text and the button action from the
 * signspeed value. Both requests run asynchronously through OkGo, tagged with this activity, and
 * their callbacks write into the bound views.
 */
package com.obtarel.jinjilive.view.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.lzy.okgo.request.PostRequest;
import com.tencent.live.base.BaseActivity;

public class SignSpeedActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.iv_familysign_speed)
    ImageView ivFamilysignSpeed;
    @BindView(R.id.tv_familysign_speed)
    TextView tvFamilysignSpeed;
    @BindView(R.id.familysign_speed_name)
    TextView familysignSpeedName;
    @BindView(R.id.familysign_speed_num)
    TextView familysignSpeedNum;
    @BindView(R.id.no_apply_button)
    Button noApplyButton;
    /**
     * Both fields start empty and are overwritten in init. getStringExtra returns null when an
     * extra is absent, so either field can hold null afterwards.
     */
    String signSpeed = "";
    String familyId = "";
    @Override
    protected void init() {

        tvTitle.setText("申请进度");
        imgBack.setOnClickListener(v -> finish());
        signSpeed = getIntent().getStringExtra("signspeed");
        familyId = getIntent().getStringExtra("familyId");
        // The detail request is sent before the status branch, so the name and number are
        // requested whatever the status is. Its reply fills them in later, on the callback.
        loadSigningView(familyId);
        // parseInt runs on the same string in each branch test. A null or non-numeric extra throws
        // NumberFormatException here, before any branch runs. A value other than 1, 2 or 3 keeps
        // the layout's default image and text, and no listener is set on the button here.
        if (Integer.parseInt(signSpeed) == 2) {
            tvFamilysignSpeed.setText("等待家族长审核...");
            ivFamilysignSpeed.setBackgroundResource(R.drawable.img_ddjzsq_sq);
            noApplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the backschedule request for the same family. The screen stays open,
                    // and its status text is not changed by the reply.
                    backSchedule(familyId);
                }
            });
        } else if (Integer.parseInt(signSpeed) == 3) {
            ivFamilysignSpeed.setBackgroundResource(R.drawable.icon_shsb_sqsb);
            tvFamilysignSpeed.setText("申请失败");
            noApplyButton.setText("再次申请");
            noApplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopens the signing form for the same family with applyagain set to "again".
                    // finish() then removes this screen, so back does not return to it.
                    Intent intent = new Intent(SignSpeedActivity.this, FamilySignActivity.class);
                    intent.putExtra("familyId", familyId);
                    intent.putExtra("applyagain", "again");
                    startActivity(intent);
                    finish();
                }
            });
        } else if (Integer.parseInt(signSpeed) == 1) {
            ivFamilysignSpeed.setBackgroundResource(R.drawable.icon_yqy_ysh);
            tvFamilysignSpeed.setText("已签约");
        }
    }
    /**
     * The user id is read from the stored login info through a chain of getters. A null anywhere
     * in that chain throws NullPointerException before the request is sent.
     */
    private void loadSigningView(String familyId) {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> post = OkGo.<String>post(HttpNet.host + "/api/family/signingview")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonSignDetail gsonSignDetail = JSON.parseObject(body, GsonSignDetail.class);
                // Only code 999 fills the two views. The + "" turns the title and commission into
                // text, so a null field is shown as "null". Any other code toasts the server's
                // message.
                if (gsonSignDetail.getCode() == 999) {
                    familysignSpeedName.setText(gsonSignDetail.getData().getTitle() + "");
                    familysignSpeedNum.setText(gsonSignDetail.getData().getCommission() + "");
                } else {
                    ToastUtils.s(SignSpeedActivity.this, gsonSignDetail.getMsg());
                }
            }
        });
    }
    /**
     * Posts the same user and family ids as loadSigningView. On success nothing on screen changes;
     * only a code other than 999 produces a toast.
     */
    private void backSchedule(String familyId) {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        PostRequest<String> post = OkGo.<String>post(HttpNet.host + "/api/family/backschedule")
                .tag(this)
                .params("user_id", userId)
                .params("family_id", familyId);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonSignDetail gsonSignDetail = JSON.parseObject(body, GsonSignDetail.class);
                if (gsonSignDetail.getCode() != 999) {
                    ToastUtils.s(SignSpeedActivity.this, gsonSignDetail.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_familysign_speed;
    }

}
