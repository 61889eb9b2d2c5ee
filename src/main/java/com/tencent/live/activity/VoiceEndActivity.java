/*
 * Shows the summary screen after a voice room ends. BaseActivity's onCreate inflates getLayoutId's
 * layout and then calls init. init looks up the views, reads the host name, avatar URL, audience
 * count, duration and diamond total from Intent string extras, and displays them. The avatar is
 * drawn round through Glide with GlideCircleTransform. The back button only finishes the activity.
 */
package com.tencent.live.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.live.R;
import com.tencent.live.base.BaseActivity;
import com.tencent.live.utils.GlideCircleTransform;

public class VoiceEndActivity extends BaseActivity implements View.OnClickListener {
    TextView liveEndTitle;
    ImageView liveEndHead;
    TextView liveEndName;
    TextView liveNum;
    TextView liveDiamonds;
    TextView liveDuration;
    Button backLive;
    private long default_num = 0;
    private String number_total;//观看人数
    private String live_time;//直播时间
    private String username;//主播名称
    private String userAvatar;//主播头像
    private String price;//钻石数
    private String voice_id;


    @Override
    protected int getLayoutId() {
        return R.layout.camera_live_end;
    }

    @Override
    protected void init() {
        liveEndTitle = findViewById(R.id.liveEndTitle);
        liveEndHead = findViewById(R.id.streamerHead);
        liveEndName = findViewById(R.id.streamerName);
        liveNum = findViewById(R.id.audienceNum);
        liveDiamonds = findViewById(R.id.benefit);
        liveDuration = findViewById(R.id.liveTime);
        backLive = findViewById(R.id.back);

        // The title is set in code, so it replaces whatever text the camera_live_end layout holds.
        liveEndTitle.setText("语音房已结束");




        voice_id=getIntent().getStringExtra("voice_id");
        number_total = getIntent().getStringExtra("number_total");
        live_time = getIntent().getStringExtra("live_time");
        username = getIntent().getStringExtra("username");
        // The avatar extra is read under the key "userAvar", so the sender must put it under
        // exactly that key.
        userAvatar = getIntent().getStringExtra("userAvar");
        price = getIntent().getStringExtra("price");

        Log.e("LiveEndActivity","voice_id="+voice_id+"number_total="+number_total+"live_time="+live_time);

        backLive.setOnClickListener(this);
        // The avatar URL loads asynchronously into the head view, cropped to a circle.
        Glide.with(this).load(userAvatar).transform(new GlideCircleTransform(VoiceEndActivity.this)).into(liveEndHead);
        liveEndName.setText(username);
        // All values are shown as the raw strings received, with no formatting or parsing; a
        // missing extra gives null and leaves the field empty.
        liveNum.setText(number_total);
        liveDiamonds.setText(price);
        liveDuration.setText(live_time);

    }

    @Override
    public void onClick(View view) {
        // Leaving goes through finish, so BaseActivity.onDestroy unregisters this screen from
        // ActivityUtil.
        finish();
    }
}
