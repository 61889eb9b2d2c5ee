/*
 * Tests the screens behind the Me tab one at a time: profile editing, album, levels, rankings,
 * live history and gift details. The static helpers are shared with MineTabTest. logIn stores a
 * login and signs in to IM, screen builds an explicit intent, and pick answers a gallery request
 * with a temp file. cell, count, scrollToEnd, firstShown and pullUp read or drive lists at fixed
 * sizes. Server writes are read back from server.state, and server.on can make a route fail.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.mine.AlbumActivity;
import com.obtarel.jinjilive.view.mine.AutoGraphActivity;
import com.obtarel.jinjilive.view.mine.GradeActivity;
import com.obtarel.jinjilive.view.mine.GradeExplainActivity;
import com.obtarel.jinjilive.view.mine.LiveActivity;
import com.obtarel.jinjilive.view.mine.MyDetailActivity;
import com.obtarel.jinjilive.view.mine.NickNameActivity;
import com.obtarel.jinjilive.view.mine.PersonActivity;
import com.obtarel.jinjilive.view.mine.RankListActivity;
import com.obtarel.jinjilive.view.mine.SexActivity;
import com.tencent.liteav.login.GenerateTestUserSig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import server.BackendServer;

/**
 * The Me tab's screens, opened as MineFragment opens them (no extras, or RankListActivity's from /
 * from_id), against the backend stand-in.
 */
public class MineTest extends BackendTestBase {

