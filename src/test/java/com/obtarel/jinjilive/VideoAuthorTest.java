/*
 * Tests the author page opened from the video player's avatar and the screens it leads to: album
 * and full-size image, gift ranking, guards, impressions and private chat, plus follow, blacklist
 * and visit history. authorPage opens the player on a feed item, waits for the publisher name,
 * clicks the avatar and waits until the author header shows the expected name. Other tests seed
 * server.state lists before logging in, then open a screen and compare its views and the recorded
 * calls. Several cover replies arriving after their screen closed, a failed first page, and
 * overlapping ranking requests.
 */
package com.obtarel.jinjilive;

import static com.obtarel.jinjilive.VideoTest.feed;
import static com.obtarel.jinjilive.VideoTest.logInAs;
import static com.obtarel.jinjilive.VideoTest.logInThroughLoginActivity;
import static com.obtarel.jinjilive.VideoTest.openPlayer;
import static com.obtarel.jinjilive.VideoTest.settle;
import static com.obtarel.jinjilive.MainTest.page;
import static com.obtarel.jinjilive.MainTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.donkingliang.labels.LabelsView;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.httpokgo.http.pic.UrlBigImages;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.main.NearbyFragment;
import com.obtarel.txvdieo.external.AddImpressionActivity;
import com.obtarel.txvdieo.external.AlbumActivity2;
import com.obtarel.txvdieo.external.AllRankListActivity;
import com.obtarel.txvdieo.external.GuardActivity;
import com.obtarel.txvdieo.external.chat.ChatActivity;
import com.obtarel.txvdieo.external.videoPersonActivity;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The author page the player's avatar opens, and the screens it leads to.
 */
public class VideoAuthorTest extends BackendTestBase {

