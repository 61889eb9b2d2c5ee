/*
 * Robolectric tests that drive the diamond, VIP, earnings, payout-account and invitation screens
 * against the backend test server, then check both what the views show and what the server state
 * recorded. Each test first stores a login for a seed user with logIn, opens its screen with
 * openScreen or next, and polls with until because the screen's data arrives after it opens. Row
 * lookups force a fixed layout so the RecyclerView binds holders. Pay sheets are read from the
 * latest popup window, and Alipay outcomes are read back from log lines under the AutoSize tag.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtarel.httpokgo.http.bean.LoginInfo;
import com.obtarel.jinjilive.util.HawkUtil;
import com.obtarel.jinjilive.view.dialog.AddMoneyDialog;
import com.obtarel.jinjilive.view.dialog.AddWXDialog;
import com.obtarel.jinjilive.view.dialog.ProfitTypeDialog;
import com.obtarel.jinjilive.view.mine.DiamondActivity;
import com.obtarel.jinjilive.view.mine.MyDiamondActivity;
import com.obtarel.jinjilive.view.mine.MyDown2Activity;
import com.obtarel.jinjilive.view.mine.MyDownActivity;
import com.obtarel.jinjilive.view.mine.MyInvitationActivity;
import com.obtarel.jinjilive.view.mine.MyUpActivity;
import com.obtarel.jinjilive.view.mine.MyVipActivity;
import com.obtarel.jinjilive.view.mine.TransactionActivity;
import com.obtarel.jinjilive.view.mine.WithdrawActivity;
import com.obtarel.txvdieo.external.ConfigSBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/** Diamonds, VIP, earnings and payout accounts, invitations: opened as MineFragment's rows open them. */
public class MoneyTest extends BackendTestBase {

    /**
     * Stores a LoginInfo that carries only the user id in HawkUtil, so call it before opening the
     * screen that should act as that user; a later call switches user for screens opened after it.
     */
    private static void logIn(int userId) {
        LoginInfo info = new LoginInfo();
        LoginInfo.DataBean data = new LoginInfo.DataBean();
        data.setUser_id(userId);
        info.setData(data);
        HawkUtil.getInstance().setLoginInfo(info);
    }

