package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.RoomInfo;
import com.obtarel.jinjilive.live.liveroom.ui.fragment.LiveRoomChatFragment;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.camera.ChooseTypeActivity;
import com.obtarel.jinjilive.view.camera.LiveEndActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.newadd.ReportAnchorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class LiveTest extends BackendTestBase {

    private void logInAs(int userId) {
        HawkUtil.getInstance().setLoginInfo(JSON.parseObject("{\"code\":999,\"data\":{\"user_id\":" + userId + "}}", LoginInfo.class));
        HawkUtil.getInstance().setUserInfo(JSON.parseObject("{\"code\":999,\"data\":" + server.state.user(userId) + "}", GsonManDetail.class));
    }

    /** Publish on the main screen, then a title and a cover picked from the gallery and uploaded. */
    private ActivityController<CreateLiveActivity> startSetUp() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.publish));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateLiveActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CreateLiveActivity> controller = Robolectric.buildActivity(CreateLiveActivity.class, intent).setup();
        CreateLiveActivity live = controller.get();
        type(live, R.id.title, "晚间聊天");
        click(live.findViewById(R.id.chooseCoverPage));
        ShadowActivity.IntentForResult pick = shadowOf(live).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(live).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        until("cover uploaded", () -> live.findViewById(R.id.plus).getVisibility() == View.GONE);
        return controller;
    }

    private static LiveRoomChatFragment room(Activity activity) {
        android.app.Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
        return fragment instanceof LiveRoomChatFragment && fragment.getView() != null ? (LiveRoomChatFragment) fragment : null;
    }

    private static void confirmLeave(Activity activity) {
        click(activity.findViewById(R.id.quitRoomButton));
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("leave");
        click(dialog.getDialog().findViewById(R.id.dialog_live_error_sure));
    }

    /** Enters the seeded running live of user 1 as user 2 does from Home: the view request, then the room. */
    private CreateLiveActivity enterAsViewer() throws Exception {
        logInAs(2);
        JSONObject view = post("/api/live/theLiveView", "user_id=2&live_id=2&pass=");
        assertEquals(999, view.getIntValue("code"));
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.roomName = "2_1";
        roomInfo.roomID = "2";
        roomInfo.liveID = "2";
        Bundle bundle = new Bundle();
        bundle.putParcelable("roomInfo", roomInfo);
        bundle.putString("userID", "1");
        bundle.putBoolean("createRoom", false);
        bundle.putString("push_url", "");
        bundle.putString("live_id", "2");
        bundle.putString("enjoy_url", view.getJSONObject("data").getString("m3u8_play_url"));
        bundle.putString("room_type", "0");
        bundle.putString("category", "1");
        CreateLiveActivity live = open(CreateLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateLiveActivity.class).putExtra("type", 0).putExtras(bundle));
        until("the room", () -> room(live) != null);
        until("the anchor's name", () -> "小金主播".equals(((TextView) room(live).getView().findViewById(R.id.streamerName)).getText().toString()));
        return live;
    }

    @Test
    public void uncertifiedUserIsRefusedWithoutOpeningALive() throws Exception {
        logInAs(2);
        CreateLiveActivity live = startSetUp().get();
        click(live.findViewById(R.id.startLive));
        untilToast("您还没有成为主播哦");
        assertFalse(server.calls.contains("/api/live/openLive"));
        assertNull(room(live));
    }

    @Test
    public void anchorGoesLiveInAPaidRoomAndEndsWithTheSummary() throws Exception {
        logInAs(1);
        ActivityController<CreateLiveActivity> controller = startSetUp();
        CreateLiveActivity live = controller.get();

        click(live.findViewById(R.id.chooseCategory));
        ChooseTypeActivity category = next(live, ChooseTypeActivity.class);
        click(category.findViewById(R.id.gymLayout));
        assertTrue(category.isFinishing());
        controller.pause().resume();

        click(live.findViewById(R.id.chooseRoomType));
        AlertDialog roomType = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(roomType.findViewById(R.id.diamondRequiredRoomLayout));
        ((EditText) roomType.findViewById(R.id.limitInput)).setText("20");
        click(roomType.findViewById(R.id.cancel));
        assertFalse(roomType.isShowing());
        assertEquals("收费房间", ((TextView) live.findViewById(R.id.chooseRoomType)).getText().toString());

        click(live.findViewById(R.id.startLive));
        until("the room", () -> room(live) != null);
        JSONObject opened = server.state.find("lives", "title", "晚间聊天");
        assertEquals(1, opened.getIntValue("status"));
        assertEquals(2, opened.getIntValue("category"));
        assertEquals(2, opened.getIntValue("type"));
        assertEquals(20, opened.getIntValue("price"));
        assertEquals(View.GONE, live.findViewById(R.id.rootLayout2).getVisibility());
        until("the anchor's name", () -> "小金主播".equals(((TextView) room(live).getView().findViewById(R.id.streamerName)).getText().toString()));

        // A viewer pays the entry on another device; the live runs for five seconds.
        assertEquals(999, post("/api/live/theLiveView", "user_id=2&live_id=" + opened.getIntValue("live_id") + "&pass=").getIntValue("code"));
        assertEquals(10, server.state.user(2).getIntValue("diamond"));
        assertEquals(1220, server.state.find("wallets", "user_id", 1).getIntValue("diamond_wallet"));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("00:00:05", ((TextView) live.findViewById(R.id.liveTime)).getText().toString());

        confirmLeave(live);
        until("left the room", live::isFinishing);
        LiveEndActivity end = next(live, LiveEndActivity.class);
        until("the summary", () -> "1".equals(((TextView) end.findViewById(R.id.audienceNum)).getText().toString()));
        assertEquals("20", ((TextView) end.findViewById(R.id.benefit)).getText().toString());
        assertEquals("00:00:05", ((TextView) end.findViewById(R.id.liveTime)).getText().toString());
        assertEquals("小金主播", ((TextView) end.findViewById(R.id.streamerName)).getText().toString());
        assertEquals(0, opened.getIntValue("status"));
    }

    @Test
    public void viewerEntersChatsFollowsTheAnchorAndLeaves() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        assertEquals(View.GONE, live.findViewById(R.id.rootLayout2).getVisibility());

        click(live.findViewById(R.id.sendMessageButton));
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) input.findViewById(R.id.liveInput)).setText("主播晚上好");
        click(input.getButton(AlertDialog.BUTTON_POSITIVE));
        ListView chat = live.findViewById(R.id.chartList);
        assertEquals("Lv5 阿吉：主播晚上好", chat.getAdapter().getItem(0).toString());

        click(live.findViewById(R.id.follow));
        untilToast("关注成功");
        assertEquals(View.GONE, live.findViewById(R.id.follow).getVisibility());
        assertEquals("Lv5 阿吉：关注了主播", chat.getAdapter().getItem(1).toString());
        assertTrue(server.state.list("follows").toJSONString().contains("{\"user_id\":2,\"be_user_id\":1}"));

        confirmLeave(live);
        until("left the room", live::isFinishing);
        assertNull(shadowOf(live).getNextStartedActivity());
    }

    @Test
    public void viewerReportsTheAnchorFromTheShareSheet() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        click(live.findViewById(R.id.shareLiveRoomButton));
        assertEquals(View.VISIBLE, live.findViewById(R.id.shareRootLayout).getVisibility());
        click(live.findViewById(R.id.reportButton));
        ReportAnchorActivity report = next(live, ReportAnchorActivity.class);

        ((CheckBox) report.findViewById(R.id.report_anchor_check_2)).setChecked(true);
        type(report, R.id.editext_content_report_live, "直播内容虚假宣传");
        click(report.findViewById(R.id.button_report_live));
        untilToast("举报成功");
        assertTrue(report.isFinishing());
        JSONObject saved = server.state.find("reports", "live_id", "2");
        assertEquals("2", saved.getString("user_id"));
        assertEquals("欺诈", saved.getString("type"));
        assertEquals("直播内容虚假宣传", saved.getString("content"));
    }
}