    /** The author page of the video's author, opened from the player's avatar. */
    private videoPersonActivity authorPage(int viewer, int video, String author) throws Exception {
        // video is an index into the viewer's feed, as taken by openPlayer.
        TCVodPlayerActivity player = openPlayer(feed(this, viewer), video);
        View avatar = player.findViewById(R.id.player_civ_avatar);
        // The avatar is clicked only once the publisher name is filled, a sign that the video's
        // details reply has been applied.
        until("details", () -> text(player, R.id.player_tv_publisher_name).length() > 0);
        click(avatar);
        videoPersonActivity page = next(player, videoPersonActivity.class);
        until("author header", () -> text(page, R.id.textView_name_video).equals(author));
        return page;
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1 while no adapter is set, so a wait for a real count cannot pass before the list
     * is wired up.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void authorPageShowsHeaderVideosAndLivesAndFollowsAndBlacklists() throws Exception {
        logInThroughLoginActivity("13800000002");
        videoPersonActivity page = authorPage(2, 0, "小金主播");
        assertEquals("ID:1", text(page, R.id.author_id_detial_video));
        assertEquals("每晚八点直播，欢迎来玩", text(page, R.id.video_person_desc));
        // The tab labels carry counts of 3 videos and 2 lives, which the list counts below also
        // check.
        assertEquals("视频(3)", text(page, R.id.live_person_left_tv));
        assertEquals("直播(2)", text(page, R.id.live_person_right_tv));
        LabelsView labels = page.findViewById(R.id.labels111111);
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals("声音好听", ((TextView) labels.getChildAt(0)).getText().toString());
        RecyclerView list = page.findViewById(R.id.video_person_recyclerview4);
        until("videos", () -> count(list) == 3);

        // The right tab switches the same RecyclerView to the lives list.
        click(page.findViewById(R.id.live_person_right_tv));
        until("lives", () -> count(list) == 2);

        click(page.findViewById(R.id.video_person_follow));
        untilToast("关注成功");
        assertEquals("已关注", text(page, R.id.video_person_follow));
        // Exactly one follow row is stored.
        assertEquals(1, server.state.list("follows").size());

        click(page.findViewById(R.id.video_info_black));
        until("blacklisted", () -> text(page, R.id.video_info_black).equals("已拉黑"));
        // A second click reverses the blacklist, so the label toggles back.
        click(page.findViewById(R.id.video_info_black));
        until("taken off the blacklist", () -> text(page, R.id.video_info_black).equals("拉黑"));
    }

    @Test
    public void authorPageOpensAlbumBigImageGiftRankingAndGuards() throws Exception {
        // Seeds two album photos for user 2. storeFile returns the served URL; for the first photo
        // this is the /uploads/1_photo1.jpg path checked below.
        for (int i = 1; i <= 2; i++) {
            String url = server.state.storeFile(new byte[]{1, 2, 3}, "photo" + i + ".jpg");
            server.state.list("albums").add(JSON.parseObject("{\"album_id\":" + i + ",\"user_id\":2,\"img_url\":\"" + url + "\"}"));
        }
        // A 520 gift from user 1 to user 2 with a fixed past date, so it appears in the all-time
        // ranking. Today's ranking is checked only through its request.
        server.state.list("gift_logs").add(JSON.parseObject("{\"user_id\":1,\"be_user_id\":2,\"total_price\":520,\"number\":1,\"create_time\":\"2024-05-02 21:00:00\"}"));
        logInAs(1);
        videoPersonActivity page = authorPage(1, 3, "阿吉");

        click(page.findViewById(R.id.ll_abum));
        AlbumActivity2 album = next(page, AlbumActivity2.class);
        RecyclerView photos = album.findViewById(R.id.person_album_recyclerview);
        // Waits for both adapter items and both child views, so the first child exists to be
        // clicked.
        until("photos", () -> count(photos) == 2 && photos.getChildCount() == 2);
        click(photos.getChildAt(0).findViewById(R.id.person_album_item_1));
        UrlBigImages big = next(album, UrlBigImages.class);
        // The big-image screen receives the clicked URL in the imageUrls extra.
        assertEquals(server.url() + "/uploads/1_photo1.jpg", big.getIntent().getStringExtra("imageUrls"));

        click(page.findViewById(R.id.ll_click_gift));
        AllRankListActivity ranking = next(page, AllRankListActivity.class);
        until("today's ranking", () -> server.calls.contains("/api/info/rankingList"));
        // checkbox4 switches to the all-time period, where the fixed-date gift is listed.
        click(ranking.findViewById(R.id.checkbox4_ranklist));
        until("all-time ranking", () -> text(ranking, R.id.tv11_ranklist).equals("小金主播"));
        assertEquals("520积分", text(ranking, R.id.money11_ranklist));

        click(page.findViewById(R.id.ll_click_guard));
        GuardActivity guards = next(page, GuardActivity.class);
        until("guards", () -> text(guards, R.id.tv_guard_name_video).equals("小金主播"));
        assertEquals("本周贡献520星币", text(guards, R.id.tv_guard_gift_video));
        assertEquals(1, count(guards.findViewById(R.id.video_guard_recyclerview)));
    }

    @Test
    public void anImpressionIsPickedAndAddedToTheAuthor() throws Exception {
        logInAs(2);
        videoPersonActivity page = authorPage(2, 0, "小金主播");
        click(page.findViewById(R.id.rl_add_effect));
        AddImpressionActivity add = next(page, AddImpressionActivity.class);
        LabelsView labels = add.findViewById(R.id.labels);
        // Five labels are expected; the third, at index 2, is clicked.
        until("labels", () -> labels.getChildCount() == 5);
        View funny = labels.getChildAt(2);
        assertEquals("幽默风趣", ((TextView) funny).getText().toString());
        click(funny);
        // Selection toggles synchronously on the click.
        assertTrue(funny.isSelected());
        click(add.findViewById(R.id.right_txt));
        untilToast("添加成功");
        assertTrue(add.isFinishing());
        // Searches the serialized list, so the check does not depend on which field holds the
        // label.
        assertTrue(server.state.list("user_impressions").toJSONString().contains("幽默风趣"));
    }

    @Test
    public void privateMessageFromTheAuthorPageAppearsInTheChat() throws Exception {
        logInThroughLoginActivity("13800000002");
        videoPersonActivity page = authorPage(2, 0, "小金主播");
        click(page.findViewById(R.id.tv_sixing_video));
        ChatActivity chat = next(page, ChatActivity.class);
        assertEquals("小金主播", text(chat, R.id.tv_title));
        ViewGroup layout = chat.findViewById(R.id.chat_layout_video);
        // find returns the first EditText and the first Button in depth-first order within the
        // chat layout.
        find(layout, EditText.class).setText("你好，想学吉他");
        click(find(layout, Button.class));
        // shows skips EditText views, so the input field still holding the typed text cannot
        // satisfy the wait.
        until("message shown", () -> shows(layout, "你好，想学吉他"));
    }

    private static String now() {
        // Current local time in the format the seeded create_time fields use, so a gift logged
        // with it counts in today's period.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void authorScreensClosedBeforeTheirRepliesLoadNothingIntoThem() throws Exception {
        // A gift dated now, so today's ranking reply has a row to deliver.
        server.state.list("gift_logs").add(JSON.parseObject("{\"user_id\":1,\"be_user_id\":2,\"total_price\":520,\"number\":1,\"create_time\":\"" + now() + "\"}"));
        logInAs(1);
        Context app = RuntimeEnvironment.getApplication();
        // The author page runs through its whole lifecycle to destroy before any reply can arrive.
        // The guard and ranking screens are created and destroyed at once.
        Robolectric.buildActivity(videoPersonActivity.class, new Intent(app, videoPersonActivity.class).putExtra("user_id", "2"))
                .create().start().resume().pause().stop().destroy();
        Robolectric.buildActivity(GuardActivity.class, new Intent(app, GuardActivity.class).putExtra("author_id", "2")).create().destroy();
        Robolectric.buildActivity(AllRankListActivity.class, new Intent(app, AllRankListActivity.class)
                .putExtra("from", "live").putExtra("from_id", "2")).create().destroy();
        // Waits until all three requests have reached the server; settle then lets their replies
        // reach the destroyed screens. The test passes if nothing throws.
        until("their requests", () -> server.calls.containsAll(List.of("/api/video/anchorView", "/api/live/guardList", "/api/info/rankingList")));
        settle();
    }

    @Test
    public void guardsPulledUpAfterTheFirstPageFailedShowTheFirstPage() throws Exception {
        // Twenty guard rows for anchor 2, all from user 71.
        for (int i = 0; i < 20; i++) {
            server.state.list("guards").add(JSON.parseObject("{\"anchor_id\":2,\"user_id\":71,\"total\":1}"));
        }
        logInAs(1);
        // Port 1 on loopback refuses connections, so the first page request fails. The real host
        // is restored before the drag.
        HttpNet.host = "http://127.0.0.1:1";
        GuardActivity guards = open(GuardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GuardActivity.class).putExtra("author_id", "2"));
        settle();
        HttpNet.host = server.url();
        // An upward drag on the refresh layout (y from 500 to 100). After the failed first load,
        // it must still fetch the first page and show all 20 rows.
        HomeTest.drag(guards.findViewById(R.id.refreshLayout_guard_video), 100, 500, 100, 100);
        until("guards", () -> text(guards, R.id.tv_guard_name_video).equals("小金主播"));
        assertEquals(20, count(guards.findViewById(R.id.video_guard_recyclerview)));
    }

