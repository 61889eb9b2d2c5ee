package com.obtarel.jinjilive.live.liveroom.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.R;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.HongbaoUtil;

import java.util.function.Consumer;

/**
 * The live room's red packets. While the config's red-packet-rain window is open, entering the
 * room runs a countdown, then the rain shows for redsrain_time seconds. A user in the room sends
 * diamonds as a packet in parts, which the others grab. A tap on the packet (hongbaoyuView) grabs
 * the sent packet shown, else one of the rain.
 */
final class LiveRoomHongbao {
    /** Seconds of the countdown before the rain. */
    private static final int COUNT_DOWN = 3;

    private final LiveRoomChatFragment room;
    private final Handler handler;
    private final Context context;
    private final String liveId;
    private boolean raining;
    /** The sent packet shown (null: none). */
    private String redId;

    LiveRoomHongbao(LiveRoomChatFragment room, Handler handler, String liveId) {
        this.room = room;
        this.handler = handler;
        this.context = room.getActivity().getApplicationContext();
        this.liveId = liveId;
    }

    /** The countdown, then the rain, when the window is open. */
    void startRain() {
        if (!HongbaoUtil.redRainOpen()) {
            return;
        }
        room.beforeHongbaoyu.setVisibility(View.VISIBLE);
        room.hongbaoyuCountDownLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i <= COUNT_DOWN; i++) {
            int left = COUNT_DOWN - i;
            handler.postDelayed(() -> countDown(left), i * 1000L);
        }
    }

    private void countDown(int left) {
        room.hongbaoyuCountDown.setImageLevel(left);
        if (left > 0) {
            return;
        }
        room.beforeHongbaoyu.setVisibility(View.GONE);
        room.hongbaoyuCountDownLayout.setVisibility(View.GONE);
        raining = true;
        showPacket();
        handler.postDelayed(() -> {
            raining = false;
            showPacket();
        }, Integer.parseInt(HongbaoUtil.config().getRedsrain_time()) * 1000L);
    }

    private void showPacket() {
        room.hongbaoyuView.setVisibility(raining || redId != null ? View.VISIBLE : View.GONE);
    }

    /** A packet another user sent to the room. */
    void onReceived(String message) {
        redId = JSON.parseObject(message).getString("red_id");
        showPacket();
    }

    /** The tap on the packet. */
    void grab() {
        if (redId != null) {
            HongbaoUtil.grab(context, "/api/red/grab", redId);
            redId = null;
            showPacket();
        } else {
            HongbaoUtil.grab(context, "/api/red/redRain", null);
        }
    }

    /** Asks for the diamonds and the count, and sends the packet; onSent gets the room's message. */
    void showSendDialog(Consumer<String> onSent) {
        View view = View.inflate(room.getActivity(), R.layout.dialog_send_hongbao, null);
        EditText price = view.findViewById(R.id.hongbaoPrice);
        EditText num = view.findViewById(R.id.hongbaoNum);
        new AlertDialog.Builder(room.getActivity())
                .setTitle("发红包")
                .setView(view)
                .setPositiveButton("发送", (dialog, which) -> OkGo.<String>post(HttpNet.host + "/api/red/send").tag(room)
                        .params("user_id", HawkUtil.getInstance().getLoginInfo().getData().getUser_id())
                        .params("live_id", liveId)
                        .params("price", price.getText().toString().trim())
                        .params("num", num.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject body = JSON.parseObject(response.body());
                                Toast.makeText(context, body.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (body.getIntValue("code") == 999) {
                                    onSent.accept(body.getString("data"));
                                }
                            }
                        }))
                .show();
    }
}
