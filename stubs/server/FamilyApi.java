// The backend stand-in's family endpoints: the family list and home page, signing with a family
// (apply, withdraw, apply again, ask to leave), establishing one, and the leader's side: the
// applications to join and to leave, members, commission, the anchors' gifts, lives and earnings
// (from the "lives" and "gift_logs" lists), and the family wallet. Also the follow toggle.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Keeps each user's tie to a family in one family_users row whose status changes over time.
 * Applying sets APPLYING, and the leader turns that into MEMBER or REFUSED; a refused user may
 * apply again. A member asks to leave with LEAVING, and the leader then deletes the row or
 * restores MEMBER; withdrawing an application deletes the row as well. Leader-only endpoints go
 * through led or ledRow, which match the request's user_id to the family's owner. Anchors are the
 * leader plus the MEMBER and LEAVING rows. The wallet adds up each anchor's gift total times the
 * commission over 100 (gifts of 250 at 30 give 75), less all withdrawals.
 */
final class FamilyApi {
    /** A family_users row's status, which the app reads as is_apply (0 is no row). */
    static final int MEMBER = 1, APPLYING = 2, REFUSED = 3, LEAVING = 10;
    private static final String NOT_LEADER = "只有族长可以操作";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FamilyApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/family/list", r -> {
            String keywords = r.get("keywords");
            JSONArray rows = new JSONArray();
            for (Object o : state.list("families")) {
                JSONObject family = (JSONObject) o;
                if (family.getString("title").contains(keywords) || family.getString("family_id").equals(keywords)) {
                    JSONObject row = view(state, family, r.getInt("user_id", 0));
                    row.remove("nickname");
                    rows.add(row);
                }
            }
            return ok(page(rows, r));
        });
        server.on("/api/family/familyview", r -> {
            JSONObject family = state.find("families", "family_id", r.get("family_id"));
            return family == null ? fail("家族不存在") : ok(view(state, family, r.getInt("user_id", 0)));
        });
        server.on("/api/family/familypeople", r -> {
            JSONObject family = state.find("families", "family_id", r.get("family_id"));
            if (family == null) {
                return fail("家族不存在");
            }
            JSONArray rows = new JSONArray();
            for (JSONObject m : rows(state, family, MEMBER, LEAVING)) {
                JSONObject u = state.user(m.get("user_id"));
                JSONObject p = new JSONObject(true);
                p.put("familyuser_id", m.getIntValue("familyuser_id"));
                p.put("user_id", u.getIntValue("user_id"));
                p.put("nickname", u.getString("nickname"));
                p.put("head_portrait", u.getString("head_portrait"));
                p.put("introduce", u.containsKey("introduce") ? u.getString("introduce") : "");
                p.put("sex", u.getIntValue("sex"));
                p.put("level", u.getIntValue("level"));
                p.put("is_follow", follow(state, r.getInt("user_id", 0), u.getIntValue("user_id")) == null ? 0 : 1);
                rows.add(p);
            }
            return ok(page(rows, r));
        });
        server.on("/api/family/signingview", r -> {
            JSONObject family = state.find("families", "family_id", r.get("family_id"));
            if (family == null) {
                return fail("家族不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("title", family.getString("title"));
            data.put("commission", family.getIntValue("commission"));
            data.put("signing_instructions", family.getString("signing_instructions"));
            return ok(data);
        });
        server.on("/api/family/signing", r -> apply(state, r, false));
        server.on("/api/family/againschedule", r -> apply(state, r, true));
        server.on("/api/family/backschedule", r -> {
            JSONObject row = row(state, r.get("family_id"), r.getInt("user_id", 0));
            if (row == null || row.getIntValue("status") != APPLYING) {
                return fail("没有待审核的申请");
            }
            state.list("family_users").remove(row);
            return ok("已撤销申请", null);
        });
        server.on("/api/family/applyremove", r -> {
            JSONObject row = row(state, r.get("family_id"), r.getInt("user_id", 0));
            if (row == null || row.getIntValue("status") != MEMBER) {
                return fail("您不是该家族的签约成员");
            }
            row.put("status", LEAVING);
            return ok("解约申请已提交，请等待族长审核", null);
        });
        server.on("/api/family/addfamily", r -> {
            JSONObject family = new JSONObject(true);
            for (String k : new String[]{"title", "real_name", "card_id", "desc", "is_card_img", "the_card_img", "logo"}) {
                if (r.get(k).isEmpty()) {
                    return fail("请填写完整资料并上传三张图片");
                }
                family.put(k, r.get(k));
            }
            int userId = r.getInt("user_id", 0);
            String busy = busy(state, userId);
            if (busy != null) {
                return fail(busy);
            }
            family.put("family_id", state.nextId("families", "family_id"));
            family.put("user_id", userId);
            family.put("commission", 0);
            family.put("signing_instructions", "");
            state.list("families").add(family);
            return ok("家族创建成功", null);
        });

        // the leader's side
        server.on("/api/family/signinglist", r -> applicants(state, r, APPLYING));
        server.on("/api/family/removelist", r -> applicants(state, r, LEAVING));
        server.on("/api/family/agree", r -> decide(state, r, APPLYING, MEMBER, "已同意签约"));
        server.on("/api/family/reject", r -> decide(state, r, APPLYING, REFUSED, "已拒绝签约"));
        server.on("/api/family/agreeremove", r -> decide(state, r, LEAVING, 0, "已同意解约"));
        server.on("/api/family/rejectremove", r -> decide(state, r, LEAVING, MEMBER, "已拒绝解约"));
        server.on("/api/family/termination", r -> {
            JSONObject row = ledRow(state, r);
            if (row == null || row.getIntValue("status") == APPLYING || row.getIntValue("status") == REFUSED) {
                return fail("该成员不在家族中");
            }
            state.list("family_users").remove(row);
            return ok("解约成功", null);
        });
        server.on("/api/family/savecommission", r -> {
            JSONObject family = led(state, r);
            int commission = r.getInt("commission", -1);
            if (family == null) {
                return fail(NOT_LEADER);
            }
            if (commission < 0 || commission > 100) {
                return fail("请输入0到100之间的抽成比例");
            }
            family.put("commission", commission);
            return ok("保存成功", null);
        });
        server.on("/api/family/giftList", r -> {
            JSONObject family = led(state, r);
            if (family == null) {
                return fail(NOT_LEADER);
            }
            List<Integer> anchors = anchors(state, family);
            JSONArray rows = new JSONArray();
            for (Object o : state.list("gift_logs")) {
                JSONObject g = (JSONObject) o;
                if (anchors.contains(g.getIntValue("be_user_id")) && g.getString("create_time").startsWith(r.get("date"))) {
                    JSONObject p = new JSONObject(true);
                    p.put("nickname", state.user(g.get("be_user_id")).getString("nickname"));
                    p.put("create_time", g.getString("create_time"));
                    p.put("total_price", g.getIntValue("total_price"));
                    p.put("number", g.getIntValue("number"));
                    rows.add(p);
                }
            }
            return ok(page(rows, r));
        });
        server.on("/api/family/livetimeList", r -> lives(state, r, false));
        server.on("/api/family/anchorProfitList", r -> lives(state, r, true));
        server.on("/api/family/familyProfitList", r -> {
            JSONObject family = led(state, r);
            if (family == null) {
                return fail(NOT_LEADER);
            }
            JSONArray rows = new JSONArray();
            for (int anchor : anchors(state, family)) {
                JSONObject p = new JSONObject(true);
                p.put("nickname", state.user(anchor).getString("nickname"));
                p.put("contribution_price", money(contribution(state, family, anchor)));
                rows.add(p);
            }
            return ok(page(rows, r));
        });
        server.on("/api/family/familyWallet", r -> {
            JSONObject family = led(state, r);
            return family == null ? fail(NOT_LEADER) : ok(wallet(state, family));
        });
        server.on("/api/family/withdrawal", r -> {
            JSONObject family = led(state, r);
            if (family == null) {
                return fail(NOT_LEADER);
            }
            BigDecimal money;
            try {
                money = new BigDecimal(r.get("money"));
            } catch (NumberFormatException e) {
                return fail("请输入正确的金额");
            }
            if (money.signum() <= 0) {
                return fail("请输入正确的金额");
            }
            if (money.compareTo(new BigDecimal(wallet(state, family).getString("contribution_price"))) > 0) {
                return fail("可提现余额不足");
            }
            JSONObject w = new JSONObject(true);
            w.put("family_id", family.getIntValue("family_id"));
            w.put("money", money);
            w.put("create_time", LocalDateTime.now().format(TIME));
            state.list("family_withdrawals").add(w);
            return ok("提现申请已提交", wallet(state, family));
        });

        server.on("/api/my/follow", r -> {
            int userId = r.getInt("user_id", 0);
            int beUserId = r.getInt("be_user_id", 0);
            if (state.user(beUserId) == null || userId == beUserId) {
                return fail("不能关注该用户");
            }
            JSONObject row = follow(state, userId, beUserId);
            if (row != null) {
                state.list("follows").remove(row);
                return ok("已取消关注", null);
            }
            row = new JSONObject(true);
            row.put("user_id", userId);
            row.put("be_user_id", beUserId);
            state.list("follows").add(row);
            return ok("关注成功", null);
        });
    }

    /** The family the user leads or has signed with, or 0 (the profile's is_family). */
    static int familyId(State state, int userId) {
        JSONObject led = state.find("families", "user_id", userId);
        if (led != null) {
            return led.getIntValue("family_id");
        }
        for (Object o : state.list("family_users")) {
            JSONObject row = (JSONObject) o;
            int status = row.getIntValue("status");
            if (row.getIntValue("user_id") == userId && (status == MEMBER || status == LEAVING)) {
                return row.getIntValue("family_id");
            }
        }
        return 0;
    }

    /** The leader of the user's family, or 0 (the profile's family_user_id). */
    static int leaderId(State state, int userId) {
        JSONObject family = state.find("families", "family_id", familyId(state, userId));
        return family == null ? 0 : family.getIntValue("user_id");
    }

    private static JSONObject view(State state, JSONObject family, int userId) {
        JSONObject v = new JSONObject(true);
        v.put("family_id", family.getIntValue("family_id"));
        v.put("title", family.getString("title"));
        v.put("nickname", state.user(family.get("user_id")).getString("nickname"));
        v.put("logo", family.getString("logo"));
        v.put("desc", family.getString("desc"));
        v.put("number", rows(state, family, MEMBER, LEAVING).size());
        JSONObject row = row(state, family.get("family_id"), userId);
        v.put("is_apply", row == null ? 0 : row.getIntValue("status"));
        return v;
    }

    /** Why the user can't apply to or establish a family now, or null. */
    private static String busy(State state, int userId) {
        if (familyId(state, userId) != 0) {
            return "您已加入家族";
        }
        for (Object o : state.list("family_users")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("user_id") == userId && row.getIntValue("status") == APPLYING) {
                return "您已提交过签约申请，请等待审核";
            }
        }
        return null;
    }

    /** An application to sign; again, it renews the application the family refused. */
    private static JSONObject apply(State state, BackendServer.Request r, boolean again) {
        JSONObject family = state.find("families", "family_id", r.get("family_id"));
        if (family == null) {
            return fail("家族不存在");
        }
        int userId = r.getInt("user_id", 0);
        JSONObject row = row(state, family.get("family_id"), userId);
        if (again && (row == null || row.getIntValue("status") != REFUSED)) {
            return fail("没有被拒绝的申请");
        }
        String busy = busy(state, userId);
        if (busy != null) {
            return fail(busy);
        }
        if (row == null) {
            row = new JSONObject(true);
            row.put("familyuser_id", state.nextId("family_users", "familyuser_id"));
            row.put("family_id", family.getIntValue("family_id"));
            row.put("user_id", userId);
            state.list("family_users").add(row);
        }
        row.put("status", APPLYING);
        return ok("申请已提交，请等待族长审核", null);
    }

    private static JSONObject applicants(State state, BackendServer.Request r, int status) {
        JSONObject family = led(state, r);
        if (family == null) {
            return fail(NOT_LEADER);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject m : rows(state, family, status)) {
            JSONObject u = state.user(m.get("user_id"));
            JSONObject p = new JSONObject(true);
            p.put("familyuser_id", m.getIntValue("familyuser_id"));
            p.put("nickname", u.getString("nickname"));
            p.put("head_portrait", u.getString("head_portrait"));
            rows.add(p);
        }
        return ok(page(rows, r));
    }

    /** Moves an application in the leader's family from one status to another (0 ends it). */
    private static JSONObject decide(State state, BackendServer.Request r, int from, int to, String msg) {
        JSONObject row = ledRow(state, r);
        if (row == null || row.getIntValue("status") != from) {
            return fail("该申请不存在");
        }
        if (to == 0) {
            state.list("family_users").remove(row);
        } else {
            row.put("status", to);
        }
        return ok(msg, null);
    }

    /** The ended lives of the family's anchors, with their length or what they earned in gifts. */
    private static JSONObject lives(State state, BackendServer.Request r, boolean earnings) {
        JSONObject family = led(state, r);
        if (family == null) {
            return fail(NOT_LEADER);
        }
        List<Integer> anchors = anchors(state, family);
        JSONArray rows = new JSONArray();
        for (Object o : state.list("lives")) {
            JSONObject live = (JSONObject) o;
            String start = live.getString("start_time");
            String end = live.getString("end_time");
            if (!anchors.contains(live.getIntValue("user_id")) || end == null || end.isEmpty()) {
                continue;
            }
            JSONObject p = new JSONObject(true);
            p.put("nickname", state.user(live.get("user_id")).getString("nickname"));
            p.put("start_time", start);
            if (earnings) {
                int sum = 0;
                for (Object g : state.list("gift_logs")) {
                    JSONObject gift = (JSONObject) g;
                    String at = gift.getString("create_time");
                    if (gift.getIntValue("be_user_id") == live.getIntValue("user_id") && at.compareTo(start) >= 0 && at.compareTo(end) <= 0) {
                        sum += gift.getIntValue("total_price");
                    }
                }
                p.put("earnings_price", sum);
            } else {
                p.put("end_time", end);
                p.put("duration", Duration.between(LocalDateTime.parse(start, TIME), LocalDateTime.parse(end, TIME)).getSeconds());
            }
            rows.add(p);
        }
        return ok(page(rows, r));
    }

    /** The family's share (its commission, in per cent) of the gifts the anchor received. */
    private static BigDecimal contribution(State state, JSONObject family, int anchor) {
        int gifts = 0;
        for (Object o : state.list("gift_logs")) {
            JSONObject g = (JSONObject) o;
            if (g.getIntValue("be_user_id") == anchor) {
                gifts += g.getIntValue("total_price");
            }
        }
        return BigDecimal.valueOf(gifts).multiply(BigDecimal.valueOf(family.getIntValue("commission"))).divide(BigDecimal.valueOf(100));
    }

    private static JSONObject wallet(State state, JSONObject family) {
        BigDecimal total = BigDecimal.ZERO;
        for (int anchor : anchors(state, family)) {
            total = total.add(contribution(state, family, anchor));
        }
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (Object o : state.list("family_withdrawals")) {
            JSONObject w = (JSONObject) o;
            if (w.getIntValue("family_id") == family.getIntValue("family_id")) {
                withdrawn = withdrawn.add(w.getBigDecimal("money"));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("num_contribution_price", money(total));
        data.put("contribution_price", money(total.subtract(withdrawn)));
        data.put("receive_contribution_price", money(withdrawn));
        return data;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The family the request names, when the requesting user leads it. */
    private static JSONObject led(State state, BackendServer.Request r) {
        JSONObject family = state.find("families", "family_id", r.get("family_id"));
        return family != null && family.getIntValue("user_id") == r.getInt("user_id", 0) ? family : null;
    }

    /** The family_users row the request names, when the requesting user leads its family. */
    private static JSONObject ledRow(State state, BackendServer.Request r) {
        JSONObject row = state.find("family_users", "familyuser_id", r.get("familyuser_id"));
        return row != null && state.find("families", "family_id", row.get("family_id")).getIntValue("user_id")
                == r.getInt("user_id", 0) ? row : null;
    }

    /** The family's leader and signed members. */
    private static List<Integer> anchors(State state, JSONObject family) {
        List<Integer> ids = new ArrayList<>();
        ids.add(family.getIntValue("user_id"));
        for (JSONObject m : rows(state, family, MEMBER, LEAVING)) {
            ids.add(m.getIntValue("user_id"));
        }
        return ids;
    }

    private static List<JSONObject> rows(State state, JSONObject family, int... statuses) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : state.list("family_users")) {
            JSONObject row = (JSONObject) o;
            for (int status : statuses) {
                if (row.getIntValue("family_id") == family.getIntValue("family_id") && row.getIntValue("status") == status) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The rows of the page the request asks for (page from 1, limit rows a page). */
    private static JSONArray page(JSONArray rows, BackendServer.Request r) {
        int limit = r.getInt("limit", 20);
        int from = Math.max(0, (r.getInt("page", 1) - 1) * limit);
        return new JSONArray(rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())));
    }

    /** The user's family_users row in the family, or null. */
    private static JSONObject row(State state, Object familyId, int userId) {
        for (Object o : state.list("family_users")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("user_id") == userId && String.valueOf(row.get("family_id")).equals(String.valueOf(familyId))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject follow(State state, int userId, int beUserId) {
        for (Object o : state.list("follows")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("user_id") == userId && row.getIntValue("be_user_id") == beUserId) {
                return row;
            }
        }
        return null;
    }
}
