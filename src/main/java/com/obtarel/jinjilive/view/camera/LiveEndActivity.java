/*
 * End-of-live summary screen. init reads the live id, audience total, duration text, starting fan
 * count and share count from the intent, then starts two independent POST requests. overLive
 * reports the end of the session and fills the avatar, name, audience, earnings, duration and
 * share count. getMyInfo fetches the current user's data, saves it and fills the level and the fan
 * growth. The replies may arrive in either order because each one fills only its own views. Both
 * parse the body with fastjson and update the views only when the code is 999.
 */
package com.obtarel.jinjilive.view.camera;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.LogUtil;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.live.liveroom.ui.bean.OverLiveBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.txvdieo.play.GlideCircleTransform;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.live.base.BaseActivity;

public class LiveEndActivity extends BaseActivity {

    @BindView(R.id.streamerHead)
    ImageView streamerHead;
    @BindView(R.id.streamerName)
    TextView streamerName;
    @BindView(R.id.streamerLevel)
    TextView streamerLevel;
    @BindView(R.id.benefit)
    TextView benefit;
    @BindView(R.id.liveTime)
    TextView liveTime;
    @BindView(R.id.audienceNum)
    TextView audienceNum;
    @BindView(R.id.shareNumText)
    TextView shareNumText;
    @BindView(R.id.fansIncrease)
    TextView fansIncrease;
    @BindView(R.id.back)
    TextView back;
    /**
     * These values come from the launching intent. number_total falls back to default_num (0), and
     * the int extras fall back to 0 when they are absent.
     */
    private String live_id;
    private String live_time;
    private long default_num = 0;
    private long number_total;
    private int originalFansNum = 0;
    private int currentFans = 0;
    private int shareNum = 0;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void init() {
        live_id = getIntent().getStringExtra("live_id");
        number_total = getIntent().getLongExtra("number_total", default_num);
        live_time = getIntent().getStringExtra("live_time");
        originalFansNum = getIntent().getIntExtra("originalFansNum", 0);
        shareNum = getIntent().getIntExtra("shareNum", 0);
        Log.e("LiveEndActivity", "live_id=" + live_id + "number_total=" + number_total + "live_time=" + live_time);
        overLive();
        getMyInfo();
    }


    /**
     * 直播结束
     */
    public void overLive() {
        // Sends live_id and the number_total from the intent. The request is tagged with this
        // activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(HttpNet.host + "/api/other/overLive").tag(this).params("live_id", live_id).params("number_total", number_total).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                OverLiveBean bean = JSON.parseObject(body, OverLiveBean.class);
                // Any code other than 999 shows the server's msg as a toast instead of filling the
                // views.
                if (bean.getCode() == 999) {
                    Glide.with(LiveEndActivity.this).load(bean.getData().getHead_portrait()).transform(new GlideCircleTransform(LiveEndActivity.this)).into(streamerHead);
                    streamerName.setText(bean.getData().getNickname());
                    // The audience count comes from the server reply, not from the number_total
                    // that was sent. The duration and the share count come from the intent, not
                    // from the server.
                    audienceNum.setText(String.valueOf(bean.getData().getNumber_total()));
                    benefit.setText(String.valueOf(bean.getData().getEarnings_price()));
                    liveTime.setText(live_time);
                    shareNumText.setText(String.valueOf(shareNum));
                } else {
                    ToastUtils.s(LiveEndActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.s(LiveEndActivity.this, "接口返回失败overLive");
            }
        });
    }

    private void getMyInfo() {
        // Reads the user id from the stored login info and sends it as a string.
        String user_id = String.valueOf(HawkUtil.getInstance().getLoginInfo().getData().getUser_id());

        OkGo.<String>post(HttpNet.host + "/api/info/mydata").tag(this).params("user_id", user_id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.d(body);
                GsonManDetail detail = JSON.parseObject(body, GsonManDetail.class);
                if (detail.getCode() == 999) {
                    // Caches the fresh profile in HawkUtil before updating the views.
                    HawkUtil.getInstance().setUserInfo(detail);
                    streamerLevel.setText(String.valueOf(detail.getData().getLevel()));
                    currentFans = detail.getData().getFans_num();
                    // Fan growth is the current count minus the count passed in at launch. For
                    // example, 120 now and 100 at the start shows 20, and a drop in fans shows a
                    // negative number.
                    fansIncrease.setText(String.valueOf(currentFans - originalFansNum));
                } else {
                    ToastUtils.s(LiveEndActivity.this, detail.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.camera_live_end;
    }
}