    /** Stores the login and signs in to IM, as LoginActivity does. */
    static void logIn(int userId) {
        LoginInfo.DataBean data = new LoginInfo.DataBean();
        data.setUser_id(userId);
        LoginInfo info = new LoginInfo();
        info.setCode(999);
        info.setData(data);
        HawkUtil.getInstance().setLoginInfo(info);
        String id = String.valueOf(userId);
        // The signature is generated from the id. Both callbacks are empty, so nothing here waits
        // for the sign-in or notices if it fails.
        TUIKit.login(id, GenerateTestUserSig.genTestUserSig(id), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    static Intent screen(Class<? extends Activity> type) {
        // Builds an explicit intent on the application context with no extras; callers add
        // whatever extras they need.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static String text(Activity activity, int id) {
        // Throws if the activity has no view with the id, or if that view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the gallery pick the screen asked for (request 188) with a new image file. */
    static void pick(Activity activity) throws Exception {
        // Three bytes are enough for a file to upload, but they are not a picture anything could
        // decode.
        pick(activity, new byte[]{1, 2, 3});
    }

    static void pick(Activity activity, byte[] image) throws Exception {
        // The request is taken off the activity's queue, so each tap that opens the gallery needs
        // its own pick. A request code other than 188 fails the test.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, asked.requestCode);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), image);
        // The temp file's Uri comes back as the result data with RESULT_OK.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The text of a view in a list row, once the list is laid out. */
    static String cell(RecyclerView list, int position, int id) {
        // Lays the list out at 1080 by 1920 so that holders exist for every row that fits. A row
        // beyond that height has no holder, and the lookup fails on null. Calling cell also
        // resizes a list that layOutLow shrank.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // Returns -1 when there is no adapter yet, which keeps "not loaded" apart from "loaded but
        // empty" (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out 300 pixels high and scrolls it to its end, where its refresh layout loads more. */
    static void scrollToEnd(RecyclerView list) {
        // At 300 pixels high, a full page overflows the view, so the scroll really moves.
        // RecyclerView stops the 100000-pixel scroll at the last row.
        layOutLow(list);
        list.scrollBy(0, 100000);
    }

    /** The position of the first row the list shows, laid out 300 pixels high. */
    static int firstShown(RecyclerView list) {
        layOutLow(list);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void layOutLow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
    }

    /** Waits until a reply is queued on the main looper, without running it. */
    static void untilReplyQueued() {
        // Polls every 10 ms while the main looper has nothing queued. It returns once something is
        // queued or after 15 seconds, never fails by itself, and leaves the queued work for the
        // caller to run.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Drags a finger up over the view, as a user pulls a list for more. */
    static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600 and moves up through 300 to 100 over 150 ms, all at x 100
        // in the view's coordinates: a 500-pixel upward drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void profileShowsTheFieldsAndSavesAvatarNicknameSexSignatureAndPicksABirthday() throws Exception {
        logIn(1);
        // Built through a controller rather than open, so the same activity can be paused and
        // resumed at the end of the test.
        ActivityController<PersonActivity> controller = Robolectric.buildActivity(PersonActivity.class, screen(PersonActivity.class)).setup();
        PersonActivity person = controller.get();
        // User 1's profile reply fills in the nickname, sex (女), signature and the birthday
        // 1998-06-18.
        until("profile", () -> "小金主播".equals(text(person, R.id.tv_person_nickname)));
        assertEquals("女", text(person, R.id.tv_person_sex));
        assertEquals("每晚八点直播，欢迎来玩", text(person, R.id.tv_person_autograph));
        assertEquals("1998-06-18", text(person, R.id.mine_person_date_tv));

        click(person.findViewById(R.id.iv_mine_person_tou));
        pick(person);
        until("avatar saved", () -> server.state.user(1).getString("head_portrait").startsWith(server.url() + "/uploads/"));

        click(person.findViewById(R.id.ll_person_nickname));
        NickNameActivity nickname = next(person, NickNameActivity.class);
        EditText name = nickname.findViewById(R.id.et_mine_person_nickname);
        // The nickname screen is prefilled with the current name. It closes once the new name is
        // saved, and the server then holds it.
        until("nickname filled in", () -> "小金主播".equals(name.getText().toString()));
        name.setText("金金");
        click(nickname.findViewById(R.id.right_txt));
        until("closed once saved", nickname::isFinishing);
        assertEquals("金金", server.state.user(1).getString("nickname"));

        click(person.findViewById(R.id.ll_person_sex));
        SexActivity sex = next(person, SexActivity.class);
        // Picking 男 stores sex 1 on the server and closes the screen.
        click(sex.findViewById(R.id.tv_sex_man));
        until("sex saved", sex::isFinishing);
        assertEquals(1, server.state.user(1).getIntValue("sex"));

        click(person.findViewById(R.id.ll_person_autograph));
        AutoGraphActivity signature = next(person, AutoGraphActivity.class);
        EditText field = signature.findViewById(R.id.et_mine_person_autograph);
        // The current signature is offered as the field's hint, not as its text.
        until("signature as hint", () -> "每晚八点直播，欢迎来玩".equals(String.valueOf(field.getHint())));
        field.setText("周末见");
        click(signature.findViewById(R.id.right_txt));
        until("signature saved", () -> "周末见".equals(server.state.user(1).getString("introduce")));

        click(person.findViewById(R.id.ll_person_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so (2000, 0, 2) shows as 2000-01-02. Only the
        // screen text is checked, not the server.
        picker.updateDate(2000, 0, 2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2000-01-02", text(person, R.id.mine_person_date_tv));

        // Pausing and resuming refreshes the screen, which must then show the saved nickname, sex
        // and signature.
        controller.pause().resume();
        until("saved fields shown", () -> "金金".equals(text(person, R.id.tv_person_nickname)));
        assertEquals("男", text(person, R.id.tv_person_sex));
        assertEquals("周末见", text(person, R.id.tv_person_autograph));
    }

    @Test
    public void emptyAlbumSaysSoThenPickedPhotosAreAddedAndCheckedOnesDeleted() throws Exception {
        logIn(2);
        AlbumActivity album = open(AlbumActivity.class, screen(AlbumActivity.class));
        untilToast("还没有上传相片");
        RecyclerView grid = album.findViewById(R.id.person_album_recyclerview);
        for (int i = 1; i <= 2; i++) {
            // A final copy of i for the lambda: after pick number n, the grid holds n photos.
            int photos = i;
            click(album.findViewById(R.id.mine_person_album));
            pick(album);
            until("photo " + photos + " in the album", () -> count(grid) == photos);
        }

        // right_txt toggles between 删除 and 编辑 mode. Two taps go there and back, so the check boxes
        // are hidden again.
        click(album.findViewById(R.id.right_txt));
        click(album.findViewById(R.id.right_txt));
        cell(grid, 0, R.id.person_album_item_check);
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.person_album_item_check).getVisibility());
        click(album.findViewById(R.id.right_txt));
        assertEquals("删除", text(album, R.id.right_txt));
        // cell is called only to lay the grid out, so the first holder can be read afterwards.
        cell(grid, 0, R.id.person_album_item_check);
        CheckBox first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.person_album_item_check);
        assertEquals(View.VISIBLE, first.getVisibility());
        // Checking the first photo and tapping 删除 removes it from the grid at once. The server
        // deletes its row afterwards, and the button returns to 编辑.
        first.performClick();
        click(album.findViewById(R.id.right_txt));
        assertEquals(1, count(grid));
        until("deleted on the server", () -> server.state.list("albums").size() == 1);
        assertEquals("编辑", text(album, R.id.right_txt));
    }

    @Test
    public void albumModeIsSwitchedWhileTheListFailsToLoad() {
        // The album list route replies with a failure, and the mode switch must still work with
        // nothing loaded.
        server.on("/api/info/albumlist", request -> BackendServer.fail("服务器繁忙"));
        logIn(2);
        AlbumActivity album = open(AlbumActivity.class, screen(AlbumActivity.class));
        click(album.findViewById(R.id.right_txt));
        assertEquals("删除", text(album, R.id.right_txt));
        click(album.findViewById(R.id.right_txt));
        assertEquals("编辑", text(album, R.id.right_txt));
    }

    @Test
    public void levelsShowUserAndAnchorProgressAndTheLevelTable() throws Exception {
        logIn(1);
        GradeActivity grade = open(GradeActivity.class, screen(GradeActivity.class));
        // User 1 is at level 12 with 7000 experience and 800 to go, so level 13 starts at 7800.
        until("user level", () -> "Lv.12".equals(text(grade, R.id.mine_grade_top_grade)));
        assertEquals("Lv.13", text(grade, R.id.grade_mine_right_grade));
        assertEquals("经验值：7000", text(grade, R.id.grade_main_lefttext));
        assertEquals("距离升级：800", text(grade, R.id.grade_main_righttext));

        click(grade.findViewById(R.id.anchor_grade_main));
        // The anchor tab reuses the same views and shows level 4, 1400 away from the next level.
        until("anchor level", () -> "Lv.4".equals(text(grade, R.id.mine_grade_top_grade)));
        assertEquals("距离升级：1400", text(grade, R.id.grade_main_righttext));

        // Opened after the anchor tab was chosen, the explanation has the anchor title. Its table
        // holds six levels, and row 1 is V2 at 500.
        click(grade.findViewById(R.id.ll_grade_main));
        GradeExplainActivity explain = next(grade, GradeExplainActivity.class);
        assertEquals("主播等级说明", text(explain, R.id.tv_title));
        RecyclerView table = explain.findViewById(R.id.grade_explain_recyclerview);
        until("anchor level table", () -> count(table) == 6);
        assertEquals("V2", cell(table, 1, R.id.explain_item_level));
        assertEquals("500", cell(table, 1, R.id.explain_item_value));
    }

    @Test
    public void rankingsRankByGiftsInThePeriodAndFollowFromThePodium() throws Exception {
        logIn(1);
        RankListActivity rank = open(RankListActivity.class,
                screen(RankListActivity.class).putExtra("from", "user").putExtra("from_id", "1"));
        // Nobody is ranked in the period the screen opens on, so a toast says so.
        untilToast("还没有用户上榜");

        click(rank.findViewById(R.id.checkbox4_ranklist));
        // checkbox4 changes the period. Its top giver, 阿吉 with 786 points, takes the podium's
        // first place.
        until("all-time givers", () -> "阿吉".equals(text(rank, R.id.tv11_ranklist)));
        assertEquals("786积分", text(rank, R.id.money11_ranklist));
        assertEquals("关注", text(rank, R.id.follow11_ranklist));
        click(rank.findViewById(R.id.follow11_ranklist));
        until("followed", () -> "已关注".equals(text(rank, R.id.follow11_ranklist)));
        // The podium's follow button follows the ranked user, after which the server holds a
        // follow of user 2.
        assertNotNull(server.state.find("follows", "be_user_id", 2));

        // The title's right side switches from givers to anchors, and the same period is picked
        // again.
        click(rank.findViewById(R.id.tv_right_ranklist_title));
        click(rank.findViewById(R.id.checkbox4_ranklist));
        until("all-time anchors", () -> "小金主播".equals(text(rank, R.id.tv11_ranklist)));
        assertEquals("4", text(rank, R.id.num11_ranklist));
    }

    @Test
    public void rankingsLoadMoreBelowThePodiumAndANewPeriodStartsAtTheTop() {
        for (int i = 0; i < 23; i++) {
            // 23 givers, users 100 to 122, each give user 1 one gift worth 100 down to 78, dated
            // now. 粉丝0 therefore ranks first and 粉丝22 last.
            server.state.list("users").add(JSONObject.parseObject("{\"user_id\": " + (100 + i) + ", \"nickname\": \"粉丝" + i + "\"}"));
            JSONObject gift = JSONObject.parseObject("{\"be_user_id\": 1, \"number\": 1}");
            gift.put("user_id", 100 + i);
            gift.put("total_price", 100 - i);
            gift.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            server.state.list("gift_logs").add(gift);
        }
        logIn(1);
        RankListActivity rank = open(RankListActivity.class,
                screen(RankListActivity.class).putExtra("from", "user").putExtra("from_id", "1"));
        RecyclerView rows = rank.findViewById(R.id.mine_ranklist_recyclerview);
        // The first reply puts 粉丝0 to 粉丝2 on the podium and 17 rows in the list. Scrolling loads
        // the rest, giving 20 rows that end with 粉丝22 at position 19.
        until("first page below the podium", () -> count(rows) == 17);
        scrollToEnd(rows);
        until("second page", () -> count(rows) == 20);
        assertEquals("粉丝0", text(rank, R.id.tv11_ranklist));
        assertEquals("粉丝22", cell(rows, 19, R.id.name_ranklist_item));

        click(rank.findViewById(R.id.checkbox2_ranklist));
        // A new period reloads from its first page: 17 rows again, starting with 粉丝3, not appended
        // to the old rows.
        until("the week's first page", () -> count(rows) == 17);
        assertEquals("粉丝3", cell(rows, 0, R.id.name_ranklist_item));
    }

    @Test
    public void myDetailsLoadMoreKeepsTheGiftListWhereItWas() {
        for (int i = 0; i < 20; i++) {
            // With the three gifts already received by user 1 this makes 23, so 20 arrive on the
            // first page and 3 on the next.
            server.state.list("gift_logs").add(JSONObject.parseObject(
                    "{\"user_id\": 2, \"be_user_id\": 1, \"total_price\": 1, \"number\": 1, \"create_time\": \"2024-04-01 10:00:00\"}"));
        }
        logIn(1);
        MyDetailActivity detail = open(MyDetailActivity.class, screen(MyDetailActivity.class));
        RecyclerView gifts = detail.findViewById(R.id.detail_left_recyclerview);
        until("first page", () -> count(gifts) == 20);
        scrollToEnd(gifts);
        // The first shown row is read after the scroll but before the second page arrives, and it
        // must not change once rows are appended.
        int shown = firstShown(gifts);
        until("second page", () -> count(gifts) == 23);
        assertEquals(shown, firstShown(gifts));
    }

    @Test
    public void liveHistoryAndMyDetailsListBroadcastsAndReceivedGifts() throws Exception {
        logIn(1);
        LiveActivity live = open(LiveActivity.class, screen(LiveActivity.class));
        RecyclerView lives = live.findViewById(R.id.mine_live_recyclerview);
        // User 1 has two broadcasts. Row 0 shows the room name, its start time and 0 for its
        // count.
        until("live history", () -> count(lives) == 2);
        assertEquals("小金的直播间", cell(lives, 0, R.id.live_item_name));
        assertEquals("2024-05-08 20:00:00", cell(lives, 0, R.id.live_item_date));
        assertEquals("0", cell(lives, 0, R.id.live_item_num));

        MyDetailActivity detail = open(MyDetailActivity.class, screen(MyDetailActivity.class));
        RecyclerView gifts = detail.findViewById(R.id.detail_left_recyclerview);
        until("received gifts", () -> count(gifts) == 3);
        assertEquals("66", cell(gifts, 0, R.id.detail_item_1));
        assertEquals("阿吉", cell(gifts, 0, R.id.detail_item_3));

        click(detail.findViewById(R.id.mine_mydetail_right));
        RecyclerView times = detail.findViewById(R.id.detail_right_recyclerview);
        until("live times", () -> count(times) == 1);
        // The live times tab shows the date and time on two lines, with the length in seconds.
        assertEquals("2024-05-01\n22:00:00", cell(times, 0, R.id.detail_item_2));
        assertEquals("7200/秒", cell(times, 0, R.id.detail_item_3));
        // With its single live-time record already shown, pulling up for more gives the 还没有更多记录
        // toast.
        pullUp(detail.findViewById(R.id.refreshLayout_collection2));
        untilToast("还没有更多记录");

        // The gift tab's reply comes after the user went back to the live tab.
        synchronized (server.state) {
            // The tap happens while this thread holds server.state's monitor, so any code locking
            // the same object waits until the block ends.
            click(detail.findViewById(R.id.mine_mydetail_left));
        }
        // Waits until the gift tab's reply is queued but not yet run, so the switch back below
        // happens before that reply is handled.
        untilReplyQueued();
        synchronized (server.state) {
            // Right after the switch, the live list is empty. The wait below ends only when it
            // holds its one live record again, not the three gifts.
            click(detail.findViewById(R.id.mine_mydetail_right));
            assertEquals(0, count(times));
        }
        until("live times again", () -> count(times) == 1);
    }
}
