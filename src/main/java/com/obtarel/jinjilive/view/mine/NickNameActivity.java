/*
 * Lets the user change their nickname. init() starts loadProfile(), sets up the title bar and
 * wires the save and back buttons. loadProfile() fetches the current profile from
 * /api/info/mydata, puts the nickname into the edit box and passes nickname and avatar to the
 * live-room singleton through setSelfProfile. saveName() posts the typed text with the stored user
 * id to /api/info/savename and closes the screen when the server answers with code 999. Both
 * requests are tagged with this activity, and every response body is parsed as GsonManDetail.
 */
package com.obtarel.jinjilive.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class NickNameActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    /**
     * Holds the nickname as loaded from the server and as edited; the save handler reads its text
     * twice, once for the empty check and once for the value sent.
     */
    @BindView(R.id.et_mine_person_nickname)
    EditText etMinePersonNickname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up in the window's decor view, so the layout from getLayoutId() has
        // to be in place by now; a missing or mistyped id makes binding throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // The profile request is only started here and answers asynchronously, so the edit box is
        // filled later, and that setText replaces anything typed before the answer arrives.
        loadProfile();
        tvTitle.setText("修改昵称");
        rightTxt.setText("保存");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends nothing and closes the screen. Any other text is sent exactly
                // as typed, including text made only of spaces, and the screen closes once the
                // server accepts it.
                if (!"".equals(etMinePersonNickname.getText().toString())){
                    saveName(etMinePersonNickname.getText().toString());
                } else {
                    finish();
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void saveName(String nickname) {
        // The user id is read from the login info stored through HawkUtil; String.valueOf turns
        // whatever getUser_id returns into text for the form field.
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        String url = "/api/info/savename";
        OkGo.<String>post(HttpNet.host + url)                                        //请求方式和请求url
                .tag(this)                                          //请求的 tag, 主要用于取消对应的请求
                .params("user_id", userId)
                .params("nickname", nickname)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only onSuccess is overridden, so a failed request shows no message and
                        // the screen stays open.
                        String data = response.body();
                        LogUtil.d(data);
                        GsonManDetail gsonManDetail = JSON.parseObject(data, GsonManDetail.class);
                        // Only code 999 counts as success. Any other code shows the server's
                        // message and keeps the screen open.
                        if (gsonManDetail.getCode() == 999) {
                            finish();
                        } else {
                            ToastUtils.s(NickNameActivity.this, gsonManDetail.getMsg());
                        }
                    }

                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_person_nickname;
    }

    /**
     * Loads the same /api/info/mydata profile that PersonActivity loads, but uses it only for the
     * nickname box and the live-room profile.
     */
    private void loadProfile() {
        String userId = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());
        String url = "/api/info/mydata";
        OkGo.<String>post(HttpNet.host + url)                                        //请求方式和请求url
                .tag(this)                                          //请求的 tag, 主要用于取消对应的请求
                .params("user_id", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtil.d(data);
                        GsonManDetail gsonManDetail = JSON.parseObject(data, GsonManDetail.class);
                        if (gsonManDetail.getCode() == 999) {
                            // Keeps the live-room singleton's own nickname and avatar in step with
                            // what the server returned.
                            MLVBLiveRoom.sharedInstance(NickNameActivity.this).setSelfProfile(gsonManDetail.getData().getNickname(), gsonManDetail.getData().getHead_portrait());
                            // If the nickname is null, String.valueOf puts the text "null" into
                            // the box.
                            etMinePersonNickname.setText(String.valueOf(gsonManDetail.getData().getNickname()));
                        } else {
                            ToastUtils.s(NickNameActivity.this, gsonManDetail.getMsg());
                        }
                    }

                });
    }
}
