/*
 * Exercises the home tab of MainActivity under Robolectric as user 2: live room tabs, entering
 * rooms of each type, videos, voice rooms, paging through the refresh layout, the leaderboard, the
 * ad banner and search. Tests add rows to server.state before opening the screen. They check the
 * intents the main screen starts through shadowOf(main), without running those screens. rows and
 * item from MainTest are used as the list of a view id's text per row and the row view at an
 * index.
 */
package com.obtarel.jinjilive;

import static com.obtarel.jinjilive.MainTest.item;
import static com.obtarel.jinjilive.MainTest.openMainAsUser2;
import static com.obtarel.jinjilive.MainTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.HttpNet;
import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.live.liveroom.roomutil.commondef.RoomInfo;
import com.obtarel.jinjilive.vice.ui.room.VoiceRoomAudienceActivity;
import com.obtarel.jinjilive.view.main.HomeFragment;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.nearby.SearchActivity;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab of MainActivity as seed user 2 (30 diamonds). */
public class HomeTest extends BackendTestBase {

    /**
     * The text view holding a room's title in the live, followed and password lists alike.
     */
    private static final int TITLE = R.id.nearby_main_item_name;

    /** Waits until the list shows the row with the text, and gives that row. */
    private static View row(RecyclerView list, int id, String text) {
        // If several rows carry the same text, indexOf picks the first.
        until("row " + text, () -> rows(list, id).contains(text));
        return item(list, rows(list, id).indexOf(text));
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Down, move and up at event times 0, 10 and 20 ms. The main looper is then idled, so work
        // posted by the gesture runs before the method returns.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner's dot drawn wide, the one of the ad shown. */
    private static int wideDot(MainActivity main) {
        // Returns the index of the dot with the strictly greatest layout width. Ties keep the
        // earlier dot, so with all widths equal the result is 0.
        int[] ids = {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6};
        int wide = 0;
        for (int i = 1; i < ids.length; i++) {
            if (main.findViewById(ids[i]).getLayoutParams().width > main.findViewById(ids[wide]).getLayoutParams().width) {
                wide = i;
            }
        }
        return wide;
    }

    private static View popup(int id) {
        // Takes the latest PopupWindow the application showed, and fails unless it is still
        // showing before the view lookup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** Waits for a refusal toast and checks nothing was opened. */
    private static void refused(MainActivity main) {
        // Any earlier toast satisfies this at once, so callers reset ShadowToast right before the
        // action.
        until("refusal toast", () -> ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theBannerTimerEndsWithTheScreen() {
        MainActivity main = openMainAsUser2();
        // The banner thread is a static field, so it is captured before recreate. The test then
        // waits for that thread to end once the old screen is gone.
        Thread timer = HomeFragment.adThread;
        main.recreate();
        until("banner timer ended", () -> !timer.isAlive());
    }

    @Test
    public void liveListFiltersByCategoryAndRoomTypeRefreshesAndLoadsMore() {
        MainActivity main = openMainAsUser2();
        RecyclerView list = main.findViewById(R.id.roomListView);
        row(list, TITLE, "小金的直播间");
        // Each tab filters by room type: the password tab shows the password room and drops the
        // normal one.
        click(main.findViewById(R.id.passwordRequiredRoomTab));
        row(list, TITLE, "今晚聊心事");
        assertFalse(rows(list, TITLE).contains("小金的直播间"));
        click(main.findViewById(R.id.chargeRequiredRoomTab));
        row(list, TITLE, "吉他弹唱专场");
        click(main.findViewById(R.id.rainbowTab));
        until("rainbow rooms", () -> !rows(list, TITLE).contains("吉他弹唱专场"));
        click(main.findViewById(R.id.timeLimitRoomTab));
        row(list, TITLE, "彩虹夜话");

        for (int i = 0; i < 11; i++) {
            // Adds 11 copies of the rainbow room with live_ids 10 to 20. With the original that
            // makes 12 rooms under this tab, so a refresh shows a first page of 10, and loading
            // more adds the other 2.
            JSONObject live = JSONObject.parseObject(server.state.find("lives", "title", "彩虹夜话").toJSONString());
            live.put("live_id", 10 + i);
            live.put("title", "夜话" + i);
            server.state.list("lives").add(live);
        }
        View refresh = main.findViewById(R.id.refreshLayout_collection);
        // Dragging down from y 100 to 500 refreshes.
        drag(refresh, 100, 100, 100, 500);
        until("page 1 refreshed", () -> list.getAdapter().getItemCount() == 10);
        // The scroll view is moved to its end first, so the upward drag reaches the layout as a
        // load-more.
        main.findViewById(R.id.scrollView).scrollTo(0, 100000);
        drag(refresh, 100, 500, 100, 100);
        until("page 2 added", () -> list.getAdapter().getItemCount() > 10);
    }

    @Test
    public void roomsAreEnteredByTypeWithPasswordAndPriceChecked() {
        MainActivity main = openMainAsUser2();
        RecyclerView list = main.findViewById(R.id.roomListView);
        click(row(list, TITLE, "小金的直播间"));
        until("normal room opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateLiveActivity.class.getName(), intent.getComponent().getClassName());
        // A normal room opens CreateLiveActivity with type 0, and live_id and room_type as String
        // extras.
        assertEquals(0, intent.getIntExtra("type", 1));
        Bundle extras = intent.getExtras();
        assertEquals("2", extras.getString("live_id"));
        assertEquals("0", extras.getString("room_type"));
        assertEquals("2_1", ((RoomInfo) extras.getParcelable("roomInfo")).roomName);

        click(main.findViewById(R.id.passwordRequiredRoomTab));
        click(row(list, TITLE, "今晚聊心事"));
        ((EditText) popup(R.id.dialog_release_edit)).setText("0000");
        ShadowToast.reset();
        click(popup(R.id.dialog_sure));
        refused(main);
        click(row(list, TITLE, "今晚聊心事"));
        ((EditText) popup(R.id.dialog_release_edit)).setText("1234");
        click(popup(R.id.dialog_sure));
        until("password room opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        // The password room opens with room_type "1".
        assertEquals("1", shadowOf(main).getNextStartedActivity().getExtras().getString("room_type"));

        click(main.findViewById(R.id.chargeRequiredRoomTab));
        click(row(list, TITLE, "吉他弹唱专场"));
        assertEquals("进入房间需要支付100钻石", ((TextView) popup(R.id.tv_content)).getText().toString());
        ShadowToast.reset();
        // Entering costs 100 diamonds against user 2's 30, so confirming is refused.
        click(popup(R.id.tv_sure_out_live));
        refused(main);
    }

    @Test
    public void videoTapOpensThePlayerWithTheList() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.videoTab));
        RecyclerView list = main.findViewById(R.id.videoListView);
        until("videos", () -> !rows(list, R.id.roomTitle).isEmpty());
        click(item(list, 0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TCVodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("txlive_info_position", -1));
        // The player gets the tapped position and the whole list, as many items as the adapter
        // holds.
        assertEquals(list.getAdapter().getItemCount(), ((List<?>) intent.getSerializableExtra("txlive_info_list")).size());
    }

    @Test
    public void refreshingVideosDropsTheOldRowsWhileTheReplyIsOnItsWay() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.videoTab));
        RecyclerView list = main.findViewById(R.id.videoListView);
        until("videos shown", () -> list.getChildCount() > 0);
        // The stand-in answers under this lock, so the refresh's reply waits until it is let go.
        synchronized (server.state) {
            drag(main.findViewById(R.id.refreshLayout_collection), 100, 100, 100, 500);
            until("old rows dropped", () -> list.getChildCount() == list.getAdapter().getItemCount());
        }
    }

    @Test
    public void afterTheFirstPagesFailedLoadingMoreShowsTheNextPage() {
        // User 2 follows user 73. With the 10 copies added below, the followed list spans more
        // than one page, and the videos gain 10 copies of video 4.
        server.state.list("follows").add(JSONObject.parseObject("{\"user_id\": 2, \"be_user_id\": 73}"));
        for (int i = 0; i < 10; i++) {
            JSONObject live = JSONObject.parseObject(server.state.find("lives", "title", "彩虹夜话").toJSONString());
            live.put("live_id", 10 + i);
            server.state.list("lives").add(live);
            JSONObject video = JSONObject.parseObject(server.state.find("videos", "video_id", 4).toJSONString());
            video.put("video_id", 10 + i);
            server.state.list("videos").add(video);
        }
        // Nothing listens there, so the first pages all fail.
        HttpNet.host = "http://127.0.0.1:1";
        MainActivity main = openMainAsUser2();
        HttpNet.host = server.url();
        View refresh = main.findViewById(R.id.refreshLayout_collection);
        click(main.findViewById(R.id.followedTab));
        drag(refresh, 100, 500, 100, 100);
        RecyclerView followed = main.findViewById(R.id.followedListView);
        // Loading more after a failed first page fetches page 2, which holds the single eleventh
        // room, rather than page 1 again.
        until("followed page 2", () -> rows(followed, TITLE).equals(List.of("彩虹夜话")));
        click(main.findViewById(R.id.videoTab));
        main.findViewById(R.id.scrollView).scrollTo(0, 100000);
        drag(refresh, 100, 500, 100, 100);
        RecyclerView videos = main.findViewById(R.id.videoListView);
        until("video page 2", () -> rows(videos, R.id.roomTitle).size() == 4);
    }

    @Test
    public void voiceRoomsOpenAndAPasswordRoomIsVerifiedByTheServer() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.voiceRoomTab));
        RecyclerView list = main.findViewById(R.id.voiceRoomListView);
        click(row(list, R.id.content, "小金的语音房").findViewById(R.id.video_bg2));
        assertEquals(VoiceRoomAudienceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The voice password room sends the password to the server: 0000 is answered with an error
        // toast and nothing opens, while 1234 opens the audience screen.
        click(row(list, R.id.content, "小金的密码房").findViewById(R.id.video_bg2));
        ((EditText) popup(R.id.dialog_release_edit)).setText("0000");
        click(popup(R.id.dialog_sure));
        untilToast("房间密码错误");
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row(list, R.id.content, "小金的密码房").findViewById(R.id.video_bg2));
        ((EditText) popup(R.id.dialog_release_edit)).setText("1234");
        click(popup(R.id.dialog_sure));
        until("password room entered", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(VoiceRoomAudienceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followedAnchorsLeaderboardAdBannerAndSearch() {
        for (int anchor : new int[]{1, 72}) {
            // User 2 follows users 1 and 72, so the followed tab shows their two rooms and not the
            // password room.
            server.state.list("follows").add(JSONObject.parseObject("{\"user_id\": 2, \"be_user_id\": " + anchor + "}"));
        }
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.followedTab));
        RecyclerView followed = main.findViewById(R.id.followedListView);
        row(followed, TITLE, "吉他弹唱专场");
        row(followed, TITLE, "小金的直播间");
        assertFalse(rows(followed, TITLE).contains("今晚聊心事"));

        click(main.findViewById(R.id.leaderBoardTab));
        RecyclerView ranking = main.findViewById(R.id.leaderBoardListView);
        until("ranking", () -> rows(ranking, R.id.name_ranklist_item).equals(List.of("小金主播", "吉他阿明")));
        // Rows come highest amount first, 686 then 600, numbered from NO.1.
        assertEquals(List.of("686", "600"), rows(ranking, R.id.money_ranklist_item));
        assertEquals(List.of("NO.1", "NO.2"), rows(ranking, R.id.no_ranklist_item));

        // A swipe restarts the banner's 3 s timer, so the next swipe is not raced by it.
        View ads = main.findViewById(R.id.advertisements);
        drag(ads, 100, 50, 300, 50);
        int shown = wideDot(main);
        drag(ads, 300, 50, 100, 50);
        // One swipe right, then one swipe left, moves one ad past the one first shown, wrapping
        // over the six dots: if dot 5 was shown, dot 0 is wide after.
        assertEquals((shown + 1) % 6, wideDot(main));

        click(main.findViewById(R.id.search));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