    /**
     * The intent is a plain explicit one on the application context with no extras, so screens
     * that need extras cannot be opened this way.
     */
    private static <T extends Activity> T openScreen(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The row's view at the position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list bind view
        // holders; an unlaid list returns null from findViewHolderForAdapterPosition, and so does
        // a position that falls below 4000 pixels, which then throws here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Back on top after the screen it opened closed. */
    private static void resume(Activity activity) {
        // Robolectric does not bring an earlier activity back when a later one finishes, so the
        // tests call onResume themselves before waiting for the refreshed data.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // parent does not contain it.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View popup() {
        // The pay sheet is a PopupWindow, not an activity or a dialog, so it is found through the
        // application shadow; calling this before any popup has shown fails with a
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static boolean logged(String start) {
        // Matches by prefix against every AutoSize log line recorded so far in the test, so a
        // message from an earlier step also counts.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AutoSize");
        return logs.stream().anyMatch(item -> item.msg.startsWith(start));
    }

    private JSONObject onlyOrder() {
        // Requires exactly one order before returning it, so a test that created none or two fails
        // here instead of reading the wrong entry.
        assertEquals(1, server.state.list("orders").size());
        return server.state.list("orders").getJSONObject(0);
    }

    /**
     * Shared by both Alipay tests: it waits for the packages, picks the one at position 1, checks
     * the sheet price, proves that paying with no method chosen only toasts and creates no order,
     * then ticks Alipay and pays.
     */
    private void buyPackageByAlipay(MyDiamondActivity screen) {
        RecyclerView list = screen.findViewById(R.id.mine_mydiamond_recyclerview);
        until("packages", () -> list.getAdapter().getItemCount() == 3);
        click(row(list, 1));
        View sheet = popup();
        assertEquals("￥30.00", text(sheet, R.id.pay_money_contet));
        click(sheet.findViewById(R.id.button_go_pay));
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        assertTrue(server.state.list("orders").isEmpty());
        click(sheet.findViewById(R.id.checkbox_zfb));
        click(sheet.findViewById(R.id.button_go_pay));
    }

    @Test
    public void diamondPackagesShowTheBalanceAndABuyEndsUnpaid() {
        logIn(2);
        MyDiamondActivity screen = openScreen(MyDiamondActivity.class);
        TextView balance = screen.findViewById(R.id.my_diamond_num);
        // Seed user 2 holds 30 diamonds; the text is polled because it is filled in only after the
        // server answers.
        until("balance", () -> "30".equals(balance.getText().toString()));
        RecyclerView list = screen.findViewById(R.id.mine_mydiamond_recyclerview);
        until("packages", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("300钻石", text(row(list, 1), R.id.title_mydiamond_item));

        buyPackageByAlipay(screen);
        // PayTask keeps the answer that the next test restores in its finally block, so the order
        // stays at status 0 and the balance stays at 30.
        until("Alipay answered", () -> logged("支付失败"));
        JSONObject order = onlyOrder();
        assertEquals("diamond_packages", order.getString("goods"));
        assertEquals(2, order.getIntValue("goods_id"));
        assertEquals("alipay", order.getString("pay_type"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals(30, server.state.user(2).getIntValue("diamond"));
    }

    @Test
    public void aPaidAlipayAnswerTakesThePaidPath() throws Exception {
        // Sets the static answer field of the PayTask class on the test classpath to 9000, the
        // answer this test expects to reach the paid branch.
        Field answer = Class.forName("com.alipay.sdk.app.PayTask").getDeclaredField("answer");
        answer.setAccessible(true);
        answer.set(null, "9000");
        try {
            logIn(2);
            buyPackageByAlipay(openScreen(MyDiamondActivity.class));
            until("Alipay answered", () -> logged("支付成功"));
            // A failure line as well would mean both branches ran for one payment.
            assertFalse(logged("支付失败"));
        } finally {
            // Restored in finally so that a failed assertion cannot leave the paid answer in the
            // static field for later tests.
            answer.set(null, "6001");
        }
    }

    @Test
    public void vipPlansAreShownByTypeAndABuyAsksWeChatToPay() {
        logIn(2);
        MyVipActivity screen = openScreen(MyVipActivity.class);
        RecyclerView plans = screen.findViewById(R.id.mine_member_recyclerview);
        // The screen first lists two video plans; the one at position 1 is the three-month plan
        // for 80.
        until("video plans", () -> plans.getAdapter().getItemCount() == 2);
        assertEquals("3个月\n￥80", text(row(plans, 1), R.id.tv_member_item));
        click(row(plans, 1));

        // The video plan picked above is not on the 迈炫 tab, so it is not offered there.
        click(screen.findViewById(R.id.mine_member_tv4));
        // Waiting for the single plan ensures the refusal is checked against the newly loaded tab,
        // not the previous list.
        until("迈炫 plans", () -> plans.getAdapter().getItemCount() == 1);
        click(screen.findViewById(R.id.bt_mine_member));
        assertTrue(ShadowToast.showedToast("请选择充值类型"));

        click(row(plans, 0));
        click(screen.findViewById(R.id.bt_mine_member));
        View sheet = popup();
        // The sheet shows the plan's length and price on two lines, the same text as its row.
        assertEquals("12个月\n￥298", text(sheet, R.id.pay_money_contet));
        click(sheet.findViewById(R.id.checkbox_wx));
        click(sheet.findViewById(R.id.button_go_pay));
        // Both conditions are polled together, and the pay type shows the WeChat checkbox choice
        // reached the order.
        until("WeChat payment asked", () -> server.state.list("orders").size() == 1
                && "wechat".equals(onlyOrder().getString("pay_type")));
        // The pay request reaches WeChat's SDK, which has no WeChat app to hand it to.
        until("pay request handed to WeChat", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.startsWith("sendReq, req type = " + ConstantsAPI.COMMAND_PAY_BY_WX)));
        // Robolectric has no WeChat app installed, so the payment cannot complete and the order
        // stays at status 0.
        assertFalse(App.api.isWXAppInstalled());
        JSONObject order = onlyOrder();
        assertEquals(5, order.getIntValue("goods_id"));
        assertEquals(0, order.getIntValue("status"));
    }

    @Test
    public void earningsShowTheWalletsConvertDiamondsAndWithdrawIsNotOpen() {
        logIn(1);
        // Wraps the server's seeded config data in a code and data envelope and round-trips it
        // through JSON into a ConfigSBean, stored in HawkUtil before the screen opens.
        JSONObject config = new JSONObject();
        config.put("code", 999);
        config.put("data", server.state.data.getJSONObject("config"));
        HawkUtil.getInstance().setConfig(JSON.parseObject(config.toJSONString(), ConfigSBean.class));
        DiamondActivity screen = openScreen(DiamondActivity.class);
        assertEquals("我的收益", text(screen.getWindow().getDecorView(), R.id.tv_title));
        TextView diamonds = screen.findViewById(R.id.mine_profit_left_num);
        until("wallets", () -> "1200".equals(diamonds.getText().toString()));
        assertEquals("86", text(screen.getWindow().getDecorView(), R.id.mine_profit_right_num));

        type(screen, R.id.mine_profit_yb, "50");
        // Typing 50 yields 5.0, a factor of 0.1 under the seeded config, printed with one decimal.
        assertEquals("￥ 5.0", text(screen.getWindow().getDecorView(), R.id.mine_profit_money));
        click(screen.findViewById(R.id.bt3_mine_withdraw));
        assertTrue(ShadowToast.showedToast("提现暂未开通"));
    }

    @Test
    public void transactionLogListsNewestFirstWithSignedAmounts() {
        logIn(1);
        DiamondActivity profit = openScreen(DiamondActivity.class);
        click(profit.findViewById(R.id.right_txt));
        TransactionActivity log = next(profit, TransactionActivity.class);
        RecyclerView list = log.findViewById(R.id.profit_transaction_recyclerview);
        // The adapter is null until the first page arrives, hence the null check before counting.
        until("log", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("邀请分成", text(first, R.id.name_transaction_item));
        // Income rows carry a plus sign and yuan, diamond spending a minus sign and the diamond
        // unit; row 0 holds the newest entry.
        assertEquals("+5.00元", text(first, R.id.num_transaction_item));
        assertEquals("-300钻石", text(row(list, 1), R.id.num_transaction_item));
    }

    @Test
    public void payoutAccountsAreListedAndAddedThroughTheTypeChoice() {
        logIn(1);
        DiamondActivity profit = openScreen(DiamondActivity.class);
        click(profit.findViewById(R.id.ll_mine_profit));
        WithdrawActivity accounts = next(profit, WithdrawActivity.class);
        RecyclerView list = accounts.findViewById(R.id.withdraw_recyclerview);
        until("accounts", () -> list.getAdapter().getItemCount() == 1);
        // Seed user 1 has one Alipay account; the name view joins the account type and the
        // holder's name.
        assertEquals("支付宝 金小主", text(row(list, 0), R.id.name));

        click(accounts.findViewById(R.id.right_txt));
        AddMoneyDialog alipay = next(accounts, AddMoneyDialog.class);
        type(alipay, R.id.et_zhanghu, "jin@example.com");
        click(alipay.findViewById(R.id.bt_yes));
        // With only the account filled the Alipay form refuses and stays open, since it also needs
        // a real name.
        untilToast("请输入真实姓名");
        assertFalse(alipay.isFinishing());

        click(alipay.findViewById(R.id.add_zfb));
        ProfitTypeDialog choice = next(alipay, ProfitTypeDialog.class);
        click(choice.findViewById(R.id.profit_yes));
        // Robolectric does not pass results between activities, so the choice dialog's result code
        // and intent are handed to the Alipay form by hand; the form then starts the WeChat form.
        shadowOf(alipay).receiveResult(new Intent(alipay, ProfitTypeDialog.class),
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        AddWXDialog wechat = next(alipay, AddWXDialog.class);
        type(wechat, R.id.et_zhanghu, "jin_wx");
        click(wechat.findViewById(R.id.bt_yes));
        untilToast("添加成功");
        // The WeChat form needs only the account and finishes once the server accepts it.
        assertTrue(wechat.isFinishing());

        resume(accounts);
        until("new account", () -> list.getAdapter().getItemCount() == 2);
        // The newly added account is listed first.
        assertEquals("jin_wx", text(row(list, 0), R.id.phone));
    }

    @Test
    public void invitationShowsTheCodeCopiesItMakesASavableQrCodeAndSharesOnlyWithWeChat() {
        logIn(2);
        MyInvitationActivity screen = openScreen(MyInvitationActivity.class);
        View root = screen.getWindow().getDecorView();
        until("code", () -> "2".equals(text(root, R.id.invitation_tv6)));
        assertEquals("1", text(root, R.id.invitation_tv1));
        assertEquals("小金主播", text(root, R.id.invitation_up_name));
        // User 2 already has an inviter, so the row for setting one is disabled.
        assertFalse(screen.findViewById(R.id.ll_mine_invitation_1).isEnabled());

        click(screen.findViewById(R.id.tv_copy_code));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the full invite code, 100002, not the shorter value shown on
        // screen.
        assertEquals("100002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ImageView qr = screen.findViewById(R.id.qrCodeView);
        assertNotNull(qr.getDrawable());
        assertEquals(800, qr.getDrawable().getIntrinsicWidth());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Fixing the next insert id at 1 makes the MediaStore insert return exactly the URI
        // registered below, so the saved image bytes are written into saved.
        shadowOf(screen.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(screen.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        click(screen.findViewById(R.id.saveButton));
        assertTrue(ShadowToast.showedToast("图片保存成功"));
        assertTrue(saved.size() > 0);

        click(screen.findViewById(R.id.shareToWechatFriend));
        // Sharing checks for the WeChat client first, and Robolectric has none.
        assertTrue(ShadowToast.showedToast("您还未安装微信客户端"));
    }

    @Test
    public void inviterIsSetByCodeButNotOwnOrAnInviteesCode() {
        logIn(1);
        MyInvitationActivity own = openScreen(MyInvitationActivity.class);
        until("no inviter yet", () -> "去设置".equals(text(own.getWindow().getDecorView(), R.id.invitation_up_name)));
        click(own.findViewById(R.id.ll_mine_invitation_1));
        MyUpActivity up = next(own, MyUpActivity.class);
        type(up, R.id.et_myup_code, "100002");
        click(up.findViewById(R.id.bt_myup));
        // 100002 belongs to user 2, whom user 1 invited, so it is refused; 100001 is user 1's own
        // code.
        untilToast("不能填写自己邀请的人的邀请码");
        type(up, R.id.et_myup_code, "100001");
        click(up.findViewById(R.id.bt_myup));
        untilToast("不能填写自己的邀请码");
        // Neither refusal changed the server, so inviter_id is still 0.
        assertEquals(0, server.state.user(1).getIntValue("inviter_id"));

        // A fresh user 3 with no inviter is added straight into the server's users, for whom
        // 100002 is a valid code.
        JSONObject newcomer = JSON.parseObject("{\"user_id\":3,\"nickname\":\"新人\",\"invite_code\":\"100003\",\"inviter_id\":0}");
        server.state.list("users").add(newcomer);
        logIn(3);
        MyInvitationActivity screen = openScreen(MyInvitationActivity.class);
        until("no inviter yet", () -> "去设置".equals(text(screen.getWindow().getDecorView(), R.id.invitation_up_name)));
        click(screen.findViewById(R.id.ll_mine_invitation_1));
        MyUpActivity set = next(screen, MyUpActivity.class);
        type(set, R.id.et_myup_code, "100002");
        click(set.findViewById(R.id.bt_myup));
        untilToast("设置成功");
        assertTrue(set.isFinishing());
        resume(screen);
        // User 2's nickname now fills the inviter line, and the row is then disabled as for any
        // user who has an inviter.
        until("inviter shown", () -> "阿吉".equals(text(screen.getWindow().getDecorView(), R.id.invitation_up_name)));
        assertFalse(screen.findViewById(R.id.ll_mine_invitation_1).isEnabled());
    }

    @Test
    public void levelOneAndLevelTwoEarningsAreSummedAndListed() {
        logIn(1);
        MyInvitationActivity screen = openScreen(MyInvitationActivity.class);
        View root = screen.getWindow().getDecorView();
        // The screen shows user 1's summed earnings: 17.50 from level one and 1.20 from level two.
        until("earnings", () -> "17.50".equals(text(root, R.id.invitation_down_money)));
        assertEquals("1.20", text(root, R.id.invitation_down_down));

        click(screen.findViewById(R.id.ll_mine_invitation_2));
        MyDownActivity down = next(screen, MyDownActivity.class);
        RecyclerView list = down.findViewById(R.id.detail_left_recyclerview);
        until("level 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        // Date and time are split onto two lines; the amount carries its unit and the third view
        // the invitee's nickname.
        assertEquals("2024-05-06\n18:10:00", text(first, R.id.detail_item_1));
        assertEquals("12.50元", text(first, R.id.detail_item_2));
        assertEquals("阿吉", text(first, R.id.detail_item_3));

        click(screen.findViewById(R.id.ll_mine_invitation_3));
        MyDown2Activity down2 = next(screen, MyDown2Activity.class);
        RecyclerView list2 = down2.findViewById(R.id.detail_left_recyclerview);
        until("level 2", () -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        assertEquals("小米粒", text(row(list2, 0), R.id.detail_item_3));

        // Twenty more level-two rows make 21 in all, one more than a first page of 20, so
        // scrolling to the end must load a second page holding one row.
        for (int i = 0; i < 20; i++) {
            server.state.list("invite_earnings").add(JSONObject.parseObject(
                    "{\"user_id\": 1, \"level\": 2, \"nickname\": \"小米粒\", \"create_time\": \"2024-04-01 11:00:00\", \"price\": \"0.10\", \"unit\": \"元\"}"));
        }
        RecyclerView more = openScreen(MyDown2Activity.class).findViewById(R.id.detail_left_recyclerview);
        until("first page", () -> more.getAdapter() != null && more.getAdapter().getItemCount() == 20);
        MineTest.scrollToEnd(more);
        int shown = MineTest.firstShown(more);
        until("second page", () -> more.getAdapter().getItemCount() == 21);
        // The first visible row stays the same, so the second page is appended rather than the
        // list being reset to the top.
        assertEquals(shown, MineTest.firstShown(more));
    }
}
