/*
 * Robolectric tests of the voice rooms, in which the owner and a member are played in turn within
 * one process by swapping the stored session with logInAs. Rooms are opened through the static
 * createRoom and enterRoom starters from a MainActivity, and the started screens are taken with
 * next() or built by hand. The tests then wait on row texts in the seat, chat and head lists and
 * check records the backend keeps, such as a room's visitors.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.bean.GsonManDetail;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.vice.ui.room.VoiceRoomAnchorActivity;
import com.obtarel.jinjilive.vice.ui.room.VoiceRoomAudienceActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.tencent.live.activity.VoiceEndActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** On a phone-sized screen, where the room's seats and its chat both show. */
@Config(qualifiers = "w360dp-h740dp")
public class VoiceTest extends BackendTestBase {

    /** What LoginActivity stores for the seed user. */
    private void logInAs(int userId) {
        // Stores the login record and, as the user info, the user's backend record wrapped in the
        // same code 999 envelope. Both are overwritten on each call, so calling again switches
        // users.
        HawkUtil.getInstance().setLoginInfo(JSON.parseObject("{\"code\":999,\"data\":{\"user_id\":" + userId + "}}", LoginInfo.class));
        HawkUtil.getInstance().setUserInfo(JSON.parseObject("{\"code\":999,\"data\":" + server.state.user(userId).toJSONString() + "}", GsonManDetail.class));
    }

    /**
     * Returns null while the row at that position has no view yet, so until keeps polling instead
     * of failing with a NullPointerException.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pressBack(Activity activity) {
        // Only the key-down is sent. Activity's default back handling waits for the key-up, so the
        // finishing checks after this show the rooms handle the key-down themselves.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void ownerOpensTheRoomSeesAMemberComeInAndEndsWithTheSummary() {
        logInAs(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As HomeFragment sends the owner of a normal room.
        VoiceRoomAnchorActivity.createRoom(main, "小金的语音房", "1", "小金主播", "", "", 2, true, "1001", "小金的语音房", "pass", "1", "1");
        VoiceRoomAnchorActivity anchor = next(main, VoiceRoomAnchorActivity.class);
        RecyclerView seats = anchor.findViewById(R.id.voice_main_man_recyclerview);
        RecyclerView talk = anchor.findViewById(R.id.voice_main_talk_recyclerview);
        RecyclerView heads = anchor.findViewById(R.id.voice_main_head_recyclerview);
        // A room has six seats, and the chat's first line is the owner's 创建了房间 notice.
        until("room open", () -> seats.getAdapter().getItemCount() == 6 && "创建了房间".equals(text(talk, 0, R.id.voice_talk_item_talk)));
        assertEquals("等待上麦", text(seats, 0, R.id.voice_item_wait));

        // The member's screen reads the session switched to user 2 here.
        logInAs(2);
        VoiceRoomAudienceActivity.enterRoom(main, 1001, 1, "1", 2, "小金的语音房", "小金主播", "", "", "小金的语音房", "1", "pass");
        next(main, VoiceRoomAudienceActivity.class);
        // Two heads, owner plus member, with the member's entry as the second chat line.
        until("the owner sees the member", () -> heads.getAdapter().getItemCount() == 2
                && "阿吉".equals(text(talk, 1, R.id.voice_talk_item_name)) && "进入了房间".equals(text(talk, 1, R.id.voice_talk_item_talk)));

        // Switches back to user 1 so the owner's screen finds the owner's session again when the
        // room is ended.
        logInAs(1);
        pressBack(anchor);
        until("room ended", anchor::isFinishing);
        VoiceEndActivity end = next(anchor, VoiceEndActivity.class);
        assertEquals("语音房已结束", text(end, R.id.liveEndTitle));
        assertEquals("小金主播", text(end, R.id.streamerName));
        // One member came in and nothing was earned, so the summary shows 1 and 0; the elapsed
        // time reads hh:mm:ss.
        assertEquals("1", text(end, R.id.audienceNum));
        assertEquals("0", text(end, R.id.benefit));
        assertTrue(text(end, R.id.liveTime).matches("\\d\\d:\\d\\d:\\d\\d"));
        click(end.findViewById(R.id.back));
        assertTrue(end.isFinishing());
    }

    @Test
    public void memberEntersThePasswordRoomWithItsPasswordTakesASeatAndGoesBack() {
        logInAs(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As HomeFragment sends a member once the server accepted the typed password.
        VoiceRoomAudienceActivity.enterRoom(main, 1002, 2, "1", 2, "小金的密码房", "小金主播", "", "", "小金的密码房", "2", "1234");
        // Built by hand from the started intent, so the test keeps the controller and can pause,
        // stop and destroy the room at the end.
        ActivityController<VoiceRoomAudienceActivity> controller =
                Robolectric.buildActivity(VoiceRoomAudienceActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        VoiceRoomAudienceActivity member = controller.get();
        RecyclerView seats = member.findViewById(R.id.voice_main_man_recyclerview);
        RecyclerView talk = member.findViewById(R.id.voice_main_talk_recyclerview);
        until("in the room", () -> seats.getAdapter().getItemCount() == 6 && "进入了房间".equals(text(talk, 0, R.id.voice_talk_item_talk)));
        // Entering records user 2 as the room's only visitor.
        assertEquals("[2]", server.state.find("voices", "voice_id", 2).getJSONArray("visitors").toJSONString());

        // Tapping the third seat takes it: the name shows there, the chat reports 上麦了, and that
        // seat's mic icon shows while the empty first seat's stays hidden.
        click(seats.getLayoutManager().findViewByPosition(2));
        until("on the third seat", () -> "阿吉".equals(text(seats, 2, R.id.voice_item_name)) && "上麦了".equals(text(talk, 1, R.id.voice_talk_item_talk)));
        assertEquals(View.VISIBLE, seats.getLayoutManager().findViewByPosition(2).findViewById(R.id.voice_item_mic).getVisibility());
        assertEquals(View.INVISIBLE, seats.getLayoutManager().findViewByPosition(0).findViewById(R.id.voice_item_mic).getVisibility());

        pressBack(member);
        assertTrue(member.isFinishing());
        // A member leaving opens no summary screen, unlike the owner.
        assertNull(shadowOf(member).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
