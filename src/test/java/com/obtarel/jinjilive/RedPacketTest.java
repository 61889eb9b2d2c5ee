/*
 * Robolectric tests of red packets that log in through the real login screen, then check the
 * floating packet on the main screen, the countdown and rain inside a live room, a packet sent by
 * another phone, one sent by this user, and windows closed in the server config. Balances are read
 * straight from the server state after each grab or send. The main looper is advanced by hand to
 * pass the countdown and rain periods, and room messages from other phones are simulated by
 * feeding a custom group message into V2TIMManager.
 */
package com.obtarel.jinjilive;

import static com.obtarel.jinjilive.MainTest.item;
import static com.obtarel.jinjilive.MainTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.live.liveroom.ui.fragment.LiveRoomChatFragment;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.login.LoginActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.newadd.DrawableLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Red packets from the app's start as seed user 2 (30 diamonds), with the seeded open windows. */
public class RedPacketTest extends BackendTestBase {

    /**
     * Waits for the config to be stored before typing, then logs in with user 2's phone and
     * password and returns the main screen once login finishes.
     */
    private MainActivity logInFromStart() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        until("the config", () -> HawkUtil.getInstance().getConfig() != null);
        type(login, R.id.accountInput, "13800000002");
        type(login, R.id.passwordInput, "123456");
        click(login.findViewById(R.id.loginButton));
        until("main screen", login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** Home's row of user 1's running live, tapped. */
    private static CreateLiveActivity enterRoom(MainActivity main) {
        // The row is found by its title rather than by a fixed position, so the test does not
        // depend on list order.
        RecyclerView list = main.findViewById(R.id.roomListView);
        until("the live", () -> rows(list, R.id.nearby_main_item_name).contains("小金的直播间"));
        click(item(list, rows(list, R.id.nearby_main_item_name).indexOf("小金的直播间")));
        // The room starts after an asynchronous step, so the test waits for a started activity
        // before taking it.
        until("room opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        CreateLiveActivity live = next(main, CreateLiveActivity.class);
        until("the room", () -> room(live) != null);
        return live;
    }

    private static LiveRoomChatFragment room(Activity activity) {
        // Returns null until the chat fragment exists and has its view; enterRoom polls this.
        android.app.Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
        return fragment instanceof LiveRoomChatFragment && fragment.getView() != null ? (LiveRoomChatFragment) fragment : null;
    }

    private static void idleSeconds(int seconds) {
        // Runs queued main-looper tasks, including delayed ones that fall due within the given
        // time, which drives the countdown and rain timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int diamonds(int userId) {
        return server.state.user(userId).getIntValue("diamond");
    }

    /** The amount of the last platform packet grabbed, once its toast showed. */
    private int grabbed() {
        until("a grab", () -> !server.state.list("red_grabs").isEmpty());
        // The newest grab decides the amount, and the toast must name that same amount.
        int price = server.state.list("red_grabs").getJSONObject(server.state.list("red_grabs").size() - 1).getIntValue("price");
        untilToast("恭喜抢到" + price + "钻石");
        return price;
    }

    private static void sendHongbao(Activity live, String price, String num) {
        click(live.findViewById(R.id.sendHongbao));
        // Fills the latest alert dialog's price and count and confirms; the caller checks the
        // resulting toast.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.hongbaoPrice)).setText(price);
        ((EditText) dialog.findViewById(R.id.hongbaoNum)).setText(num);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void mainScreenPacketIsGrabbedOncePerWindow() throws Exception {
        MainActivity main = logInFromStart();
        DrawableLayout float_ = main.findViewById(R.id.hongbaoRootLayout);
        assertEquals(View.VISIBLE, float_.getVisibility());
        // A down and an up at the same spot, 10 ms apart, are fed to the float's touch handler as
        // a tap.
        float_.onTouch(float_, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        float_.onTouch(float_, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.hongbaoBackground).getVisibility());
        // The grabbed amount is added to the starting 30.
        assertEquals(30 + grabbed(), diamonds(2));

        click(main.findViewById(R.id.ribbonBackground));
        assertEquals(View.GONE, main.findViewById(R.id.hongbaoBackground).getVisibility());
        int before = diamonds(2);
        // A second try in the same window is refused and leaves the balance unchanged.
        click(main.findViewById(R.id.hongbaoImg));
        untilToast("您已经抢过这个红包了");
        assertEquals(before, diamonds(2));
    }

    @Test
    public void roomCountsDownThenTheRainIsGrabbedUntilItEnds() throws Exception {
        CreateLiveActivity live = enterRoom(logInFromStart());
        View rain = live.findViewById(R.id.hongbaoyuView);
        assertEquals(View.VISIBLE, live.findViewById(R.id.hongbaoyuCountDownLayout).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.beforeHongbaoyu).getVisibility());
        assertEquals(View.GONE, rain.getVisibility());

        // Three seconds pass the countdown, which hides as the rain appears.
        idleSeconds(3);
        assertEquals(View.GONE, live.findViewById(R.id.hongbaoyuCountDownLayout).getVisibility());
        assertEquals(View.VISIBLE, rain.getVisibility());
        click(rain);
        assertEquals(30 + grabbed(), diamonds(2));

        // Thirty more seconds end the rain.
        idleSeconds(30);
        assertEquals(View.GONE, rain.getVisibility());
    }

    @Test
    public void packetSentToTheRoomIsGrabbedByTheOthersUntilNoneIsLeft() throws Exception {
        CreateLiveActivity live = enterRoom(logInFromStart());
        // The anchor's phone sends 7 diamonds in 2 parts; its room message reaches this phone.
        JSONObject sent = post("/api/red/send", "user_id=1&live_id=2&price=7&num=2");
        assertEquals(4993, diamonds(1));
        JSONObject message = new JSONObject();
        message.put("cmd", "custom");
        message.put("userName", "小金主播");
        message.put("customCmd", "hongbao");
        message.put("msg", sent.getString("data"));
        // Sent as group 2 from user 1, matching live_id 2, with the send response's data as msg.
        V2TIMManager.getInstance().receiveGroupCustomMessage("2", "1", message.toJSONString().getBytes(StandardCharsets.UTF_8));
        // Running the looper delivers the message so that the packet view appears.
        shadowOf(Looper.getMainLooper()).idle();
        View packet = live.findViewById(R.id.hongbaoyuView);
        assertEquals(View.VISIBLE, packet.getVisibility());

        click(packet);
        untilToast("恭喜抢到4钻石");
        // 30 plus the 4 grabbed makes 34, and the packet hides after the grab.
        assertEquals(34, diamonds(2));
        assertEquals(View.GONE, packet.getVisibility());
        String red = "&red_id=" + sent.getJSONObject("data").getString("red_id");
        // Of the 7 sent in two parts this user took 4, so user 71 gets the remaining 3 and user 72
        // finds none.
        assertEquals("恭喜抢到3钻石", post("/api/red/grab", "user_id=71" + red).getString("msg"));
        assertEquals("红包已被抢完", post("/api/red/grab", "user_id=72" + red).getString("msg"));
    }

    @Test
    public void sendingAPacketTakesTheDiamondsAndATooSmallBalanceIsRefused() throws Exception {
        CreateLiveActivity live = enterRoom(logInFromStart());
        sendHongbao(live, "100", "2");
        // 100 exceeds the 30 held, so nothing is taken.
        untilToast("钻石不足");
        assertEquals(30, diamonds(2));

        sendHongbao(live, "20", "2");
        untilToast("红包已发出");
        assertEquals(10, diamonds(2));
        JSONObject packet = server.state.find("red_packets", "user_id", 2);
        // 20 in 2 parts is split evenly into 10 and 10, leaving the sender 10.
        assertEquals("[10,10]", packet.getJSONArray("parts").toJSONString());
        ListView chat = live.findViewById(R.id.chartList);
        // The sender's own chat gets a line with its level and nickname.
        assertEquals("Lv5 阿吉：发了一个红包", chat.getAdapter().getItem(chat.getCount() - 1).toString());
    }

    @Test
    public void closedWindowsShowNoPacket() throws Exception {
        JSONObject config = server.state.data.getJSONObject("config");
        // Both values are changed on the server before login, so the app receives them with the
        // config and shows neither the main-screen packet nor the room's rain.
        config.put("one_red_is_open", "0");
        config.put("one_redrain_end_time", "2026-01-02 00:00:00");
        MainActivity main = logInFromStart();
        assertEquals(View.GONE, main.findViewById(R.id.hongbaoRootLayout).getVisibility());

        CreateLiveActivity live = enterRoom(main);
        assertEquals(View.GONE, live.findViewById(R.id.hongbaoyuCountDownLayout).getVisibility());
        idleSeconds(3);
        assertEquals(View.GONE, live.findViewById(R.id.hongbaoyuView).getVisibility());
    }
}
