/*
 * Drives the family screens under Robolectric as logged-in users. Tests seed rows into the shared
 * server.state lists (users, family_users, families, follows), open an activity, then check both
 * the rendered views and the server rows that the app's requests changed. logInAs stores the
 * current user in HawkUtil before a screen opens. The list helpers wait for an exact adapter row
 * count, then force a layout pass so view holders exist before row text is read or a row is
 * clicked. The assertions show how a family_users status moves: 2 after applying, 1 once approved,
 * 3 once refused and 10 once leaving is asked.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.mine.FamilyActivity;
import com.obtarel.jinjilive.view.mine.FamilyBasicActivity;
import com.obtarel.jinjilive.view.mine.FamilyEstablishActivity;
import com.obtarel.jinjilive.view.mine.FamilyHaveActivity;
import com.obtarel.jinjilive.view.mine.FamilyHomePageActivity;
import com.obtarel.jinjilive.view.mine.FamilyJoinApplyActivity;
import com.obtarel.jinjilive.view.mine.FamilyJoinUntieActivity;
import com.obtarel.jinjilive.view.mine.FamilyManActivity;
import com.obtarel.jinjilive.view.mine.FamilyPercentActivity;
import com.obtarel.jinjilive.view.mine.FamilyProfitActivity;
import com.obtarel.jinjilive.view.mine.FamilySign2Activity;
import com.obtarel.jinjilive.view.mine.FamilySignActivity;
import com.obtarel.jinjilive.view.mine.FamilyWalletActivity;
import com.obtarel.jinjilive.view.mine.JoinFamilyActivity;
import com.obtarel.jinjilive.view.mine.ManDataActivity;
import com.obtarel.jinjilive.view.mine.SignInstructionActivity;
import com.obtarel.jinjilive.view.mine.SignSpeedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Family: joining (apply, progress, withdraw, apply again), establishing, the family home page and
 * the leader's hub, against the backend stand-in's seed family 1 led by user 1.
 */
public class FamilyTest extends BackendTestBase {

    /**
     * Stores a LoginInfo whose only field set is the user id. Tests call it before opening their
     * first screen, so the login in HawkUtil is in place when that screen starts.
     */
    private static void logInAs(int userId) {
        LoginInfo info = new LoginInfo();
        info.setData(new LoginInfo.DataBean());
        info.getData().setUser_id(userId);
        HawkUtil.getInstance().setLoginInfo(info);
    }

    /**
     * Reads the varargs as key, value pairs and puts each value as a String extra. For example,
     * intent(X, "familyId", "1") puts the String "1", not an int. The count must be even: with an
     * odd count, extras[i + 1] is out of range for the last key and the call throws.
     */
    private static Intent intent(Class<? extends Activity> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the adapter exists and its count equals rows exactly, so a count of 0 also waits
     * for an emptied list. The null check covers polls made before the screen sets its adapter.
     */
    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        until(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The row's view at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080 by 1920 so the RecyclerView binds holders for the
        // rows that fit. A position outside that area has no holder, and the lookup below gives
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Goes through row, so each read runs a fresh layout and sees the text as currently bound.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A finger drag on a refresh layout: down pulls to refresh, up loads more. */
    private static void pull(Activity activity, boolean down) {
        // All three events share one timestamp. The finger lands at y 500 and moves 400 px: down
        // to 900 to refresh, or up to 100 to load more.
        View layout = activity.findViewById(R.id.refreshLayout_collection);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, down ? 900 : 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, down ? 900 : 100, 0));
    }

