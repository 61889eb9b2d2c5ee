/*
 * Checks the mine tab of MainActivity and the screens it leads to: header counts, each row's
 * target screen and extras, an uploaded avatar drawn back on the tab, and following from fan
 * lists, follow lists and a fan's profile. mineTab signs a user in and waits until the header
 * shows that user. mine and opened then find a row inside MineFragment's page and check which
 * activity its tap starts. Follow writes are confirmed by scanning the follows rows in
 * server.state through follow.
 */
package com.obtarel.jinjilive;

import static com.obtarel.jinjilive.MineTest.cell;
import static com.obtarel.jinjilive.MineTest.count;
import static com.obtarel.jinjilive.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.mine.DiamondActivity;
import com.obtarel.jinjilive.view.mine.FamilyHaveActivity;
import com.obtarel.jinjilive.view.mine.FansActivity;
import com.obtarel.jinjilive.view.mine.FollowActivity;
import com.obtarel.jinjilive.view.mine.GradeActivity;
import com.obtarel.jinjilive.view.mine.Identity2Activity;
import com.obtarel.jinjilive.view.mine.LiveActivity;
import com.obtarel.jinjilive.view.mine.MyDetailActivity;
import com.obtarel.jinjilive.view.mine.MyDiamondActivity;
import com.obtarel.jinjilive.view.mine.MyInvitationActivity;
import com.obtarel.jinjilive.view.mine.MyVipActivity;
import com.obtarel.jinjilive.view.mine.PersonActivity;
import com.obtarel.jinjilive.view.mine.PersonalInfoActivity;
import com.obtarel.jinjilive.view.mine.RankListActivity;
import com.obtarel.jinjilive.view.mine.SettingActivity;
import com.obtarel.jinjilive.view.mine.VideoActivity;
import com.obtarel.txvdieo.external.chat.ChatActivity;
import com.obtarel.txvdieo.play.TCVodPlayerActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/**
 * The Me tab (MineFragment in MainActivity's mine tab): the header, its rows, and the fans and
 * follows lists with the profile page they open.
 */
public class MineTabTest extends BackendTestBase {

    /** Signs in and opens the mine tab; user 2 follows user 1 (the seed has no follows). */
    private MainActivity mineTab(int userId, String fans) {
        // The follow of user 1 by user 2 is added only when absent, so calling mineTab twice in
        // one test does not create a second fan. With this row, user 1 has one fan and user 2
        // follows one user.
        if (follow(2, 1) == null) {
            JSONObject row = new JSONObject();
            row.put("user_id", 2);
            row.put("be_user_id", 1);
            server.state.list("follows").add(row);
        }
        MineTest.logIn(userId);
        MainActivity main = open(MainActivity.class, MineTest.screen(MainActivity.class));
        click(main.findViewById(R.id.mine));
        // Waiting on both the fan count and the id makes sure the header shows this user's reply,
        // not one left from an earlier sign-in. The id label uses a full-width colon.
        until("header", () -> main.findViewById(R.id.myFans) != null && fans.equals(text(main, R.id.myFans))
                && ("ID：" + userId).equals(text(main, R.id.userIdText)));
        return main;
    }

