/*
 * Exercises the live-room screen end to end against the in-process backend and the IM and video
 * classes the tests drive: an anchor setting up and opening a live, a viewer entering, chat,
 * follow, gifts, rankings, link-mic messages, reporting, sign-in retry, recreation and guard
 * purchase. Tests sign in by writing login and user JSON into HawkUtil instead of using the login
 * screen. They reach a viewer's room by posting the view request and then building
 * CreateLiveActivity with a hand-made bundle. Outcomes are read both from views and from
 * server.state, which the backend changes in place. Room messages from another device are fed into
 * V2TIMManager and the messages sent are read back from it, so both sides of the link-mic exchange
 * are checked.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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

import androidx.recyclerview.widget.RecyclerView;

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
import com.obtarel.jinjilive.view.dialog.LiveAskActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.mine.MyDetailActivity;
import com.obtarel.jinjilive.view.newadd.ReportAnchorActivity;
import com.obtarel.txvdieo.external.AllRankListActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

public class LiveTest extends BackendTestBase {

    private void logInAs(int userId) {
        // Only user_id is set in the login info, with code 999 as the backend's success code; the
        // user details come from the seed record in server.state, so the screens read that user as
        // signed in without any login request.
        HawkUtil.getInstance().setLoginInfo(JSON.parseObject("{\"code\":999,\"data\":{\"user_id\":" + userId + "}}", LoginInfo.class));
        HawkUtil.getInstance().setUserInfo(JSON.parseObject("{\"code\":999,\"data\":" + server.state.user(userId) + "}", GsonManDetail.class));
    }

    /**
     * Publish on the main screen and 开直播, then a title and a cover picked from the gallery and
     * uploaded.
     */
    private ActivityController<CreateLiveActivity> startSetUp() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.publish));
        // Item 0 of the publish chooser starts the live set-up; its intent is taken from the
        // shadow and built by hand, so the test keeps the controller for pause, resume and
        // recreate.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateLiveActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CreateLiveActivity> controller = Robolectric.buildActivity(CreateLiveActivity.class, intent).setup();
        CreateLiveActivity live = controller.get();
        type(live, R.id.title, "晚间聊天");
        click(live.findViewById(R.id.chooseCoverPage));
        ShadowActivity.IntentForResult pick = shadowOf(live).getNextStartedActivityForResult();
        // Picking a cover must use request code 188; the result hands back a file URI to a small
        // temporary file with a .png name.
        assertEquals(188, pick.requestCode);
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(live).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // The plus icon disappears once the cover upload has finished and the cover is shown,
        // which marks the end of set-up.
        until("cover uploaded", () -> live.findViewById(R.id.plus).getVisibility() == View.GONE);
        return controller;
    }

    /** Sends the filled report form; gives the report the backend then holds on what key names. */
    static JSONObject submitReport(ReportAnchorActivity report, BackendServer server, String key, String id) {
        // The method is static so other test classes can pass in their own backend; the report
        // screen must finish itself after the success toast, and the stored report is then looked
        // up in "reports" by the given key and value.
        click(report.findViewById(R.id.button_report_live));
        untilToast("举报成功");
        assertTrue(report.isFinishing());
        return server.state.find("reports", key, id);
    }

    private static LiveRoomChatFragment room(Activity activity) {
        // The result stays null until the chat fragment has been added and has created its view,
        // so waiting for non-null waits for the room's interface.
        android.app.Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.mlvb_rtmproom_fragment_container2);
        return fragment instanceof LiveRoomChatFragment && fragment.getView() != null ? (LiveRoomChatFragment) fragment : null;
    }

    private static void confirmLeave(Activity activity) {
        click(activity.findViewById(R.id.quitRoomButton));
        // Quitting shows a dialog fragment tagged "leave", and its confirm button is what actually
        // leaves the room.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("leave");
        click(dialog.getDialog().findViewById(R.id.dialog_live_error_sure));
    }

    /** Enters the seeded running live of user 1 as user 2 does from Home: the view request, then the room. */
    private CreateLiveActivity enterAsViewer() throws Exception {
        // Waiting for the anchor's name as well as the room means the room's data has loaded, not
        // just its layout.
        CreateLiveActivity live = openAsViewer().get();
        until("the room", () -> room(live) != null);
        until("the anchor's name", () -> "小金主播".equals(((TextView) room(live).getView().findViewById(R.id.streamerName)).getText().toString()));
        return live;
    }

    private ActivityController<CreateLiveActivity> openAsViewer() throws Exception {
        logInAs(2);
        // The view request registers user 2 as a viewer of live 2 on the backend and returns the
        // m3u8 play URL that the bundle passes on as enjoy_url.
        JSONObject view = post("/api/live/theLiveView", "user_id=2&live_id=2&pass=");
        assertEquals(999, view.getIntValue("code"));
        // The extras match what ListRowsTest expects from the row of live 2: live id 2, ordinary
        // room type 0 and user 1. The flags say the room is joined rather than created, with no
        // push URL.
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
        // Building the activity directly skips the Home list, and setup() runs it through create,
        // start and resume.
        return Robolectric.buildActivity(CreateLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateLiveActivity.class).putExtra("type", 0).putExtras(bundle)).setup();
    }

    @Test
    public void uncertifiedUserIsRefusedWithoutOpeningALive() throws Exception {
        logInAs(2);
        CreateLiveActivity live = startSetUp().get();
        // User 2 is signed in, so starting is refused on the client: no openLive call reaches the
        // backend and no room is added.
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
        // The gym choice is stored as category 2, which the live record asserts below, and the
        // chooser closes itself.
        click(category.findViewById(R.id.gymLayout));
        assertTrue(category.isFinishing());
        // Pausing and resuming the set-up screen plays the return from the chooser before the room
        // type is picked.
        controller.pause().resume();

        click(live.findViewById(R.id.chooseRoomType));
        AlertDialog roomType = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the diamond-required room with a limit of 20 and then closing with cancel keeps
        // the choice: the button reads the paid-room label, and the live record gets type 2 and
        // price 20.
        click(roomType.findViewById(R.id.diamondRequiredRoomLayout));
        ((EditText) roomType.findViewById(R.id.limitInput)).setText("20");
        click(roomType.findViewById(R.id.cancel));
        assertFalse(roomType.isShowing());
        assertEquals("收费房间", ((TextView) live.findViewById(R.id.chooseRoomType)).getText().toString());

        click(live.findViewById(R.id.startLive));
        until("the room", () -> room(live) != null);
        // The backend's live record is found by its title; it is the same object that is read
        // again after leaving, so its status going from 1 to 0 shows the backend updated it in
        // place.
        JSONObject opened = server.state.find("lives", "title", "晚间聊天");
        assertEquals(1, opened.getIntValue("status"));
        assertEquals(2, opened.getIntValue("category"));
        assertEquals(2, opened.getIntValue("type"));
        assertEquals(20, opened.getIntValue("price"));
        // The set-up layer is hidden once the room is shown.
        assertEquals(View.GONE, live.findViewById(R.id.rootLayout2).getVisibility());
        until("the anchor's name", () -> "小金主播".equals(((TextView) room(live).getView().findViewById(R.id.streamerName)).getText().toString()));

        // A viewer pays the entry on another device; the live runs for five seconds.
        assertEquals(999, post("/api/live/theLiveView", "user_id=2&live_id=" + opened.getIntValue("live_id") + "&pass=").getIntValue("code"));
        // The viewer's balance falls by the entry price of 20, from the 30 diamonds the gift tests
        // start with to 10, and the anchor's diamond wallet is checked after the payment.
        assertEquals(10, server.state.user(2).getIntValue("diamond"));
        assertEquals(1220, server.state.find("wallets", "user_id", 1).getIntValue("diamond_wallet"));
        // Advancing the main looper one second at a time for five steps makes the live timer read
        // five seconds.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("00:00:05", ((TextView) live.findViewById(R.id.liveTime)).getText().toString());

        // Leaving as anchor starts the summary screen, which shows one viewer, the 20-diamond
        // entry as earnings, the same duration and the anchor's name.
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
        // The chat row is prefixed with the sender's level and nickname, and the first adapter
        // item is the viewer's own message.
        click(input.getButton(AlertDialog.BUTTON_POSITIVE));
        ListView chat = live.findViewById(R.id.chartList);
        assertEquals("Lv5 阿吉：主播晚上好", chat.getAdapter().getItem(0).toString());

        // Following hides the button, adds a chat line and stores the pair user 2 following user 1
        // in the backend's follows list.
        click(live.findViewById(R.id.follow));
        untilToast("关注成功");
        assertEquals(View.GONE, live.findViewById(R.id.follow).getVisibility());
        assertEquals("Lv5 阿吉：关注了主播", chat.getAdapter().getItem(1).toString());
        assertTrue(server.state.list("follows").toJSONString().contains("{\"user_id\":2,\"be_user_id\":1}"));

        confirmLeave(live);
        until("left the room", live::isFinishing);
        // Unlike the anchor, a leaving viewer starts no summary screen.
        assertNull(shadowOf(live).getNextStartedActivity());

        CreateLiveActivity again = enterAsViewer();
        // In a fresh room the follow button stays hidden, so the follow state comes back from the
        // backend rather than from the closed screen.
        until("the follow state", () -> again.findViewById(R.id.follow).getVisibility() == View.GONE);
    }

    private static String balance(Dialog giftPanel) {
        return ((TextView) giftPanel.findViewById(R.id.giftBalance)).getText().toString();
    }

    /** The gift panel the viewer's button beside share opens, with the gifts listed and one picked. */
    private static Dialog pickGift(CreateLiveActivity live, int position) {
        // The panel is the latest dialog; the test waits for the four listed gifts and checks the
        // starting balance of 30 before picking one.
        click(live.findViewById(R.id.sendGiftOrManagement));
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView gifts = panel.findViewById(R.id.giftList);
        until("the gifts", () -> MineTest.count(gifts) == 4);
        assertEquals("钻石余额：30", balance(panel));
        // Reading the cell first lays out the row, so findViewHolderForAdapterPosition returns a
        // holder to click, as with the guard types below.
        MineTest.cell(gifts, position, R.id.giftName);
        click(gifts.findViewHolderForAdapterPosition(position).itemView);
        return panel;
    }

    @Test
    public void viewerSendsAGiftThatTheRoomShowsAndTheAnchorCounts() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        RecyclerView audience = live.findViewById(R.id.audienceListView);
        assertEquals(View.VISIBLE, audience.getVisibility());
        assertEquals("阿吉", MineTest.cell(audience, 0, R.id.audienceName));

        // Gift 1 costs 10 diamonds, so sending 2 costs 20: the balance drops from 30 to 10 and the
        // room's diamond counter reads 20.
        Dialog panel = pickGift(live, 1);
        assertEquals("爱心", MineTest.cell(panel.findViewById(R.id.giftList), 1, R.id.giftName));
        assertEquals("10钻石", MineTest.cell(panel.findViewById(R.id.giftList), 1, R.id.giftPrice));
        ((EditText) panel.findViewById(R.id.giftNum)).setText("2");
        click(panel.findViewById(R.id.giftSend));
        untilToast("赠送成功");
        assertEquals("钻石余额：10", balance(panel));
        assertEquals(10, server.state.user(2).getIntValue("diamond"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.giftDanmuLayout).getVisibility());
        assertEquals("阿吉 送出 爱心", MineTest.text(live, R.id.giftDanmuGiftName));
        assertEquals("x2", MineTest.text(live, R.id.giftDanmuGiftNum));
        assertEquals("20", MineTest.text(live, R.id.diamondNumText));

        // Switching the sign-in to the anchor shows the same 20 diamonds in the summary for live 2
        // and as the first row of the anchor's received gifts, attributed to the viewer.
        logInAs(1);
        LiveEndActivity end = open(LiveEndActivity.class, MineTest.screen(LiveEndActivity.class).putExtra("live_id", "2"));
        until("the summary", () -> "20".equals(MineTest.text(end, R.id.benefit)));
        MyDetailActivity detail = open(MyDetailActivity.class, MineTest.screen(MyDetailActivity.class));
        RecyclerView received = detail.findViewById(R.id.detail_left_recyclerview);
        until("received gifts", () -> MineTest.count(received) == 4);
        assertEquals("20", MineTest.cell(received, 0, R.id.detail_item_1));
        assertEquals("阿吉", MineTest.cell(received, 0, R.id.detail_item_3));
    }

    @Test
    public void aGiftDearerThanTheBalanceIsRefused() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        Dialog panel = pickGift(live, 2);
        // Gift 2 costs more than the 30 diamonds held, so sending one is refused.
        click(panel.findViewById(R.id.giftSend));
        untilToast("钻石不足");
        // The refusal leaves the balance at 30, adds no row to gift_logs, shows no gift banner and
        // leaves the counter at "0".
        assertEquals(30, server.state.user(2).getIntValue("diamond"));
        assertEquals(5, server.state.list("gift_logs").size());
        assertEquals(View.GONE, live.findViewById(R.id.giftDanmuLayout).getVisibility());
        assertEquals("0", MineTest.text(live, R.id.diamondNumText));
    }

    @Test
    public void theDiamondCounterOpensTheRankingOfTheAnchorsGivers() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        click(live.findViewById(R.id.diamondLayout));
        AllRankListActivity ranking = next(live, AllRankListActivity.class);
        until("today's ranking", () -> server.calls.contains("/api/info/rankingList"));
        // The fourth checkbox switches the ranking from today to all time, whose first row is the
        // viewer with their points and an extra view shown.
        click(ranking.findViewById(R.id.checkbox4_ranklist));
        until("all-time ranking", () -> "阿吉".equals(MineTest.text(ranking, R.id.tv11_ranklist)));
        assertEquals("686积分", MineTest.text(ranking, R.id.money11_ranklist));
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.xuwei12_ranklist).getVisibility());
    }

    @Test
    public void moreStreamersAreListedByName() throws Exception {
        // User 71 opens a second live directly through the backend, so the more-streamers list has
        // exactly one other live, shown as name, two spaces and title.
        assertEquals(999, post("/api/live/openLive", "user_id=71&title=夜聊&cover=c.png&category=1&type=0").getIntValue("code"));
        CreateLiveActivity live = enterAsViewer();
        click(live.findViewById(R.id.moreStreamer));
        RecyclerView others = live.findViewById(R.id.moreStreamerList);
        until("more streamers", () -> MineTest.count(others) == 1);
        assertEquals("彩虹小鹿  夜聊", MineTest.cell(others, 0, R.id.moreStreamerName));
    }

    /** The other phone's room message, handed to the IM stand-in as the service delivers it. */
    private static void fromOtherPhone(String roomId, String userId, String message) {
        // The payload is UTF-8 JSON bytes; idling the main looper afterwards lets the room handle
        // the message before the test asserts.
        V2TIMManager.getInstance().receiveGroupCustomMessage(roomId, userId, message.getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message this phone sent to the room, checked for its cmd and one field. */
    private static JSONObject lastSent(String roomId, String cmd, String key, String value) {
        List<byte[]> sent = V2TIMManager.getInstance().getSentGroupMessages(roomId);
        // Only the newest message sent to that room is checked, and the test fails if none was
        // sent.
        JSONObject last = JSON.parseObject(new String(sent.get(sent.size() - 1), StandardCharsets.UTF_8));
        assertEquals(cmd, last.getString("cmd"));
        assertEquals(value, last.getString(key));
        return last;
    }

    @Test
    public void viewerAsksToLinkMicsIsRefusedThenLinksUntilTheAnchorEndsIt() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        TextView state = live.findViewById(R.id.videoChatText);
        TXCloudVideoView linked = live.findViewById(R.id.pkRightVideo);
        assertEquals(View.VISIBLE, live.findViewById(R.id.videoChatButton).getVisibility());
        click(live.findViewById(R.id.videoChatButton));
        // The request is sent at once as linkRequest with the viewer's nickname, and the button
        // waits for the anchor.
        assertEquals("等待主播同意", state.getText().toString());
        lastSent("2", "linkRequest", "userName", "阿吉");

        // A linkResponse to user 2 with no msg is a refusal: a toast shows and the button returns
        // to its idle text.
        fromOtherPhone("2", "1", "{\"cmd\":\"linkResponse\",\"userName\":\"小金主播\",\"to\":\"2\"}");
        untilToast("主播拒绝了你的连麦请求");
        assertEquals("连麦", state.getText().toString());

        click(live.findViewById(R.id.videoChatButton));
        String agreed = "{\"cmd\":\"linkResponse\",\"userName\":\"小金主播\",\"to\":\"%s\",\"msg\":\"rtmp://live.invalid/live/jinji_2_%s\"}";
        // An agreement addressed to user 3 is ignored and the viewer keeps waiting; only the one
        // addressed to user 2 starts the link.
        fromOtherPhone("2", "1", String.format(agreed, "3", "3"));
        assertEquals("等待主播同意", state.getText().toString());
        fromOtherPhone("2", "1", String.format(agreed, "2", "2"));
        assertEquals("连麦中", state.getText().toString());
        assertEquals(View.VISIBLE, linked.getVisibility());
        // On the viewer's side the linked view shows the local camera, and the viewer announces
        // its stream with linkJoin.
        assertEquals(TXCloudVideoView.CAMERA, linked.getShown());
        lastSent("2", "linkJoin", "msg", "rtmp://live.invalid/live/jinji_2_2");

        // linkKick from the anchor ends the link, clears the linked view and makes the viewer send
        // linkQuit.
        fromOtherPhone("2", "1", "{\"cmd\":\"linkKick\",\"userName\":\"小金主播\",\"to\":\"2\"}");
        untilToast("主播结束了连麦");
        assertEquals("连麦", state.getText().toString());
        assertEquals(View.GONE, linked.getVisibility());
        assertNull(linked.getShown());
        lastSent("2", "linkQuit", "userName", "阿吉");
    }

    @Test
    public void anchorRefusesAndAgreesToLinkMicsPlaysTheViewerAndEndsTheLink() throws Exception {
        logInAs(1);
        CreateLiveActivity live = startSetUp().get();
        click(live.findViewById(R.id.startLive));
        until("the room", () -> room(live) != null);
        // The backend's room_id for the new live is the group the link messages go through.
        String roomId = server.state.find("lives", "title", "晚间聊天").getString("room_id");
        // The link button is hidden for the anchor until a viewer links.
        assertEquals(View.GONE, live.findViewById(R.id.videoChatButton).getVisibility());

        String ask = "{\"cmd\":\"linkRequest\",\"userName\":\"阿吉\",\"msg\":\"请求与你连麦\"}";
        fromOtherPhone(roomId, "2", ask);
        // An incoming linkRequest opens the ask screen, which shows the requester's name and
        // message.
        LiveAskActivity refuse = next(live, LiveAskActivity.class);
        assertEquals("阿吉 请求与你连麦", ((TextView) refuse.findViewById(R.id.askText)).getText().toString());
        click(refuse.findViewById(R.id.askRefuse));
        assertTrue(refuse.isFinishing());
        // Refusing closes the ask screen and sends a linkResponse to user 2 without a msg field.
        assertNull(lastSent(roomId, "linkResponse", "to", "2").getString("msg"));

        fromOtherPhone(roomId, "2", ask);
        click(next(live, LiveAskActivity.class).findViewById(R.id.askAgree));
        // Agreeing sends the stream address for the viewer in msg, which must be an rtmp URL.
        String stream = lastSent(roomId, "linkResponse", "to", "2").getString("msg");
        assertTrue(stream, stream.startsWith("rtmp://"));

        // When the viewer's linkJoin arrives, the anchor plays that stream address in the linked
        // view, where the viewer's side shows the camera.
        fromOtherPhone(roomId, "2", "{\"cmd\":\"linkJoin\",\"userName\":\"阿吉\",\"msg\":\"" + stream + "\"}");
        TXCloudVideoView linked = live.findViewById(R.id.pkRightVideo);
        assertEquals(View.VISIBLE, linked.getVisibility());
        assertEquals(stream, linked.getShown());
        assertEquals("结束连麦", ((TextView) live.findViewById(R.id.videoChatText)).getText().toString());

        // The same button now ends the link: it sends linkKick to user 2, hides the linked view
        // and hides the button again.
        click(live.findViewById(R.id.videoChatButton));
        lastSent(roomId, "linkKick", "to", "2");
        assertEquals(View.GONE, linked.getVisibility());
        assertNull(linked.getShown());
        assertEquals(View.GONE, live.findViewById(R.id.videoChatButton).getVisibility());
    }

    @Test
    public void viewerReportsTheAnchorFromTheShareSheet() throws Exception {
        CreateLiveActivity live = enterAsViewer();
        click(live.findViewById(R.id.shareLiveRoomButton));
        assertEquals(View.VISIBLE, live.findViewById(R.id.shareRootLayout).getVisibility());
        click(live.findViewById(R.id.reportButton));
        ReportAnchorActivity report = next(live, ReportAnchorActivity.class);

        ((CheckBox) report.findViewById(R.id.report_anchor_check_1)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.report_anchor_check_2)).setChecked(true);
        // Two reasons are ticked and a text is typed; the backend stores the reporter as the
        // string "2", one type string for the ticked reasons, and the text.
        type(report, R.id.editext_content_report_live, "直播内容虚假宣传");
        JSONObject saved = submitReport(report, server, "live_id", "2");
        assertEquals("2", saved.getString("user_id"));
        assertEquals("欺诈", saved.getString("type"));
        assertEquals("直播内容虚假宣传", saved.getString("content"));
    }

    /** The live platform refuses the sign-in (its kit not ready, as when offline); the error's 重试 signs in again. */
    private static <T> T signInFailsThenRetry(Callable<T> start) throws Exception {
        // TUIKit.appContext is a static field, so it is cleared with a null target, which makes
        // the next sign-in fail and show the error dialog.
        Field ready = TUIKit.class.getDeclaredField("appContext");
        ready.setAccessible(true);
        ready.set(null, null);
        T started = start.call();
        // The dialog counts only when it is showing and its positive button has the retry text.
        until("the error with 重试", () -> {
            AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            return error != null && error.isShowing() && error.getButton(AlertDialog.BUTTON_POSITIVE) != null
                    && "重试".contentEquals(error.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        });
        // Setting the kit up again before clicking retry lets the second sign-in go through; the
        // toast with the same text shows that retry ran.
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        untilToast("重试");
        return started;
    }

    @Test
    public void aFailedSignInToTheLivePlatformIsShownAndRetriedForViewerAndAnchor() throws Exception {
        // The viewer's sign-in fails while the screen opens, but the anchor's fails only on the
        // start click, so the anchor's screen is set up before the kit is cleared.
        CreateLiveActivity viewer = signInFailsThenRetry(() -> openAsViewer().get());
        until("the viewer's room", () -> room(viewer) != null);

        logInAs(1);
        CreateLiveActivity anchor = startSetUp().get();
        signInFailsThenRetry(() -> anchor.findViewById(R.id.startLive).performClick());
        until("the anchor's room", () -> room(anchor) != null);
    }

    @Test
    public void theViewersChatSurvivesAndTheLeaveDialogClosesWhenTheScreenIsRecreated() throws Exception {
        ActivityController<CreateLiveActivity> controller = openAsViewer();
        until("the anchor's name", () -> room(controller.get()) != null
                && "小金主播".equals(((TextView) room(controller.get()).getView().findViewById(R.id.streamerName)).getText().toString()));
        // Tapping the anchor's header opens the private chat, and quitting opens the leave dialog,
        // so both dialogs are up when the screen is recreated.
        click(controller.get().findViewById(R.id.headLayout));
        click(controller.get().findViewById(R.id.quitRoomButton));
        // recreate destroys and rebuilds the activity, so fragments must be looked up on the new
        // instance from the controller.
        controller.recreate();
        android.app.FragmentManager fragments = controller.get().getFragmentManager();
        DialogFragment chat = (DialogFragment) fragments.findFragmentByTag("privateChat");
        // The private chat dialog comes back with the anchor's name, while after idling the leave
        // dialog is gone.
        assertEquals("小金主播", ((TextView) chat.getDialog().findViewById(R.id.tv_title_white)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("leave"));
    }

    @Test
    public void aGuardRowThatShowedNoSexShowsTheNextGuardsIcon() throws Exception {
        // User 73 gets sex 0 and a guard row for anchor 1, and user 2 gets 300 diamonds, enough to
        // buy a guard type.
        server.state.user(73).put("sex", 0);
        server.state.list("guards").add(JSON.parseObject("{\"anchor_id\":1,\"user_id\":73,\"total\":100}"));
        server.state.user(2).put("diamond", 300);
        CreateLiveActivity live = enterAsViewer();
        click(live.findViewById(R.id.guardLayout));
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView guards = panel.findViewById(R.id.guardList);
        until("the guard", () -> MineTest.count(guards) == 1);
        assertEquals("夜猫电台", MineTest.cell(guards, 0, R.id.guard_item_tv1));
        RecyclerView types = panel.findViewById(R.id.guardTypeList);
        until("the guard types", () -> MineTest.count(types) == 3);
        MineTest.cell(types, 0, R.id.shouhu_item_tv111);  // lays the types out
        // The first guard type is chosen by clicking its text, then bought.
        click(types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shouhu_item_tv111));
        click(panel.findViewById(R.id.guardBuy));
        untilToast("开通成功");
        // After buying, the buyer is listed first of two guards, taking the row that first showed
        // user 73; its sex icon must be visible, so that row does not keep the hidden state from
        // the earlier guard.
        until("the buyer listed", () -> MineTest.count(guards) == 2);
        assertEquals("阿吉", MineTest.cell(guards, 0, R.id.guard_item_tv1));
        assertEquals(View.VISIBLE, guards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.guard_item_sex).getVisibility());
    }
}