    /**
     * Scans family_users for the first row matching both ids. A null result means the user has no
     * row in that family, which tests use to confirm a withdrawal or removal.
     */
    private JSONObject familyUser(int familyId, int userId) {
        for (Object o : server.state.list("family_users")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("family_id") == familyId && row.getIntValue("user_id") == userId) {
                return row;
            }
        }
        return null;
    }

    /**
     * Always targets family 1, with an id from nextId on familyuser_id. The row goes straight into
     * server state, so add it before the screen that lists it loads.
     */
    private void addFamilyUser(int userId, int status) {
        JSONObject row = new JSONObject();
        row.put("familyuser_id", server.state.nextId("family_users", "familyuser_id"));
        row.put("family_id", 1);
        row.put("user_id", userId);
        row.put("status", status);
        server.state.list("family_users").add(row);
    }

    /**
     * Adds a third user with an empty head_portrait, so member and application lists have a second
     * person besides user 2.
     */
    private void addUser3() {
        JSONObject user = new JSONObject();
        user.put("user_id", 3);
        user.put("nickname", "小三");
        user.put("head_portrait", "");
        user.put("sex", 1);
        user.put("level", 3);
        server.state.list("users").add(user);
    }

    /** The profile MineFragment reads to route the family row. */
    private JSONObject mydata(int userId) throws Exception {
        // Asks the server directly, outside the app, and returns the reply's data object.
        // setDoOutput makes this a POST with a form body such as user_id=2. getInputStream throws
        // an IOException if the server answers with an error status.
        HttpURLConnection conn = (HttpURLConnection) new URL(server.url() + "/api/info/mydata").openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("user_id=" + userId).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    /**
     * Opens the leader's hub as user 1, family 1's leader, and waits for the header name. This
     * ensures the hub's first request has been answered before a test taps any row.
     */
    private static FamilyHaveActivity hub() {
        logInAs(1);
        FamilyHaveActivity hub = open(FamilyHaveActivity.class, intent(FamilyHaveActivity.class, "321", "1"));
        until("hub header", () -> text(hub, R.id.familyname_family_have).equals("金吉家族"));
        return hub;
    }

    /**
     * Full path for a user with no family: search, apply once, be refused a second application,
     * then withdraw from the progress screen.
     */
    @Test
    public void userWithoutFamilySearchesAppliesIsRefusedASecondTimeAndWithdraws() {
        logInAs(2);
        FamilyActivity family = open(FamilyActivity.class, intent(FamilyActivity.class));
        click(family.findViewById(R.id.bt_family_join));
        JoinFamilyActivity join = next(family, JoinFamilyActivity.class);
        list(join, R.id.mine_joinfamily_recyclerview, 1);
        // Only one family exists, so loading more brings nothing, and the screen reports this with
        // a toast instead of adding rows.
        pull(join, false);
        untilToast("还没有更多记录");
        type(join, R.id.et_joinfamily_search, "不存在的家族");
        click(join.findViewById(R.id.tv_joinfamily_search));
        // A name matching no family empties the list, so list waits for 0 rows.
        list(join, R.id.mine_joinfamily_recyclerview, 0);
        type(join, R.id.et_joinfamily_search, "金吉");
        click(join.findViewById(R.id.tv_joinfamily_search));
        RecyclerView families = list(join, R.id.mine_joinfamily_recyclerview, 1);
        // No family_users rows exist yet in this test, so the member count shows 0.
        assertEquals("成员：0人", rowText(families, 0, R.id.joinfamily_item_num));
        click(row(families, 0).findViewById(R.id.joinfamily_item_btn));

        FamilySignActivity sign = next(join, FamilySignActivity.class);
        until("terms", () -> text(sign, R.id.family_sign_name).equals("金吉家族"));
        assertEquals("10", text(sign, R.id.family_sign_num));
        // The terms page opens as its own activity, but sign stays the reference, so its apply
        // button below is still the one clicked.
        click(sign.findViewById(R.id.ll_mine_familysign));
        assertTrue(text(next(sign, FamilySign2Activity.class), R.id.family_sign2_content).startsWith("签约后"));
        click(sign.findViewById(R.id.bt_mine_familysign));
        untilToast("申请已提交，请等待族长审核");
        // Submitting creates user 2's row with status 2, the pending state.
        assertEquals(2, familyUser(1, 2).getIntValue("status"));

        // A fresh sign screen opened with only familyId is refused, because a pending row already
        // exists.
        FamilySignActivity again = open(FamilySignActivity.class, intent(FamilySignActivity.class, "familyId", "1"));
        click(again.findViewById(R.id.bt_mine_familysign));
        untilToast("您已提交过签约申请，请等待审核");

        click(family.findViewById(R.id.bt_family_join));
        JoinFamilyActivity join2 = next(family, JoinFamilyActivity.class);
        RecyclerView rows = list(join2, R.id.mine_joinfamily_recyclerview, 1);
        // With a pending row, the family's button reads the in-review label, and tapping it opens
        // the progress screen rather than the terms.
        assertEquals("审核中", rowText(rows, 0, R.id.joinfamily_item_btn));
        click(row(rows, 0).findViewById(R.id.joinfamily_item_btn));
        SignSpeedActivity speed = next(join2, SignSpeedActivity.class);
        assertEquals("等待家族长审核...", text(speed, R.id.tv_familysign_speed));
        click(speed.findViewById(R.id.no_apply_button));
        // Withdrawing deletes the row rather than changing its status, so the check is for null.
        until("withdrawn", () -> familyUser(1, 2) == null);
    }

    @Test
    public void refusedApplicationShowsItsProgressAndIsMadeAgain() {
        // Status 3 is the refused state, which the progress screen shows as a failed application.
        addFamilyUser(2, 3);
        logInAs(2);
        JoinFamilyActivity join = open(JoinFamilyActivity.class, intent(JoinFamilyActivity.class));
        RecyclerView rows = list(join, R.id.mine_joinfamily_recyclerview, 1);
        click(row(rows, 0).findViewById(R.id.joinfamily_item_btn));
        SignSpeedActivity speed = next(join, SignSpeedActivity.class);
        assertEquals("申请失败", text(speed, R.id.tv_familysign_speed));
        // Back finishes the screen, yet the reply to its request still fills in the family name
        // below. The later tap on its button therefore still works.
        click(speed.findViewById(R.id.img_back));
        assertTrue(speed.isFinishing());
        until("family", () -> text(speed, R.id.familysign_speed_name).equals("金吉家族"));
        click(speed.findViewById(R.id.no_apply_button));
        FamilySignActivity sign = next(speed, FamilySignActivity.class);
        click(sign.findViewById(R.id.bt_mine_familysign));
        untilToast("申请已提交，请等待族长审核");
        // A reapplication goes through againschedule and sets the existing row back to 2, pending.
        assertTrue(server.calls.contains("/api/family/againschedule"));
        assertEquals(2, familyUser(1, 2).getIntValue("status"));
    }

    @Test
    public void userEstablishesAFamilyWithThreeUploadedImagesAndLeadsIt() throws Exception {
        logInAs(2);
        FamilyActivity family = open(FamilyActivity.class, intent(FamilyActivity.class));
        click(family.findViewById(R.id.bt_family_create));
        FamilyEstablishActivity form = next(family, FamilyEstablishActivity.class);
        type(form, R.id.family_establish_title, "阿吉家族");
        type(form, R.id.family_establish_realname, "王阿吉");
        type(form, R.id.family_establish_cardid, "110101199202021234");
        type(form, R.id.family_establish_desc, "一起唱歌");
        // Title, real name, card number and description are filled in, but no images yet, so the
        // submit is refused.
        click(form.findViewById(R.id.bt_family_establish));
        untilToast("请填写完整资料并上传三张图片");

        // A three-byte temp file serves as every picked image. Each image tile starts a pick for
        // result, and the test answers it with this file's URI.
        File picture = File.createTempFile("picked", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        for (int id : new int[]{R.id.family_establish_iscard, R.id.family_establish_the_card_img, R.id.family_establish_logo}) {
            click(form.findViewById(id));
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // Each upload must finish, which the latest dialog closing shows, before the next tile
            // is tapped. Otherwise the loop would read the wrong dialog.
            until("uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
        click(form.findViewById(R.id.bt_family_establish));
        untilToast("家族创建成功");
        assertTrue(form.isFinishing());

        JSONObject created = server.state.find("families", "user_id", 2);
        assertEquals("阿吉家族", created.getString("title"));
        // The logo is a URL on the test server's uploads path, so the image really went through
        // the upload request.
        assertTrue(created.getString("logo").startsWith(server.url() + "/uploads/3_"));
        // For the creator, mydata reports is_family as the new family's id and family_user_id as
        // 2, the creator's own user id.
        assertEquals(created.getIntValue("family_id"), mydata(2).getIntValue("is_family"));
        assertEquals(2, mydata(2).getIntValue("family_user_id"));
    }

    @Test
    public void memberHomePageListsMembersFollowsOneAndAsksToLeave() {
        // User 3 and user 2 are both members with status 1, which gives the header count of 2 and
        // two member rows.
        addUser3();
        addFamilyUser(3, 1);
        addFamilyUser(2, 1);
        logInAs(2);
        // Opening from MineFragment as a member makes the bottom button a request to leave.
        FamilyHomePageActivity home = open(FamilyHomePageActivity.class,
                intent(FamilyHomePageActivity.class, "familyId", "1", "from", "MineFragment"));
        until("header", () -> text(home, R.id.num_familyhomepage).equals("(2)"));
        assertEquals("小金主播", text(home, R.id.name_family_homepage));
        assertEquals("我要解约", text(home, R.id.bt_familyhomepage));
        RecyclerView members = list(home, R.id.family_homepage_recyclerview, 2);
        assertEquals("小三", rowText(members, 0, R.id.follow_item_tv1));

        // Following toggles one follows row: the first tap adds it, the second removes it.
        click(row(members, 0).findViewById(R.id.follow_item_btn));
        untilToast("关注成功");
        assertEquals("已关注", rowText(members, 0, R.id.follow_item_btn));
        assertEquals(1, server.state.list("follows").size());
        click(row(members, 0).findViewById(R.id.follow_item_btn));
        untilToast("已取消关注");
        assertEquals(0, server.state.list("follows").size());

        click(home.findViewById(R.id.bt_familyhomepage));
        // The label changes as soon as the button is clicked. The server's status 10 only arrives
        // later, so it is awaited.
        assertEquals("解约审核中...", text(home, R.id.bt_familyhomepage));
        until("leave asked", () -> familyUser(1, 2).getIntValue("status") == 10);
    }

    @Test
    public void visitorHomePageAppliesThenCancelsTheApplication() {
        logInAs(2);
        // Opening from JoinFamilyActivity with no row in the family makes the bottom button an
        // application.
        FamilyHomePageActivity home = open(FamilyHomePageActivity.class,
                intent(FamilyHomePageActivity.class, "familyId", "1", "from", "JoinFamilyActivity"));
        until("header", () -> text(home, R.id.familyname_family_homepage).equals("金吉家族"));
        assertEquals("我要签约", text(home, R.id.bt_familyhomepage));
        click(home.findViewById(R.id.bt_familyhomepage));
        FamilySignActivity sign = next(home, FamilySignActivity.class);
        click(sign.findViewById(R.id.bt_mine_familysign));
        until("applied", () -> familyUser(1, 2) != null);

        // A new page sees the pending row and offers to cancel instead. Cancelling deletes the
        // row.
        FamilyHomePageActivity again = open(FamilyHomePageActivity.class,
                intent(FamilyHomePageActivity.class, "familyId", "1", "from", "JoinFamilyActivity"));
        until("pending", () -> text(again, R.id.bt_familyhomepage).equals("撤销申请"));
        click(again.findViewById(R.id.bt_familyhomepage));
        untilToast("已撤销申请");
        assertNull(familyUser(1, 2));
    }

    @Test
    public void leaderApprovesOneApplicationRefusesAnotherAndReadsBasicInfoAndInstructions() throws Exception {
        addUser3();
        // Users 2 and 3 are both pending, so the leader's application list has two rows, in
        // insertion order.
        addFamilyUser(2, 2);
        addFamilyUser(3, 2);
        FamilyHaveActivity hub = hub();
        assertEquals("族长：小金主播", text(hub, R.id.name_family_have));
        assertEquals("ID：1", text(hub, R.id.id_family_have));

        click(hub.findViewById(R.id.head_family_have));
        FamilyBasicActivity basic = next(hub, FamilyBasicActivity.class);
        until("basic info", () -> text(basic, R.id.family_basic_et).startsWith("金吉直播的第一个家族"));
        click(hub.findViewById(R.id.ll_family_have_7));
        SignInstructionActivity instructions = next(hub, SignInstructionActivity.class);
        until("instructions", () -> text(instructions, R.id.family_sign2_content).startsWith("签约后"));

        click(hub.findViewById(R.id.ll_family_have_5));
        FamilyJoinApplyActivity applications = next(hub, FamilyJoinApplyActivity.class);
        RecyclerView rows = list(applications, R.id.family_joinapply_recyclerview, 2);
        assertEquals("阿吉", rowText(rows, 0, R.id.joinapply_item_name));
        click(row(rows, 0).findViewById(R.id.joinapply_item_agree));
        untilToast("已同意签约");
        // Each decision removes its row from the list, so after the first agree the refuse acts on
        // user 3, now at position 0.
        assertEquals(1, rows.getAdapter().getItemCount());
        click(row(rows, 0).findViewById(R.id.joinapply_item_refuse));
        untilToast("已拒绝签约");
        assertEquals(0, rows.getAdapter().getItemCount());

        assertEquals(1, familyUser(1, 2).getIntValue("status"));
        assertEquals(3, familyUser(1, 3).getIntValue("status"));
        // Once approved, user 2's mydata points at family 1, and family_user_id is 1, the leader's
        // id.
        assertEquals(1, mydata(2).getIntValue("is_family"));
        assertEquals(1, mydata(2).getIntValue("family_user_id"));
    }

    /** Waits, without running the app's main looper, until the backend has done what was asked. */
    private static void served(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1500 times at 10 ms, about 15 s, and returns quietly if time runs out. The
        // main looper is never run, so the app's reply handling stays queued meanwhile.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void leaderDecidesThreeApplicationsBeforeTheirRepliesArrive() throws Exception {
        addUser3();
        addFamilyUser(2, 2);
        addFamilyUser(3, 2);
        addFamilyUser(71, 2);
        FamilyHaveActivity hub = hub();
        click(hub.findViewById(R.id.ll_family_have_5));
        RecyclerView rows = list(next(hub, FamilyJoinApplyActivity.class), R.id.family_joinapply_recyclerview, 3);
        assertTrue(row(rows, 0).findViewById(R.id.joinapply_item_agree).performClick());
        served(() -> familyUser(1, 2).getIntValue("status") == 1);
        assertTrue(row(rows, 1).findViewById(R.id.joinapply_item_refuse).performClick());
        served(() -> familyUser(1, 3).getIntValue("status") == 3);
        assertTrue(row(rows, 2).findViewById(R.id.joinapply_item_agree).performClick());
        // Once the looper runs, all three queued replies are handled, and the list must end empty
        // with user 71 approved.
        until("all decided", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals(1, familyUser(1, 71).getIntValue("status"));
    }

    @Test
    public void leaderLetsAMemberLeaveAndTerminatesAnother() throws Exception {
        addUser3();
        // User 2 has asked to leave (status 10), and user 3 is a plain member.
        addFamilyUser(2, 10);
        addFamilyUser(3, 1);
        FamilyHaveActivity hub = hub();
        click(hub.findViewById(R.id.ll_family_have_6));
        FamilyJoinUntieActivity leaving = next(hub, FamilyJoinUntieActivity.class);
        RecyclerView rows = list(leaving, R.id.family_join_untie_recyclerview, 1);
        click(row(rows, 0).findViewById(R.id.joinapply_item_agree));
        until("left", () -> familyUser(1, 2) == null);
        // Letting user 2 go deletes the row, so mydata reports is_family 0.
        assertEquals(0, mydata(2).getIntValue("is_family"));

        click(hub.findViewById(R.id.ll_family_have_1));
        FamilyManActivity members = next(hub, FamilyManActivity.class);
        // Only user 3 is left, so the member list has one row offering termination.
        RecyclerView memberRows = list(members, R.id.family_man_recyclerview, 1);
        assertEquals("解约", rowText(memberRows, 0, R.id.follow_item_btn));
        click(row(memberRows, 0).findViewById(R.id.follow_item_btn));
        // Terminating relabels the row and deletes user 3's family_users row.
        until("terminated", () -> rowText(memberRows, 0, R.id.follow_item_btn).equals("已解约"));
        assertNull(familyUser(1, 3));
    }

    @Test
    public void leaderReadsGiftsByDateLiveTimesEarningsAndSetsTheCommission() {
        FamilyHaveActivity hub = hub();
        click(hub.findViewById(R.id.ll_family_have_2));
        ManDataActivity data = next(hub, ManDataActivity.class);
        // The gift list for the default date is empty, which the screen reports with a toast.
        untilToast("还没有记录");
        click(data.findViewById(R.id.family_man_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, and the field shows 2024-05-01.
        picker.updateDate(2024, 4, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-05-01", text(data, R.id.family_man_time));
        RecyclerView gifts = list(data, R.id.family_man_data_recyclerview, 2);
        assertEquals("520", rowText(gifts, 0, R.id.man_data_item_3));
        RecyclerView.Adapter<?> shown = gifts.getAdapter();
        pull(data, true);
        // A refresh installs a new adapter instance, so the change is detected by identity, and
        // the row count stays at 2.
        until("refreshed", () -> gifts.getAdapter() != shown);
        assertEquals(2, gifts.getAdapter().getItemCount());
        click(data.findViewById(R.id.tv12_family_man_data));
        RecyclerView lives = data.findViewById(R.id.family_man_data_recyclerview);
        until("live times", () -> lives.getAdapter().getItemCount() == 1 && rowText(lives, 0, R.id.man_data_item_4).equals("7200 /秒"));
        // The gift tab's reply comes after the user went back to the live tab.
        synchronized (server.state) {
            click(data.findViewById(R.id.tv11_family_man_data));
        }
        MineTest.untilReplyQueued();
        // Switching back to the live tab while the gift reply is still held clears the live list
        // at once, before any reply.
        synchronized (server.state) {
            click(data.findViewById(R.id.tv12_family_man_data));
            assertEquals(0, lives.getAdapter().getItemCount());
        }
        until("live times again", () -> lives.getAdapter().getItemCount() == 1);

        click(hub.findViewById(R.id.ll_family_have_4));
        FamilyProfitActivity profit = next(hub, FamilyProfitActivity.class);
        RecyclerView earnings = list(profit, R.id.family_profit_recyclerview, 1);
        assertEquals("620/钻石", rowText(earnings, 0, R.id.detail_item_3));
        click(profit.findViewById(R.id.tv3_family_profit));
        // The second profit tab shows 68.6 in its single row, the same figure the wallet offers
        // below.
        assertEquals("68.6", rowText(list(profit, R.id.family_profit_recyclerview, 1), 0, R.id.detail_item_2));

        click(hub.findViewById(R.id.ll_family_have_3));
        FamilyPercentActivity percent = next(hub, FamilyPercentActivity.class);
        type(percent, R.id.et_family_percent, "20");
        click(percent.findViewById(R.id.right_txt));
        // Saving the commission of 20 updates family 1's row on the server.
        until("saved", () -> server.state.find("families", "family_id", 1).getIntValue("commission") == 20);
    }

    @Test
    public void leaderWithdrawsFromTheWalletButNotMoreThanItHolds() {
        FamilyHaveActivity hub = hub();
        click(hub.findViewById(R.id.ll_family_have_8));
        FamilyWalletActivity wallet = next(hub, FamilyWalletActivity.class);
        until("wallet", () -> text(wallet, R.id.tv2_family_money).equals("可提现：￥68.6"));
        // 100 exceeds the 68.6 available, so the withdrawal is refused with a toast.
        type(wallet, R.id.et_family_money, "100");
        click(wallet.findViewById(R.id.bt_family_money));
        untilToast("可提现余额不足");
        type(wallet, R.id.et_family_money, "50");
        click(wallet.findViewById(R.id.bt_family_money));
        // Withdrawing 50 leaves 68.6 − 50 = 18.6 available, while the total in tv1 stays at 68.6.
        until("withdrawn", () -> text(wallet, R.id.tv3_family_money).equals("已提现：￥50"));
        assertEquals("可提现：￥18.6", text(wallet, R.id.tv2_family_money));
        assertEquals("68.6", text(wallet, R.id.tv1_family_money));
    }
}