    /** A view of the mine tab's own page: the home page's rows reuse some of its ids. */
    private static <T extends View> T mine(MainActivity main, int id) {
        // Only MineFragment's view is searched, and the result is null when that page is not among
        // the fragments.
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.obtarel.jinjilive.view.main.MineFragment) {
                return page.getView().findViewById(id);
            }
        }
        return null;
    }

    private static Intent opened(MainActivity main, int row, Class<?> screen) {
        click(mine(main, row));
        // getNextStartedActivity takes the oldest started intent, so rows are checked in the order
        // they are tapped. A tap that starts nothing gives null and fails here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void headerShowsTheUserAndEachRowOpensItsScreen() {
        MainActivity main = mineTab(1, "1");
        assertEquals("小金主播", text(main, R.id.userNameText));
        assertEquals("ID：1", text(main, R.id.userIdText));
        // User 1's header shows level 12, two broadcasts and no follows. The fan count was already
        // checked by mineTab.
        assertEquals("12", text(main, R.id.levelNum));
        assertEquals("2", text(main, R.id.liveHistory));
        assertEquals("0", text(main, R.id.followed));

        opened(main, R.id.headImg, PersonActivity.class);
        // The ranking opens for the signed-in user, passed as from "user" and from_id "1".
        Intent rank = opened(main, R.id.leaderBoardLayout, RankListActivity.class);
        assertEquals("user", rank.getStringExtra("from"));
        assertEquals("1", rank.getStringExtra("from_id"));
        opened(main, R.id.vipLayout, MyVipActivity.class);
        opened(main, R.id.diamondLayout, MyDiamondActivity.class);
        opened(main, R.id.myVideoLayout, VideoActivity.class);
        opened(main, R.id.myInviteLayout, MyInvitationActivity.class);
        opened(main, R.id.mySettingLayout, SettingActivity.class);
        opened(main, R.id.myFansLayout, FansActivity.class);
        opened(main, R.id.followedLayout, FollowActivity.class);
        opened(main, R.id.myBenefitLayout, DiamondActivity.class);
        opened(main, R.id.myLevelLayout, GradeActivity.class);
        opened(main, R.id.myDetailLayout, MyDetailActivity.class);
        // The family and certificate rows pass fixed string extras under the keys "321" and
        // "anchor".
        assertEquals("1", opened(main, R.id.familyLayout, FamilyHaveActivity.class).getStringExtra("321"));
        assertEquals("222", opened(main, R.id.myCertificateLayout, Identity2Activity.class).getStringExtra("anchor"));
        opened(main, R.id.liveHistoryLayout, LiveActivity.class);

        // Customer service asks first, and only the dialog's confirm starts the dial intent.
        click(main.findViewById(R.id.customServiceLayout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAvatarUploadedFromTheProfileIsDrawnOnTheMeTab() throws Exception {
        // An 80 by 40 picture, red on its left half and blue from x 40 to 80, lets the drawn
        // avatar be checked for both content and left-right orientation.
        Bitmap picture = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(picture).drawRect(40, 0, 80, 40, blue);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);

        // As user 2, the profile is opened with the exact intent that the tab's head tap started.
        PersonActivity person = open(PersonActivity.class, opened(mineTab(2, "0"), R.id.headImg, PersonActivity.class));
        click(person.findViewById(R.id.iv_mine_person_tou));
        MineTest.pick(person, png.toByteArray());
        // The upload counts as saved once user 2's head_portrait points under the server's
        // /uploads/ path.
        until("avatar saved", () -> server.state.user(2).getString("head_portrait").startsWith(server.url() + "/uploads/"));

        // Glide fetches, decodes and crops the picture to a circle on its own threads.
        ImageView head = mine(mineTab(2, "0"), R.id.headImg);
        // A second mineTab call opens a new MainActivity, which shows the new head_portrait. The
        // drawable becomes a BitmapDrawable only once the loaded picture is set.
        until("avatar drawn", () -> head.getDrawable() instanceof BitmapDrawable);
        Bitmap drawn = ((BitmapDrawable) head.getDrawable()).getBitmap();
        // On the middle row, points at a quarter and at three quarters of the width fall on either
        // side of the colour split and inside a circle filling the bitmap. Reading red then blue
        // proves the halves kept their sides.
        assertEquals(Color.RED, drawn.getPixel(drawn.getWidth() / 4, drawn.getHeight() / 2));
        assertEquals(Color.BLUE, drawn.getPixel(drawn.getWidth() * 3 / 4, drawn.getHeight() / 2));
    }

    @Test
    public void aFanIsFollowedBackAndUnfollowedAgainAndAFollowIsDropped() {
        MainActivity main = mineTab(1, "1");
        click(main.findViewById(R.id.myFansLayout));
        FansActivity fans = next(main, FansActivity.class);
        RecyclerView fanList = fans.findViewById(R.id.mine_fans_recyclerview);
        until("fans", () -> count(fanList) == 1);
        assertEquals("阿吉", cell(fanList, 0, R.id.follow_item_name));
        // User 1's only fan is 阿吉, whom user 1 does not follow yet, so the button reads 关注.
        assertEquals("关注", cell(fanList, 0, R.id.follow_item_button));

        click(fanList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item_button));
        // The label flips as soon as the button is tapped, while the 1 → 2 follows row is awaited
        // separately until the server has it; the second tap reverses both.
        assertEquals("已关注", cell(fanList, 0, R.id.follow_item_button));
        until("followed back", () -> follow(1, 2) != null);
        click(fanList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item_button));
        assertEquals("关注", cell(fanList, 0, R.id.follow_item_button));
        until("unfollowed", () -> follow(1, 2) == null);

        // Signed in as user 2, who follows user 1 through the row mineTab added, the tab counts
        // one follow. Tapping the button in the follow list removes it.
        MainActivity fan = mineTab(2, "0");
        assertEquals("1", text(fan, R.id.followed));
        click(fan.findViewById(R.id.followedLayout));
        FollowActivity follows = next(fan, FollowActivity.class);
        RecyclerView followList = follows.findViewById(R.id.mine_follow_recyclerview);
        until("follows", () -> count(followList) == 1);
        assertEquals("小金主播", cell(followList, 0, R.id.follow_item_name));
        click(followList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item_button));
        until("unfollowed", () -> follow(2, 1) == null);
    }

    @Test
    public void anotherUsersFansAndFollowsAreFollowedAsTheSignedInUser() {
        // Added directly here because mineTab, which would add it, is not called.
        JSONObject row = new JSONObject();
        row.put("user_id", 2);
        row.put("be_user_id", 1);
        server.state.list("follows").add(row);
        MineTest.logIn(71);
        // User 71 views user 1's fans. A follow made from that list belongs to user 71, not to
        // user 1 whose list it is.
        FansActivity fans = open(FansActivity.class, MineTest.screen(FansActivity.class).putExtra("user_id", 1));
        RecyclerView fanList = fans.findViewById(R.id.mine_fans_recyclerview);
        until("fans", () -> count(fanList) == 1);
        assertEquals("阿吉", cell(fanList, 0, R.id.follow_item_name));
        click(fanList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item_button));
        until("followed as 71", () -> follow(71, 2) != null);
        assertNull(follow(1, 2));

        // The same holds for user 2's follows list: following from it adds 71 → 1 and leaves 2 → 1
        // in place.
        FollowActivity follows = open(FollowActivity.class, MineTest.screen(FollowActivity.class).putExtra("user_id", 2));
        RecyclerView followList = follows.findViewById(R.id.mine_follow_recyclerview);
        until("follows", () -> count(followList) == 1);
        assertEquals("小金主播", cell(followList, 0, R.id.follow_item_name));
        click(followList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_item_button));
        until("followed as 71", () -> follow(71, 1) != null);
        assertNotNull(follow(2, 1));
    }

    @Test
    public void aFansProfileShowsTheUserAndVideosAndFollowsBlacklistsAndMessages() {
        MainActivity main = mineTab(1, "1");
        click(main.findViewById(R.id.myFansLayout));
        FansActivity fans = next(main, FansActivity.class);
        RecyclerView fanList = fans.findViewById(R.id.mine_fans_recyclerview);
        until("fans", () -> count(fanList) == 1);
        // cell lays the list out so the row's holder exists for the tap below. Its returned text
        // is not checked.
        cell(fanList, 0, R.id.follow_item_name);
        click(fanList.findViewHolderForAdapterPosition(0).itemView);
        PersonalInfoActivity profile = next(fans, PersonalInfoActivity.class);
        until("profile", () -> "阿吉".equals(text(profile, R.id.userName)));
        // The profile's id uses a plain colon, unlike the mine tab header.
        assertEquals("ID:2", text(profile, R.id.userIdText));
        assertEquals("0粉丝", text(profile, R.id.fansNum));
        assertEquals("1关注", text(profile, R.id.followedNum));
        RecyclerView videos = profile.findViewById(R.id.recycler);
        until("videos", () -> count(videos) == 1);
        click(videos.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(TCVodPlayerActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // With its one video already loaded, pulling up for more gives the 还没有更多记录 toast.
        MineTest.pullUp(profile.findViewById(R.id.refreshLayout));
        untilToast("还没有更多记录");
        click(profile.findViewById(R.id.liveTab));
        // The live tab empties the list at once, and the video tab loads its single video again.
        assertEquals(0, count(videos));
        click(profile.findViewById(R.id.videoTab));
        until("videos again", () -> count(videos) == 1);

        // Following from the profile is another way to create the 1 → 2 row. The blacklist button
        // then toggles between 已拉黑 and 拉黑 as the server answers.
        assertEquals("+关注", text(profile, R.id.followButton));
        click(profile.findViewById(R.id.followButton));
        until("followed", () -> "已关注".equals(text(profile, R.id.followButton)));
        assertNotNull(follow(1, 2));

        click(profile.findViewById(R.id.blackListButton));
        until("blacklisted", () -> "已拉黑".equals(text(profile, R.id.blackListButton)));
        click(profile.findViewById(R.id.blackListButton));
        until("off the blacklist", () -> "拉黑".equals(text(profile, R.id.blackListButton)));

        // The message button opens ChatActivity for the viewed user, passing that user's name and
        // id.
        click(profile.findViewById(R.id.sendMessageButton));
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("阿吉", chat.getStringExtra("name"));
        assertEquals("2", chat.getStringExtra("id"));
    }

    /**
     * Scans the follows list and returns the first row from userId to beUserId, or null if none
     * exists. getIntValue reads a missing field as 0.
     */
    private JSONObject follow(int userId, int beUserId) {
        for (Object o : server.state.list("follows")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("user_id") == userId && f.getIntValue("be_user_id") == beUserId) {
                return f;
            }
        }
        return null;
    }
}
