/*
 * Runs the owner's side of a voice room in two server round trips. createRoom packs the launch
 * extras; init asks the server to open the room and, on code 999, creates it on the voice service
 * and announces it; the back key asks the server to close it and, on 999, destroys the room and
 * opens the summary with the totals the server returned. Both requests carry the logged-in user's
 * id and the voice_id extra.
 */
package com.obtarel.jinjilive.vice.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.bean.VoiceOverBean;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.camera.VoiceActivity;
import com.tencent.live.activity.VoiceEndActivity;

/**
 * The voice room as its owner sees it: opening it tells the server and creates the room on the
 * voice service; the back key ends it and shows the summary (VoiceEndActivity).
 */
public class VoiceRoomAnchorActivity extends VoiceActivity {

    public static void createRoom(Activity activity, String roomTitle, String userId, String userName, String userAvatar, String coverUrl,
                                  int audioQuality, boolean needRequest, String roomId, String title, String pass, String type, String voiceId) {
        Intent intent = new Intent(activity, VoiceRoomAnchorActivity.class);
        // The room id is parsed here and travels as an int extra, so a roomId that is not a
        // decimal integer throws NumberFormatException before the screen starts; voice_id stays a
        // string because both requests read it with getStringExtra.
        intent.putExtra("room_id", Integer.parseInt(roomId));
        intent.putExtra("voice_id", voiceId);
        // Name and avatar are kept for the summary screen built in overVoice.
        intent.putExtra("anchor_name", userName);
        intent.putExtra("anchor_avatar", userAvatar);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        OkGo.<String>post(HttpNet.host + "/api/voice/createVoice")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("voice_id", getIntent().getStringExtra("voice_id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        // Any code but 999 leaves the voice service untouched: the server's
                        // message is shown and the screen closes. room_id falls back to 0 if the
                        // extra is missing.
                        if (999 == allResult.getCode()) {
                            voiceRoom.createRoom(getIntent().getIntExtra("room_id", 0));
                            voiceRoom.sendRoomTextMsg("创建了房间");
                        } else {
                            toast(allResult.getMsg());
                            finish();
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            overVoice();
            // Back is consumed so the screen stays open until the server confirms the end; a
            // refusal leaves the room running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void overVoice() {
        OkGo.<String>post(HttpNet.host + "/api/voice/overVoice")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("voice_id", getIntent().getStringExtra("voice_id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VoiceOverBean bean = JSON.parseObject(response.body(), VoiceOverBean.class);
                        if (999 == bean.getCode()) {
                            voiceRoom.destroyRoom();
                            Intent intent = new Intent(VoiceRoomAnchorActivity.this, VoiceEndActivity.class);
                            intent.putExtra("voice_id", getIntent().getStringExtra("voice_id"));
                            // Counts and price are sent as strings; live_time is passed as the
                            // server returned it.
                            intent.putExtra("number_total", String.valueOf(bean.getData().getNumber_total()));
                            intent.putExtra("live_time", bean.getData().getLive_time());
                            intent.putExtra("username", getIntent().getStringExtra("anchor_name"));
                            intent.putExtra("userAvar", getIntent().getStringExtra("anchor_avatar"));
                            intent.putExtra("price", String.valueOf(bean.getData().getPrice()));
                            startActivity(intent);
                            // Finishing after the summary starts keeps back from returning to the
                            // ended room.
                            finish();
                        } else {
                            toast(bean.getMsg());
                        }
                    }
                });
    }
}
