/*
 * Runs a member's entry into a voice room: enterRoom packs the launch extras, and init asks the
 * server to admit the logged-in user to that voice_id, sending the pass extra along. Only code 999
 * leads to entering the room on the voice service and announcing the arrival; any other code shows
 * the server's message and closes the screen.
 */
package com.obtarel.jinjilive.vice.ui.room;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.bean.AllResult;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.camera.VoiceActivity;

/**
 * The voice room as a member sees it: the server admits the member (a password room by its
 * password), then the room is entered on the voice service; the back key leaves it.
 */
public class VoiceRoomAudienceActivity extends VoiceActivity {

    public static void enterRoom(Activity activity, int roomId, int voiceId, String anchorId, int audioQuality, String roomTitle,
                                 String anchorName, String anchorAvatar, String coverUrl, String roomContent, String type, String pass) {
        Intent intent = new Intent(activity, VoiceRoomAudienceActivity.class);
        intent.putExtra("room_id", roomId);
        // voiceId is turned into a string because init reads it with getStringExtra; an int extra
        // would read back as null there.
        intent.putExtra("voice_id", String.valueOf(voiceId));
        intent.putExtra("anchor_avatar", anchorAvatar);
        intent.putExtra("pass", pass);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        OkGo.<String>post(HttpNet.host + "/api/voice/enterVoice")
                .tag(this)
                .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                .params("voice_id", getIntent().getStringExtra("voice_id"))
                .params("pass", getIntent().getStringExtra("pass"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllResult allResult = JSON.parseObject(response.body(), AllResult.class);
                        if (999 == allResult.getCode()) {
                            // The int room_id from enterRoom picks the voice service room; it is 0
                            // if the extra is absent.
                            voiceRoom.enterRoom(getIntent().getIntExtra("room_id", 0));
                            voiceRoom.sendRoomTextMsg("进入了房间");
                        } else {
                            toast(allResult.getMsg());
                            finish();
                        }
                    }
                });
    }
}
