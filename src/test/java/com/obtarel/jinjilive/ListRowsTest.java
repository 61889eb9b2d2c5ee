/*
 * Opens the main screen as seed user 2 under Robolectric and checks the intents and screens that
 * list rows start. A Nearby room row opens the live screen. A password room found by search opens
 * it only after the right password. A visitor row opens a profile whose chat later reopens from
 * the message tab. Small helpers wait for a row by its text, read the latest popup, search a view
 * tree depth first, and wait for and consume the next started activity. The MainTest statics
 * supply the login and the list access.
 */
package com.obtarel.jinjilive;

import static com.obtarel.jinjilive.MainTest.item;
import static com.obtarel.jinjilive.MainTest.openMainAsUser2;
import static com.obtarel.jinjilive.MainTest.page;
import static com.obtarel.jinjilive.MainTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.jinjilive.live.CreateLiveActivity;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.main.NearbyFragment;
import com.obtarel.jinjilive.view.message.MessageFragment;
import com.obtarel.jinjilive.view.mine.PersonalInfoActivity;
import com.obtarel.jinjilive.view.nearby.SearchActivity;
import com.obtarel.txvdieo.external.chat.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rows of the Nearby tab, search and the message tab open what they show, as seed user 2. */
public class ListRowsTest extends BackendTestBase {

    /**
     * Both the Nearby room list and the search list show a room's name under this same view id, so
     * both tests look rows up by it.
     */
    private static final int TITLE = R.id.nearby_main_item_name;

    /**
     * Waits until some row's view with this id shows the text, then returns the item view at the
     * index of the first such row, so duplicate titles resolve to the earliest one.
     */
    private static View row(RecyclerView list, int id, String text) {
        until("row " + text, () -> rows(list, id).contains(text));
        return item(list, rows(list, id).indexOf(text));
    }

    private static View popup(int id) {
        // Only the most recently shown popup is read, so this must follow the click that opened
        // it; the assertion fails if that popup has already closed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** The first view of the type under root whose text is the text (any text when null). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // When text is given, type must be a TextView or a subclass, because a match is cast to
        // TextView to read its text; a null text accepts the first view of the type.
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        // The search is depth first and in child order, so the result is the first match in layout
        // order; a view that is not a ViewGroup runs no iterations and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent started(Activity from, Class<? extends Activity> expected) {
        // Peeking does not consume the intent, so polling cannot lose it; getNextStartedActivity
        // then removes it, so the next call checks the following start.
        until(expected.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aNearbyRoomIsEnteredAsAHomeRoomIs() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.nearby));
        RecyclerView list = page(main, NearbyFragment.class).findViewById(R.id.roomListView);
        click(row(list, TITLE, "小金的直播间"));
        Intent intent = started(main, CreateLiveActivity.class);
        // Every extra is a string; room_type is 0 here, against 1 for the password room below, and
        // userID is 1, the id openAsViewer in LiveTest also passes as userID for live 2.
        assertEquals("2", intent.getExtras().getString("live_id"));
        assertEquals("0", intent.getExtras().getString("room_type"));
        assertEquals("1", intent.getExtras().getString("userID"));
    }

    @Test
    public void aPasswordRoomFoundBySearchAsksItsPasswordAndRefusesAWrongOne() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.nearby));
        click(page(main, NearbyFragment.class).findViewById(R.id.search));
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.search_list);
        type(search, R.id.search_input, "心事");
        click(search.findViewById(R.id.search_button));

        // Clicking the row of the password room shows a popup asking for the password; the wrong
        // one is tried first.
        click(row(list, TITLE, "今晚聊心事"));
        ((EditText) popup(R.id.dialog_release_edit)).setText("0000");
        click(popup(R.id.dialog_sure));
        untilToast("密码错误");
        // After the refusal toast nothing has been queued to start, so the same row can be clicked
        // again and the next started intent belongs to the right password.
        assertNull(shadowOf(search).getNextStartedActivity());

        click(row(list, TITLE, "今晚聊心事"));
        ((EditText) popup(R.id.dialog_release_edit)).setText("1234");
        click(popup(R.id.dialog_sure));
        Intent intent = started(search, CreateLiveActivity.class);
        assertEquals("3", intent.getExtras().getString("live_id"));
        assertEquals("1", intent.getExtras().getString("room_type"));
    }

    @Test
    public void aVisitorOpensTheirProfileWhoseChatOpensAgainFromTheMessageTabUnderTheirName() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.nearby));
        // The visitor switch refills the same list, whose rows put the name under
        // nearby_right_item_name instead of the room title id.
        click(main.findViewById(R.id.visitor));
        RecyclerView list = page(main, NearbyFragment.class).findViewById(R.id.roomListView);
        click(row(list, R.id.nearby_right_item_name, "彩虹小鹿"));
        PersonalInfoActivity profile = next(main, PersonalInfoActivity.class);
        // The profile receives the user id as an int extra, while the chat opened later from the
        // message tab receives it as the string "71".
        assertEquals(71, profile.getIntent().getIntExtra("user_id", 0));
        until("profile", () -> "彩虹小鹿".equals(((TextView) profile.findViewById(R.id.userName)).getText().toString()));

        click(profile.findViewById(R.id.sendMessageButton));
        ChatActivity chat = next(profile, ChatActivity.class);
        View layout = chat.findViewById(R.id.chat_layout_video);
        // The first EditText and first Button in layout order inside the chat layout are taken as
        // the input and its send button.
        find(layout, EditText.class, null).setText("你好，小鹿");
        click(find(layout, Button.class, null));
        // Closing the chat leaves the main screen as the one that starts the next activity.
        chat.finish();

        click(main.findViewById(R.id.message));
        View conversations = page(main, MessageFragment.class);
        until("conversation", () -> find(conversations, TextView.class, "彩虹小鹿") != null);
        View row = find(conversations, TextView.class, "彩虹小鹿");
        // The match is the name text inside the conversation row, so the loop climbs to the
        // nearest clickable ancestor and clicks the view that handles the click.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        click(row);
        ChatActivity again = next(main, ChatActivity.class);
        assertEquals("71", again.getIntent().getStringExtra("id"));
        assertEquals("彩虹小鹿", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        // Seeing the earlier message in the reopened chat shows the conversation was kept under
        // user 71.
        until("message shown", () -> find(again.findViewById(R.id.chat_layout_video), TextView.class, "你好，小鹿") != null);
    }
}