    @Test
    public void aTopGuardThatShowedNoSexShowsTheNextTopGuardsIconAfterARefresh() throws Exception {
        // User 73 has sex 0, the case in which the top guard's sex icon is hidden.
        server.state.user(73).put("sex", 0);
        server.state.list("guards").add(JSON.parseObject("{\"anchor_id\":2,\"user_id\":73,\"total\":1000}"));
        logInAs(1);
        GuardActivity guards = open(GuardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GuardActivity.class).putExtra("author_id", "2"));
        // Two rows are expected: the guard added here plus one already in the seed state.
        until("the guards", () -> count(guards.findViewById(R.id.video_guard_recyclerview)) == 2);
        assertEquals(View.GONE, guards.findViewById(R.id.sex_ranklist_item_guard_video).getVisibility());
        server.state.list("guards").add(JSON.parseObject("{\"anchor_id\":2,\"user_id\":72,\"total\":2000}"));
        // A downward drag (y from 100 to 500) refreshes the list. User 72, with total 2000, now
        // outranks user 73, so the top guard's icon shows.
        HomeTest.drag(guards.findViewById(R.id.refreshLayout_guard_video), 100, 100, 100, 500);
        until("the new top guard", () -> count(guards.findViewById(R.id.video_guard_recyclerview)) == 3);
        assertEquals(View.VISIBLE, guards.findViewById(R.id.sex_ranklist_item_guard_video).getVisibility());
    }

    @Test
    public void twoPeriodsPickedAtOnceListTheRankingOnce() throws Exception {
        // Four gifts dated now, from givers 1, 71, 72 and 73, each with total_price equal to the
        // giver's id.
        for (int giver : new int[]{1, 71, 72, 73}) {
            server.state.list("gift_logs").add(JSON.parseObject("{\"user_id\":" + giver + ",\"be_user_id\":2,\"total_price\":" + giver
                    + ",\"number\":1,\"create_time\":\"" + now() + "\"}"));
        }
        logInAs(2);
        AllRankListActivity ranking = open(AllRankListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllRankListActivity.class)
                .putExtra("from", "live").putExtra("from_id", "2"));
        RecyclerView list = ranking.findViewById(R.id.mine_ranklist_recyclerview);
        until("today's ranking", () -> count(list) == 1);
        // performClick on checkbox2 starts a second ranking request without waiting. The click on
        // checkbox4 then starts a third, so two replies are in flight together.
        assertTrue(ranking.findViewById(R.id.checkbox2_ranklist).performClick());
        click(ranking.findViewById(R.id.checkbox4_ranklist));
        // Three ranking calls in all: the initial load plus the two period picks.
        until("both replies", () -> server.calls.stream().filter("/api/info/rankingList"::equals).count() == 3);
        settle();
        // After both replies land, the list still holds one row rather than the two replies' rows
        // combined.
        assertEquals(1, count(list));
    }

    /**
     * Pre-order depth-first search returning the first view, the root included, that is an
     * instance of type, or null if none is.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    @Test
    public void anAuthorPageVisitShowsOnceInMyHistoryAndInTheAuthorsVisitors() throws Exception {
        logInAs(2);
        // The first page is finished and a second visit is made, so the author is visited twice;
        // each list must still show the visit once.
        authorPage(2, 0, "小金主播").finish();
        authorPage(2, 0, "小金主播");
        MainActivity main = MainTest.openMainAsUser2();
        click(main.findViewById(R.id.nearby));
        click(main.findViewById(R.id.myHistoryLayout));
        RecyclerView history = page(main, NearbyFragment.class).findViewById(R.id.roomListView);
        // The history shows the author once, followed by one other entry.
        until("my history", () -> rows(history, R.id.nearby_right_item_name).equals(List.of("小金主播", "吉他阿明")));

        logInAs(1);
        // The anchor, user 1, opens the main screen with an empty intent.
        MainActivity anchor = open(MainActivity.class, new Intent());
        click(anchor.findViewById(R.id.nearby));
        click(anchor.findViewById(R.id.visitor));
        RecyclerView visitors = page(anchor, NearbyFragment.class).findViewById(R.id.roomListView);
        // The anchor's visitors list shows the viewer exactly once.
        until("their visitors", () -> rows(visitors, R.id.nearby_right_item_name).equals(List.of("阿吉")));
    }

    /**
     * Depth-first check for any TextView other than an EditText whose text equals the given string
     * exactly.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && !(root instanceof EditText) && ((TextView) root).getText().toString().equals(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
