/*
 * Screen for editing the user's signature text. init loads the profile from the mydata endpoint.
 * That call hands the nickname and avatar to MLVBLiveRoom and puts the current introduction into
 * the input as a hint. Tapping the right-hand "保存" text posts the input to saveintroduce and
 * closes the screen at once, so the save reply is handled after the activity has finished.
 */
package com.obtarel.jinjilive.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.live.liveroom.MLVBLiveRoom;
import com.obtarel.jinjilive.util.HawkUtil;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

public class AutoGraphActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.et_mine_person_autograph)
    EditText etMinePersonAutograph;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_person_autograph;
    }

    @Override
    protected void init() {
        tvTitle.setText("修改签名");
        rightTxt.setText("保存");
        rightTxt.setVisibility(View.VISIBLE);
        loadProfile();

        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input text is sent as it stands, even when empty. finish runs right after
                // the request is queued, not when its reply arrives.
                saveIntroduce(etMinePersonAutograph.getText().toString());
                finish();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void saveIntroduce(String text) {
        // Posts the introduce text for the logged-in user. Success (code 999) is silent; any other
        // code shows the server message as a toast.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/info/saveintroduce")
                .tag(this)
                .params("user_id", user_id)
                .params("introduce", text)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonManDetail gsonManDetail = JSON.parseObject(body, GsonManDetail.class);
                        if (gsonManDetail.getCode() != 999) {
                            ToastUtils.s(AutoGraphActivity.this, gsonManDetail.getMsg());
                        }
                    }
                });
    }

    private void loadProfile() {
        // Fetches the user's profile for the signature screen. Any code other than 999 only shows
        // the server message.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/info/mydata")
                .tag(this)
                .params("user_id", user_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.d(body);
                        GsonManDetail gsonManDetail = JSON.parseObject(body, GsonManDetail.class);
                        // On code 999 the nickname and head portrait are first passed to
                        // MLVBLiveRoom's shared instance as the self profile, and then the hint is
                        // filled in.
                        if (gsonManDetail.getCode() == 999) {
                            //存储消息提供给腾讯
                            MLVBLiveRoom.sharedInstance(AutoGraphActivity.this).setSelfProfile(
                                    gsonManDetail.getData().getNickname(), gsonManDetail.getData().getHead_portrait());
                            // The introduction is set as a hint, so the field's actual text starts
                            // empty. String.valueOf turns a null introduce into the text "null".
                            etMinePersonAutograph.setHint(String.valueOf(gsonManDetail.getData().getIntroduce()));
                        } else {
                            ToastUtils.s(AutoGraphActivity.this, gsonManDetail.getMsg());
                        }
                    }
                });
    }

}
