/*
 * Drives the main screen's tabs, its nearby page, room search and messages as user 2, and checks
 * both the screen and the server data behind it. Each test calls openMainAsUser2 before it looks
 * at any screen, because that call stores the login and signs in to IM. The static helpers read
 * what a list or tab page shows. item binds a fresh holder for one row, rows collects one text per
 * row, page finds a tab's own view, and shows walks a view tree for visible text. Where a tap
 * writes, the test then reads server.state.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.util.SpUtil;
import com.obtarel.jinjilive.view.main.MainActivity;
import com.obtarel.jinjilive.view.main.NearbyFragment;
import com.obtarel.jinjilive.view.message.MsgSystemActivity;
import com.obtarel.jinjilive.view.nearby.SearchActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.MessageStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MainTest extends BackendTestBase {

    /** What LoginActivity stores, for seed user 2, and the IM sign-in it makes. */
    static MainActivity openMainAsUser2() {
        LoginInfo info = new LoginInfo();
        info.setData(new LoginInfo.DataBean());
        info.getData().setUser_id(2);
        HawkUtil.getInstance().setLoginInfo(info);
        // Both callbacks are empty and the signature is an empty string, so a failed IM sign-in
        // does not stop the test. Idling the main looper afterwards runs whatever main-thread work
        // is queued before MainActivity opens.
        TUIKit.login("2", "", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return open(MainActivity.class, new Intent());
    }

    /** The row of a list at the position, bound by its adapter as on screen (clickable too). */
    @SuppressWarnings("unchecked")
    static View item(RecyclerView list, int position) {
        // Each call creates and binds a new holder that is never attached to the list. This works
        // before the list is laid out and for rows off screen, but the returned row is not the one
        // on display.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of the view with the id in each row of the list. */
    static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // The adapter is checked on every pass, so a list that has no adapter yet gives an empty
        // result instead of failing. Each row must contain a TextView with the id, or the lookup
        // or the cast throws.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The view of the tab page of that type (ids such as roomListView recur in other pages). */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        // The first fragment of the type is used. Its view is null if the page has not created one
        // yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * Searches depth first for a TextView whose text contains the string, and siblings are still
     * searched after a hidden match. isShown also requires every ancestor to be visible, so text
     * inside a hidden tab page counts as not shown.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tabsShowTheirPages() {
        MainActivity main = openMainAsUser2();
        View root = main.findViewById(R.id.frame_layout);
        // The home tab starts selected. After each tap, only the chosen page's texts count as
        // shown, and returning to nearby hides the message page again.
        assertTrue(main.findViewById(R.id.home).isSelected());

        click(main.findViewById(R.id.nearby));
        assertTrue(main.findViewById(R.id.nearby).isSelected());
        assertFalse(main.findViewById(R.id.home).isSelected());
        assertTrue(shows(root, "附近"));

        click(main.findViewById(R.id.message));
        assertTrue(main.findViewById(R.id.message).isSelected());
        assertTrue(shows(root, "系统消息"));
        assertFalse(shows(root, "附近"));

        click(main.findViewById(R.id.nearby));
        assertTrue(shows(root, "附近"));
        assertFalse(shows(root, "系统消息"));
    }

    @Test
    public void nearbyShowsTheRoomsOfThePickedCityAndMyVisitorsAndHistory() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.nearby));
        View nearby = page(main, NearbyFragment.class);
        RecyclerView list = nearby.findViewById(R.id.roomListView);
        // Before a city is picked, the list holds rooms from every city, these two among them.
        until("rooms of every city", () -> rows(list, R.id.nearby_main_item_name).containsAll(List.of("今晚聊心事", "彩虹夜话")));

        click(main.findViewById(R.id.cityText));
        // The dialog's custom view is the EditText the city is typed into. Its positive button
        // saves the city.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("广州");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The picked city is stored as the first multi-string value under "city" and is also
        // written to cityText.
        assertEquals("广州", SpUtil.getInstance().getMultiStringValue("city")[0]);
        assertEquals("广州", ((TextView) main.findViewById(R.id.cityText)).getText().toString());
        // The list reloads for 广州: 今晚聊心事 drops out, while 彩虹夜话 and 吉他弹唱专场 remain.
        until("rooms in 广州", () -> !rows(list, R.id.nearby_main_item_name).contains("今晚聊心事"));
        assertTrue(rows(list, R.id.nearby_main_item_name).containsAll(List.of("彩虹夜话", "吉他弹唱专场")));

        // Visitors and history fill the same list with a second row layout, read through
        // nearby_right_item_name. equals checks the order as well as the names.
        click(main.findViewById(R.id.visitor));
        assertTrue(nearby.findViewById(R.id.secondaryNavigation).isShown());
        until("my visitors", () -> rows(list, R.id.nearby_right_item_name).equals(List.of("彩虹小鹿", "小金主播")));

        click(main.findViewById(R.id.myHistoryLayout));
        until("my history", () -> rows(list, R.id.nearby_right_item_name).equals(List.of("吉他阿明")));
    }

    @Test
    public void searchFindsRoomsByTitleOrAnchorName() {
        MainActivity main = openMainAsUser2();
        click(main.findViewById(R.id.nearby));
        click(page(main, NearbyFragment.class).findViewById(R.id.search));
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.search_list);

        // A keyword matches a room title (吉他) or an anchor's name (小金主播). Each search replaces the
        // earlier results rather than adding to them.
        type(search, R.id.search_input, "吉他");
        click(search.findViewById(R.id.search_button));
        until("rooms found", () -> rows(list, R.id.nearby_main_item_name).contains("吉他弹唱专场"));
        assertFalse(rows(list, R.id.nearby_main_item_name).contains("小金的直播间"));

        type(search, R.id.search_input, "小金主播");
        click(search.findViewById(R.id.search_button));
        until("rooms by anchor", () -> rows(list, R.id.nearby_main_item_name).contains("小金的直播间"));
        assertFalse(rows(list, R.id.nearby_main_item_name).contains("吉他弹唱专场"));

        type(search, R.id.search_input, "没有这个");
        click(search.findViewById(R.id.search_button));
        // A search with no match shows search_empty instead of rows.
        until("nothing found", () -> search.findViewById(R.id.search_empty).isShown());
    }

    @Test
    public void messageTabShowsConversationsAndSystemMessagesAreMarkedRead() {
        MainActivity main = openMainAsUser2();
        // A C2C message to user 1 is put in the local message store before the tab opens. That
        // gives the conversation list a row carrying the peer's name and the last text.
        ChatInfo chat = new ChatInfo();
        chat.setType(V2TIMConversation.V2TIM_C2C);
        chat.setId("1");
        chat.setChatName("小金主播");
        MessageStore.send(chat, MessageInfoUtil.buildTextMessage("今晚八点开播"));
        click(main.findViewById(R.id.message));
        View root = main.findViewById(R.id.frame_layout);
        until("conversation", () -> shows(root, "今晚八点开播") && shows(root, "小金主播"));

        click(main.findViewById(R.id.msg_system_layout));
        MsgSystemActivity system = next(main, MsgSystemActivity.class);
        RecyclerView list = system.findViewById(R.id.message_system_rv);
        until("system messages", () -> rows(list, R.id.title_message_item).equals(List.of("认证提醒", "欢迎加入")));
        // System messages arrive in the order 认证提醒, 欢迎加入, and the first one still shows its unread
        // dot.
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.dot_message_item).getVisibility());

        // right_txt marks every message read. It shows a toast, hides itself, clears the dots and
        // sets is_see to 1 on the server row.
        click(system.findViewById(R.id.right_txt));
        untilToast("已全部标为已读");
        assertFalse(system.findViewById(R.id.right_txt).isShown());
        until("all read", () -> item(list, 0).findViewById(R.id.dot_message_item).getVisibility() == View.GONE);
        assertEquals(1, server.state.find("messages", "title", "认证提醒").getIntValue("is_see"));
    }

    @Test
    public void systemMessagesLoadMoreWhereTheListWas() {
        for (int i = 0; i < 20; i++) {
            // Each copy goes through a JSON string, so changing its title leaves the seeded row
            // untouched. 20 copies plus the two seeded messages make 22 in all.
            JSONObject message = JSONObject.parseObject(server.state.find("messages", "title", "欢迎加入").toJSONString());
            message.put("title", "通知" + i);
            server.state.list("messages").add(message);
        }
        openMainAsUser2();
        // openMainAsUser2 is used only for its sign-in. The system message screen is then opened
        // directly.
        MsgSystemActivity system = open(MsgSystemActivity.class, new Intent());
        RecyclerView list = system.findViewById(R.id.message_system_rv);
        until("page 1", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // Scrolling far past the first page makes the list load the next one. A count of 22 means
        // every message has been fetched.
        list.scrollBy(0, 100000);
        until("page 2", () -> list.getAdapter().getItemCount() == 22);
        // Idling lets the appended rows be laid out. A first visible position above 0 shows the
        // list stayed where it was scrolled instead of jumping back to the top.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }
}
