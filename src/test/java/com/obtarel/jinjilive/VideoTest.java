/*
 * Robolectric tests that drive the short-video screens against the test backend from
 * BackendTestBase, then check both what the screens show and the records left in server.state.
 * Static helpers set up the session, either as a LoginInfo stored through HawkUtil or through a
 * real pass over LoginActivity. They also fetch the first feed page over HTTP and open
 * TCVodPlayerActivity with the list and position extras. The tests then tap views, read the newest
 * popup and poll conditions with until. Replies can land after the code that asked for them has
 * returned, so settle and swipeUp run the paused main looper before results are read. Counts below
 * rely on the backend's seed data: four videos, three of them owned by user 1.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.IndexBean;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.login.LoginActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.main.MineFragment;
import com.obtarel.jinjilive.view.mine.VideoActivity;
import com.obtarel.txvdieo.external.ReportVideoActivity;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;
import com.obtarel.txvdieo.videopublish.TCVideoPublisherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Short video: the player (details, like, follow, swipe, load more), comments, paid videos, share,
 * publishing and my videos. The player is opened with the extras Home's video list passes.
 */
public class VideoTest extends BackendTestBase {

    /**
     * Puts a LoginInfo carrying only code 999 and the user id into HawkUtil, so screens that read
     * the session treat that user as signed in without any request. Unlike
     * logInThroughLoginActivity, nothing else is signed in and no user profile is stored.
     */
    static void logInAs(int userId) {
        LoginInfo info = new LoginInfo();
        info.setCode(999);
        LoginInfo.DataBean data = new LoginInfo.DataBean();
        data.setUser_id(userId);
        info.setData(data);
        HawkUtil.getInstance().setLoginInfo(info);
    }

    /** Logs in on the app's own login screen, which also signs in to the IM and live platform. */
    static LoginActivity logInThroughLoginActivity(String mobile) throws Exception {
        // The cast assumes launch() starts on LoginActivity; any other first screen throws
        // ClassCastException here.
        LoginActivity login = (LoginActivity) launch();
        type(login, R.id.accountInput, mobile);
        type(login, R.id.passwordInput, "123456");
        click(login.findViewById(R.id.loginButton));
        // Returns once the login screen is finishing, so callers hand it to next() to reach the
        // screen it started, as the report and publish tests do with MainActivity.
        until("logged in", login::isFinishing);
        return login;
    }

