// The backend stand-in's money endpoints: diamond packages and VIP plans, orders and their payment
// requests (no payment provider here, so an order stays unpaid), the earnings wallets and the
// transaction log, invitations (code, inviter, level-1/level-2 earnings) and payout accounts.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class MoneyApi {
    /** The merchant number WeChat's pay request names. */
    private static final String WECHAT_PARTNER_ID = "1900000109";

    private MoneyApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/auth/buylist", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            JSONArray list = new JSONArray();
            for (Object o : state.list("diamond_packages")) {
                JSONObject p = (JSONObject) o;
                list.add(pick(p, "title", "desc", "price", "id"));
            }
            JSONObject data = new JSONObject(true);
            data.put("my_diamond", user.getIntValue("diamond"));
            data.put("list", list);
            return ok(data);
        });
        server.on("/api/info/viplist", r -> {
            JSONArray list = new JSONArray();
            for (Object o : state.list("vip_plans")) {
                list.add(pick((JSONObject) o, "type", "month", "price", "vip_id"));
            }
            return ok(list);
        });
        server.on("/api/my/buyDiamond", r -> order(state, r, "diamond_packages", "id", r.get("diamond_id")));
        server.on("/api/my/buyVip", r -> order(state, r, "vip_plans", "vip_id", r.get("vip_id")));
        server.on("/api/my/pay", r -> {
            JSONObject order = state.find("orders", "order_sn", r.get("order_sn"));
            if (order == null || !r.get("user_id").equals(order.getString("user_id"))) {
                return fail("订单不存在");
            }
            if (order.getIntValue("status") != 0) {
                return fail("订单已支付");
            }
            String payType = r.get("pay_type");
            order.put("pay_type", payType);
            JSONObject config = state.data.getJSONObject("config");
            if ("alipay".equals(payType)) {
                // The order string holds only these four fields and an MD5 sign, unlike Alipay's
                // app payment, whose string needs such fields as method, version and biz_content,
                // with the order details inside biz_content, plus an RSA signature.
                String orderInfo = "app_id=" + config.getString("alipay_appid") + "&out_trade_no=" + order.getString("order_sn")
                        + "&total_amount=" + order.getString("price") + "&subject=" + order.getString("title");
                return ok(orderInfo + "&sign=" + sign(orderInfo));
            }
            if ("wechat".equals(payType)) {
                JSONObject data = new JSONObject(true);
                data.put("appid", config.getString("wechatpay_appid"));
                data.put("partnerid", WECHAT_PARTNER_ID);
                // The prepay id is made from the order number here, unlike WeChat Pay, where the
                // prepay id comes back from its order API.
                data.put("prepayid", "wx" + order.getString("order_sn"));
                data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                data.put("timestamp", System.currentTimeMillis() / 1000);
                data.put("sign", sign(data.toJSONString()));
                return ok(data);
            }
            return fail("不支持的支付方式");
        });
        server.on("/api/info/earnings", r -> {
            JSONObject wallet = state.find("wallets", "user_id", r.get("user_id"));
            JSONObject data = new JSONObject(true);
            data.put("my_diamond_wallet", wallet == null ? 0 : wallet.getIntValue("diamond_wallet"));
            data.put("my_silver_wallet", wallet == null ? 0 : wallet.getIntValue("silver_wallet"));
            return ok(data);
        });
        server.on("/api/info/logList", r -> {
            List<JSONObject> rows = rows(state, "money_logs", r.get("user_id"), null);
            return ok(page(rows, r, "type", "title", "create_time", "price", "unit"));
        });
        server.on("/api/info/bot1List", r ->
                ok(page(rows(state, "invite_earnings", r.get("user_id"), 1), r, "create_time", "price", "unit", "nickname")));
        server.on("/api/info/bot2List", r ->
                ok(page(rows(state, "invite_earnings", r.get("user_id"), 2), r, "create_time", "price", "unit", "nickname")));
        server.on("/api/info/share", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            JSONObject inviter = state.user(user.getIntValue("inviter_id"));
            JSONObject data = new JSONObject(true);
            data.put("pname", inviter == null ? null : inviter.getString("nickname"));
            data.put("pid1_price", sum(rows(state, "invite_earnings", r.get("user_id"), 1)));
            data.put("pid2_price", sum(rows(state, "invite_earnings", r.get("user_id"), 2)));
            data.put("lnvite_code", user.getString("invite_code"));
            return ok(data);
        });
        server.on("/api/info/setInviter", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            if (user.getIntValue("inviter_id") != 0) {
                return fail("已设置过邀请人");
            }
            JSONObject inviter = r.get("lnvite_code").isEmpty() ? null : state.find("users", "invite_code", r.get("lnvite_code"));
            if (inviter == null) {
                return fail("邀请码不存在");
            }
            if (inviter == user) {
                return fail("不能填写自己的邀请码");
            }
            if (inviter.getIntValue("inviter_id") == user.getIntValue("user_id")) {
                return fail("不能填写自己邀请的人的邀请码");
            }
            user.put("inviter_id", inviter.getIntValue("user_id"));
            return ok("设置成功", null);
        });
        server.on("/api/info/accountList", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject a : rows(state, "withdraw_accounts", r.get("user_id"), null)) {
                list.add(pick(a, "type", "name", "account"));
            }
            return ok(list);
        });
        server.on("/api/info/addAccount", r -> {
            if (state.user(r.get("user_id")) == null) {
                return fail("用户不存在");
            }
            int type = r.getInt("type", 0);
            if (type != 1 && type != 2) {
                return fail("请选择账户类型");
            }
            if (r.get("account").isEmpty()) {
                return fail("请输入账号");
            }
            if (type == 2 && r.get("name").isEmpty()) {
                return fail("请输入真实姓名");
            }
            JSONObject account = new JSONObject(true);
            account.put("user_id", r.getInt("user_id", 0));
            account.put("type", type);
            account.put("name", r.get("name"));
            account.put("account", r.get("account"));
            account.put("create_time", now());
            state.list("withdraw_accounts").add(account);
            return ok("添加成功", null);
        });
    }

    /** An unpaid order of the user for the item of the list whose field holds the id. */
    private static JSONObject order(State state, BackendServer.Request r, String list, String field, String id) {
        if (state.user(r.get("user_id")) == null) {
            return fail("用户不存在");
        }
        JSONObject item = id.isEmpty() ? null : state.find(list, field, id);
        if (item == null) {
            return fail("商品不存在");
        }
        JSONObject order = new JSONObject(true);
        int orderId = state.nextId("orders", "id");
        String sn = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + orderId;
        order.put("id", orderId);
        order.put("order_sn", sn);
        order.put("user_id", r.get("user_id"));
        order.put("goods", list);
        order.put("goods_id", item.get(field));
        order.put("title", item.containsKey("title") ? item.getString("title") : item.getString("type") + item.getString("month") + "个月");
        order.put("price", item.getString("price"));
        order.put("status", 0);
        order.put("create_time", now());
        state.list("orders").add(order);
        JSONObject data = new JSONObject();
        data.put("order_sn", sn);
        return ok("下单成功", data);
    }

    /** The user's rows of the list (of the level, if given), newest first. */
    private static List<JSONObject> rows(State state, String list, String userId, Integer level) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : state.list(list)) {
            JSONObject row = (JSONObject) o;
            if (row.getString("user_id").equals(userId) && (level == null || row.getIntValue("level") == level)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JSONObject row) -> String.valueOf(row.getString("create_time"))).reversed());
        return rows;
    }

    private static JSONArray page(List<JSONObject> rows, BackendServer.Request r, String... fields) {
        int limit = Math.max(1, r.getInt("limit", 20));
        int from = (Math.max(1, r.getInt("page", 1)) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + limit); i++) {
            page.add(pick(rows.get(i), fields));
        }
        return page;
    }

    private static JSONObject pick(JSONObject row, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            out.put(f, row.get(f));
        }
        return out;
    }

    private static String sum(List<JSONObject> rows) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject row : rows) {
            total = total.add(new BigDecimal(row.getString("price")));
        }
        return total.toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The MD5 of the text in hex: the stand-in's signature of a payment request. */
    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