    /** The home feed's first page, as Home's video list fetches it. */
    static List<IndexBean.DataBean> feed(BackendTestBase test, int userId) throws Exception {
        // setDoOutput(true) turns the request into a POST, and the form body asks for page 1 with
        // 10 items, the size the first test checks before more are loaded.
        HttpURLConnection conn = (HttpURLConnection) new URL(test.server.url() + "/api/video/videoList").openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("user_id=" + userId + "&page=1&limit=10").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, which fails the calling test; the
        // reply's code field is never checked, so a body without data yields null.
        try (InputStream in = conn.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), IndexBean.class).getData();
        }
    }

    /** Opens the player as Home's video list does. */
    static TCVodPlayerActivity openPlayer(List<IndexBean.DataBean> list, int position) {
        return open(TCVodPlayerActivity.class, playerIntent(list, position));
    }

    /**
     * Builds the intent without starting it, so the destroy test can create and destroy the
     * activity itself through Robolectric.
     */
    static Intent playerIntent(List<IndexBean.DataBean> list, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCVodPlayerActivity.class);
        // The cast selects the Serializable overload of putExtra; a list class that is not
        // Serializable fails here with ClassCastException.
        intent.putExtra("txlive_info_list", (Serializable) list);
        intent.putExtra("txlive_info_position", position);
        // Page 1 matches the page feed fetched; the first test sees the pager grow from 10 to 12
        // items after a swipe, so later pages are fetched by the player itself.
        intent.putExtra("videoPage", 1);
        return intent;
    }

    /** Lets the replies to the requests sent so far arrive and run. */
    static void settle() throws InterruptedException {
        // Real time, not looper time: the 500 ms lets replies already requested come back, and
        // idle then runs what they posted to the main thread. A reply slower than that is not
        // waited for.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is missing under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View popup() {
        // The application shadow keeps the last popup shown, so after a chain of popups (type then
        // price, or share menu after share menu) this returns the newest one.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    /** The page of the video at the position has shown its first frame (its cover is gone). */
    private static boolean playing(Activity player, int position) {
        // Pages are looked up by a view id equal to their position in the list; a page the pager
        // has not created gives null and counts as not playing.
        View page = player.findViewById(R.id.vertical_view_pager).findViewById(position);
        return page != null && page.findViewById(R.id.player_iv_cover).getVisibility() == View.GONE;
    }

    /** Drags the pager up by most of its height, as a finger does to go to the next video. */
    private static void swipeUp(View pager) {
        // Touch trace: down at 80% of the height, ten moves of 6% every 20 ms (the last at 0.8 −
        // 0.6 = 20%), then up at 220 ms at that same 20%. That is a drag of 60% of the height in
        // about 0.2 s.
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float h = pager.getHeight();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, h * (0.8f - 0.06f * i), 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, h * 0.2f, 0));
        // The host draws no frames by itself: let the page settle, then draw one so the pager
        // finishes its scroll as it does while the screen redraws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = pager.getRootView();
        // createBitmap throws IllegalArgumentException if the root has not been laid out and has
        // zero width or height.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The backend's stored record for the user; the payment tests read its diamond balance from
     * it.
     */
    private JSONObject user(int id) {
        return server.state.user(id);
    }

    @Test
    public void playerShowsDetailsLikesAndFollowsThenSwipesToTheNextVideoAndLoadsMore() throws Exception {
        // Seeds eight more videos by user 1 (ids 5 to 12). With the four seed videos that makes
        // 12, so the first page holds 10 and loading more adds the last 2.
        for (int i = 5; i <= 12; i++) {
            server.state.list("videos").add(JSON.parseObject("{\"video_id\":" + i + ",\"user_id\":1,\"title\":\"练习片段" + i
                    + "\",\"category\":1,\"status\":1}"));
        }
        logInAs(2);
        List<IndexBean.DataBean> feed = feed(this, 2);
        assertEquals(10, feed.size());
        // Here position 8 shows video 9, and the swipe moves to position 9, video 10.
        TCVodPlayerActivity player = openPlayer(feed, 8);
        View root = player.getWindow().getDecorView();
        until("details", () -> text(root, R.id.video_title).equals("练习片段9"));
        assertEquals("小金主播", text(root, R.id.player_tv_publisher_name));
        assertEquals("0", text(root, R.id.tv_like));
        until("the video plays", () -> playing(player, 8));

        click(player.findViewById(R.id.iv_like));
        until("liked", () -> text(root, R.id.tv_like).equals("1"));
        // The follow button shows only while the publisher is not followed; a successful follow
        // hides it, and the server stores one follows record.
        View follow = player.findViewById(R.id.iv_is_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(follow);
        untilToast("关注成功");
        assertEquals(View.GONE, follow.getVisibility());
        assertEquals(1, server.state.list("follows").size());

        ViewPager pager = player.findViewById(R.id.vertical_view_pager);
        // Real touch events rather than setCurrentItem, so the pager's own drag handling decides
        // the page change.
        swipeUp(pager);
        until("next video's details", () -> text(root, R.id.video_title).equals("练习片段10"));
        until("next video plays", () -> playing(player, 9));
        // Position 9 is the last of the first page of 10; the count reaching 12 shows the rest
        // were fetched.
        until("more videos loaded", () -> pager.getAdapter().getCount() == 12);
    }

    @Test
    public void commentsAreListedPostedAndLikedAndAnEmptyCommentIsRefused() throws Exception {
        logInAs(2);
        TCVodPlayerActivity player = openPlayer(feed(this, 2), 0);
        View root = player.getWindow().getDecorView();
        // Video 1 starts with one seeded comment, so the count reads 1 and the list holds one row.
        until("details", () -> text(root, R.id.tv_commen).equals("1"));

        click(player.findViewById(R.id.iv_commen));
        View comments = popup();
        RecyclerView list = comments.findViewById(R.id.video_talk_recyclerview11);
        until("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("1条评论", text(comments, R.id.total_commen11));

        click(comments.findViewById(R.id.go_send11));
        assertTrue(ShadowToast.showedToast("请输入评论内容"));
        // Checked straight after the tap without waiting, so an empty comment must be refused
        // before any request goes out.
        assertFalse(server.calls.contains("/api/video/addComm"));

        // type sets the text directly, with no key events.
        type(comments, R.id.ll_input_common11, "好看");
        click(comments.findViewById(R.id.go_send11));
        untilToast("评论成功");
        // The new comment is listed first, which moves the seeded one to position 1.
        until("new comment listed", () -> text(comments, R.id.total_commen11).equals("2条评论")
                && list.getAdapter().getItemCount() == 2);
        until("comment count", () -> text(root, R.id.tv_commen).equals("2"));

        // Lays the popup's list out by hand at 320×400 so its rows get view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        // Newest first, so position 1 is the seeded comment.
        View oldest = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("跳得真好！", text(oldest, R.id.video_talk_item_content));
        click(oldest.findViewById(R.id.video_talk_item_check));
        until("comment liked", () -> text(oldest, R.id.video_talk_item_num).equals("1"));
        assertEquals(1, server.state.list("comment_likes").size());
    }

    @Test
    public void twoCommentsLikedAtOnceEachCountTheirLikeAndShowItWhenBoundAgain() throws Exception {
        // Adds a second comment to video 1, so the popup lists two and both can be liked.
        server.state.list("video_comments").add(JSON.parseObject("{\"video_comments_id\":2,\"video_id\":1,\"user_id\":1,\"content\":\"好看\"}"));
        logInAs(2);
        TCVodPlayerActivity player = openPlayer(feed(this, 2), 0);
        click(player.findViewById(R.id.iv_commen));
        RecyclerView list = popup().findViewById(R.id.video_talk_recyclerview11);
        until("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        View oldest = list.findViewHolderForAdapterPosition(1).itemView;
        // One row is tapped through performClick and the other through click, so the two like
        // requests go out one right after the other; each row must still end with its own count of
        // 1.
        assertTrue(oldest.findViewById(R.id.video_talk_item_check).performClick());
        click(newest.findViewById(R.id.video_talk_item_check));
        until("both replies", () -> !text(oldest, R.id.video_talk_item_num).equals("0") && !text(newest, R.id.video_talk_item_num).equals("0"));
        assertEquals("1", text(oldest, R.id.video_talk_item_num));
        assertEquals("1", text(newest, R.id.video_talk_item_num));

        // Rebinding the rows checks that the liked state lives in the adapter's data. Each row
        // must again show 1 and the liked icon icon_xz_pl, not just the values the taps wrote into
        // the views.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("1", text(row, R.id.video_talk_item_num));
            assertEquals(R.drawable.icon_xz_pl, shadowOf(row.findViewById(R.id.video_talk_item_check).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void leavingThePlayerBeforeItsDetailsArriveLoadsNothingIntoIt() throws Exception {
        logInAs(2);
        // Creates and destroys the player before any reply arrives. The test waits for the details
        // request, lets its reply reach the destroyed screen, and passes if nothing throws.
        Robolectric.buildActivity(TCVodPlayerActivity.class, playerIntent(feed(this, 2), 0)).create().destroy();
        until("details asked", () -> server.calls.contains("/api/video/videoView"));
        settle();
    }

    /**
     * Sets the text directly, with no key events or input method; text watchers still run.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void paidVideoPlaysTheTrialThenAsksForDiamondsAndPlaysOnAfterPaying() throws Exception {
        logInAs(2);
        // Position 1 is a paid video costing 20 diamonds; paying takes user 2's balance from 30 to
        // 10.
        TCVodPlayerActivity player = openPlayer(feed(this, 2), 1);
        until("trial plays", () -> playing(player, 1));
        // No popup after 4 s of looper time, but one by the 5th second, so the trial ends between
        // the two, counted from when playback was seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pay = popup();
        assertEquals("本视频为付费视频，继续观看需要支付20钻石", text(pay, R.id.tv_content));
        click(pay.findViewById(R.id.tv_sure_out_live));
        untilToast("支付成功");
        assertEquals(10, user(2).getIntValue("diamond"));
        assertEquals(1, server.state.list("video_pays").size());
    }

    @Test
    public void payingWithTooFewDiamondsIsRefused() throws Exception {
        logInAs(2);
        // Position 2 costs 100 diamonds, more than user 2's 30. The server refuses, the balance
        // stays 30 and no payment is stored.
        TCVodPlayerActivity player = openPlayer(feed(this, 2), 2);
        until("trial plays", () -> playing(player, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View pay = popup();
        assertEquals("本视频为付费视频，继续观看需要支付100钻石", text(pay, R.id.tv_content));
        click(pay.findViewById(R.id.tv_sure_out_live));
        untilToast("钻石不足");
        assertEquals(30, user(2).getIntValue("diamond"));
        assertTrue(server.state.list("video_pays").isEmpty());
    }

    @Test
    public void shareCountsAndOffersCopyLinkAndDownload() throws Exception {
        logInAs(2);
        TCVodPlayerActivity player = openPlayer(feed(this, 2), 0);
        View root = player.getWindow().getDecorView();
        // Video 1 starts with 3 shares; a tap on share counts one more on the server and opens the
        // share menu.
        until("details", () -> text(root, R.id.tv_enjoy).equals("3"));

        click(player.findViewById(R.id.iv_enjoy));
        until("shared", () -> text(root, R.id.tv_enjoy).equals("4"));
        assertEquals(4, server.state.find("videos", "video_id", 1).getIntValue("share_num"));
        View share = popup();
        click(share.findViewById(R.id.save_video_fuzhi));
        // The toast is checked at once, without waiting, and the clipboard must then hold some
        // text.
        assertTrue(ShadowToast.showedToast("已复制内容到剪切板"));
        ClipboardManager clipboard = (ClipboardManager) player.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        click(player.findViewById(R.id.iv_enjoy));
        // Opens the menu again and picks download this time.
        click(popup().findViewById(R.id.save_video_ll));
        untilToast("下载成功");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File[] files = saved.listFiles();
        // Expects the download to be the only file in DCIM/Camera of external storage, and its
        // bytes to begin with the backend's body for video 1.
        assertEquals(1, files.length);
        assertTrue(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8).startsWith("video 今天的舞蹈练习"));
    }

    @Test
    public void aVideoFromTheShareMenuIsReportedOnceTheFormIsFilled() throws Exception {
        // Number 13800000002 signs in as user 2, as the stored report's user_id shows, through the
        // real login screen and on into MainActivity.
        MainActivity main = next(logInThroughLoginActivity("13800000002"), MainActivity.class);
        click(main.findViewById(R.id.videoTab));
        RecyclerView list = main.findViewById(R.id.videoListView);
        until("videos", () -> MainTest.rows(list, R.id.roomTitle).contains("今天的舞蹈练习"));
        // Opens the row carrying video 1's title, as a user would, rather than building the player
        // intent by hand.
        click(MainTest.item(list, MainTest.rows(list, R.id.roomTitle).indexOf("今天的舞蹈练习")));
        TCVodPlayerActivity player = next(main, TCVodPlayerActivity.class);
        click(player.findViewById(R.id.iv_enjoy));
        click(popup().findViewById(R.id.save_video_jb));
        ReportVideoActivity report = next(player, ReportVideoActivity.class);

        click(report.findViewById(R.id.button_report_live));
        untilToast("请输入举报内容");
        type(report, R.id.editext_content_report_live, "视频内容抄袭");
        ((CheckBox) report.findViewById(R.id.report_anchor_check_3)).setChecked(true);
        click(report.findViewById(R.id.iv_report_live));
        MineTest.pick(report);
        android.app.Dialog uploading = ShadowDialog.getLatestDialog();
        // MineTest.pick supplies the photo for the slot just tapped; the upload dialog hides when
        // the upload ends, and only then is the form submitted.
        until("photo uploaded", () -> !uploading.isShowing());
        JSONObject saved = LiveTest.submitReport(report, server, "video_id", "1");
        assertEquals("2", saved.getString("user_id"));
        assertEquals("侵权", saved.getString("type"));
        assertEquals("视频内容抄袭", saved.getString("content"));
        // The stored report must point at video 1, and its photo at a URL on the test backend.
        assertTrue(saved.getString("atlas").startsWith(server.url()));
    }

    @Test
    public void aPaidVideoPublishedFromThePublishButtonShowsInMyVideosAndHome() throws Exception {
        // 13800000001 signs in as user 1, the publisher in the seed data.
        MainActivity main = next(logInThroughLoginActivity("13800000001"), MainActivity.class);
        click(main.findViewById(R.id.publish));
        // Item 1 of the publish dialog picks an existing video. It starts an activity for a
        // result, which is answered here with a temporary file's URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        TCVideoPublisherActivity publisher = next(main, TCVideoPublisherActivity.class);

        type(publisher, R.id.input_title, "新歌试唱");
        click(publisher.findViewById(R.id.camera_release_type));
        View types = popup();
        ((CheckBox) types.findViewById(R.id.checkbox_jy)).setChecked(true);
        click(types.findViewById(R.id.video_type_sure));
        View money = popup();
        type(money, R.id.dialog_release_edit, "30");
        click(money.findViewById(R.id.money_sure));

        click(publisher.findViewById(R.id.right_txt));
        untilToast("发布完成");
        assertTrue(publisher.isFinishing());
        JSONObject published = server.state.find("videos", "title", "新歌试唱");
        assertEquals(1, published.getIntValue("user_id"));
        assertEquals(2, published.getIntValue("category"));
        assertEquals(30, published.getIntValue("price"));

        click(main.findViewById(R.id.mine));
        // The fragment manager can hold several pages; only MineFragment has the my-videos entry.
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) {
                click(page.getView().findViewById(R.id.myVideoLayout));
            }
        }
        VideoActivity mine = next(main, VideoActivity.class);
        RecyclerView grid = mine.findViewById(R.id.mine_video_recyclerview);
        // User 1 had three videos, so four with the new one.
        until("my videos", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);

        click(main.findViewById(R.id.home));
        click(main.findViewById(R.id.videoTab));
        RecyclerView list = main.findViewById(R.id.videoListView);
        View refresh = main.findViewById(R.id.refreshLayout_collection);
        // A downward drag from y 100 to 500 on the refresh layout pulls to refresh, so the list
        // fetches again and shows the new video.
        HomeTest.drag(refresh, 100, 100, 100, 500);
        until("home's videos", () -> MainTest.rows(list, R.id.roomTitle).contains("新歌试唱"));
    }

    @Test
    public void myVideosOpenThePlayerAndDeleteTheSelectedOnes() throws Exception {
        logInAs(1);
        VideoActivity mine = open(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class));
        RecyclerView grid = mine.findViewById(R.id.mine_video_recyclerview);
        // User 1 owns three seed videos; also waiting for three children makes sure the rows are
        // laid out before tapping.
        until("my videos", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        until("grid laid out", () -> grid.getChildCount() == 3);

        click(grid.getChildAt(0));
        TCVodPlayerActivity player = next(mine, TCVodPlayerActivity.class);
        View root = player.getWindow().getDecorView();
        until("player shows the video", () -> text(root, R.id.video_title).equals("声乐进阶：气息练习"));

        // The first tap on right_txt enters edit mode and relabels it 删除; the next one deletes the
        // ticked rows.
        click(mine.findViewById(R.id.right_txt));
        assertEquals("删除", text(mine.getWindow().getDecorView(), R.id.right_txt));
        until("check boxes shown", () -> grid.getChildAt(0).findViewById(R.id.check_video_item).getVisibility() == View.VISIBLE);
        click(grid.getChildAt(0).findViewById(R.id.check_video_item));
        click(mine.findViewById(R.id.right_txt));
        // The first row is video 3. Deleting it takes the store from four videos to three and the
        // grid from three rows to two.
        until("deleted", () -> server.state.find("videos", "video_id", 3) == null);
        until("list shrinks", () -> grid.getAdapter().getItemCount() == 2);
        assertEquals(3, server.state.list("videos").size());

        // Editing again: the rows that took the deleted one's place are not ticked.
        click(mine.findViewById(R.id.right_txt));
        until("check boxes shown again", () -> grid.getChildAt(0).findViewById(R.id.check_video_item).getVisibility() == View.VISIBLE);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertFalse(((CheckBox) grid.getChildAt(i).findViewById(R.id.check_video_item)).isChecked());
        }
    }

    @Test
    public void myVideosLoadMoreShowsEachVideoOnce() {
        for (int i = 0; i < 20; i++) {
            // The toJSONString and parseObject round trip makes an independent copy of video 1, so
            // setting video_id leaves the original alone. The 20 copies give user 1 23 videos in
            // all.
            JSONObject video = JSONObject.parseObject(server.state.find("videos", "video_id", 1).toJSONString());
            video.put("video_id", 100 + i);
            server.state.list("videos").add(video);
        }
        logInAs(1);
        VideoActivity mine = open(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class));
        RecyclerView grid = mine.findViewById(R.id.mine_video_recyclerview);
        // The first page holds 20; scrolling to the end fetches the rest.
        until("first page", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 20);
        MineTest.scrollToEnd(grid);
        until("second page", () -> grid.getAdapter().getItemCount() > 20);
        // Exactly 23: the next page adds only the three not yet shown, with no row of the first
        // page repeated.
        assertEquals(23, grid.getAdapter().getItemCount());
    }
}
