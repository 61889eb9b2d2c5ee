// The backend stand-in's live endpoints: open a live, enter one (password and paid rooms), end
// it with its summary, guards (tiers, list, buying) and reports. Following is FamilyApi's toggle.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class LiveApi {
    /** Where the stand-in says streams go; no streaming service runs behind it. */
    private static final String STREAM_HOST = "live.invalid";

    private LiveApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/live/openLive", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            if (user.getIntValue("is_anchor_auth") != 1) {
                return fail("您还没有成为主播哦");
            }
            if (r.get("title").isEmpty() || r.get("cover").isEmpty()) {
                return fail("请填写标题并上传封面");
            }
            for (Object o : state.list("lives")) {
                JSONObject old = (JSONObject) o;
                if (old.getIntValue("user_id") == user.getIntValue("user_id") && old.getIntValue("status") == 1) {
                    end(old);
                }
            }
            int id = state.nextId("lives", "live_id");
            String stream = "jinji_" + id;
            JSONObject live = new JSONObject(true);
            live.put("live_id", id);
            live.put("user_id", user.getIntValue("user_id"));
            live.put("room_id", String.valueOf(id));
            live.put("salt", Integer.toHexString(stream.hashCode()));
            live.put("title", r.get("title"));
            live.put("cover", r.get("cover"));
            live.put("category", r.getInt("category", 1));
            live.put("type", r.getInt("type", 0));
            live.put("pass", r.get("pass"));
            live.put("price", r.getInt("price", 0));
            live.put("price_min", r.getInt("price_min", 0));
            live.put("push_url", "rtmp://" + STREAM_HOST + "/live/" + stream);
            live.put("m3u8_play_url", "http://" + STREAM_HOST + "/live/" + stream + ".m3u8");
            live.put("status", 1);
            live.put("start_time", now());
            live.put("end_time", "");
            live.put("viewers", new JSONArray());
            live.put("earnings_price", 0);
            state.list("lives").add(live);
            JSONObject data = new JSONObject();
            for (String key : new String[]{"m3u8_play_url", "push_url", "room_id", "salt"}) {
                data.put(key, live.getString(key));
            }
            data.put("live_id", String.valueOf(id));
            return ok("开播成功", data);
        });
        server.on("/api/live/theLiveView", r -> {
            JSONObject live = state.find("lives", "live_id", r.get("live_id"));
            JSONObject viewer = state.user(r.get("user_id"));
            if (live == null || live.getIntValue("status") != 1) {
                return fail("直播已结束");
            }
            if (viewer == null) {
                return fail("用户不存在");
            }
            JSONArray viewers = live.getJSONArray("viewers");
            boolean anchor = live.getIntValue("user_id") == viewer.getIntValue("user_id");
            if (!anchor && !viewers.contains(viewer.getIntValue("user_id"))) {
                int type = live.getIntValue("type");
                if (type == 1 && !live.getString("pass").equals(r.get("pass"))) {
                    return fail("密码错误");
                }
                int cost = type == 2 ? live.getIntValue("price") : type == 3 ? live.getIntValue("price_min") : 0;
                if (viewer.getIntValue("diamond") < cost) {
                    return fail("钻石不足");
                }
                viewer.put("diamond", viewer.getIntValue("diamond") - cost);
                earn(state, live.getIntValue("user_id"), live, cost);
                viewers.add(viewer.getIntValue("user_id"));
            }
            JSONObject data = new JSONObject();
            data.put("m3u8_play_url", live.getString("m3u8_play_url"));
            return ok(data);
        });
        server.on("/api/other/overLive", r -> {
            JSONObject live = state.find("lives", "live_id", r.get("live_id"));
            if (live == null) {
                return fail("直播不存在");
            }
            if (live.getIntValue("status") == 1) {
                end(live);
            }
            JSONObject anchor = state.user(live.getIntValue("user_id"));
            JSONObject data = new JSONObject();
            data.put("nickname", anchor.getString("nickname"));
            data.put("head_portrait", anchor.getString("head_portrait"));
            data.put("number_total", live.getJSONArray("viewers").size());
            data.put("earnings_price", live.getIntValue("earnings_price"));
            return ok(data);
        });
        server.on("/api/live/guardType", r -> {
            JSONObject data = new JSONObject();
            data.put("list", state.list("guard_types"));
            return ok(data);
        });
        server.on("/api/live/guardList", r -> {
            List<JSONObject> guards = new ArrayList<>();
            for (Object o : state.list("guards")) {
                if (String.valueOf(((JSONObject) o).get("anchor_id")).equals(r.get("anchor_id"))) {
                    guards.add((JSONObject) o);
                }
            }
            guards.sort((a, b) -> b.getIntValue("total") - a.getIntValue("total"));
            int limit = Math.max(1, r.getInt("limit", 20));
            int from = Math.max(0, (r.getInt("page", 1) - 1) * limit);
            JSONArray list = new JSONArray();
            for (JSONObject guard : guards.subList(Math.min(from, guards.size()), Math.min(from + limit, guards.size()))) {
                JSONObject user = state.user(guard.getIntValue("user_id"));
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"user_id", "nickname", "head_portrait", "sex", "level"}) {
                    row.put(key, user.get(key));
                }
                row.put("total", guard.getIntValue("total"));
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("count", guards.size());
            data.put("list", list);
            return ok(data);
        });
        server.on("/api/live/buyGuard", r -> {
            JSONObject user = state.user(r.get("user_id"));
            JSONObject anchor = state.user(r.get("anchor_id"));
            JSONObject type = state.find("guard_types", "id", r.get("guard_id"));
            if (user == null || anchor == null || type == null) {
                return fail("参数错误");
            }
            if (user == anchor) {
                return fail("不能守护自己");
            }
            int price = type.getIntValue("price");
            if (user.getIntValue("diamond") < price) {
                return fail("钻石不足");
            }
            user.put("diamond", user.getIntValue("diamond") - price);
            JSONObject guard = null;
            for (Object o : state.list("guards")) {
                JSONObject g = (JSONObject) o;
                if (g.getIntValue("user_id") == user.getIntValue("user_id") && g.getIntValue("anchor_id") == anchor.getIntValue("user_id")) {
                    guard = g;
                }
            }
            if (guard == null) {
                guard = new JSONObject(true);
                guard.put("user_id", user.getIntValue("user_id"));
                guard.put("anchor_id", anchor.getIntValue("user_id"));
                state.list("guards").add(guard);
            }
            guard.put("total", guard.getIntValue("total") + price);
            earn(state, anchor.getIntValue("user_id"), state.find("lives", "live_id", r.get("live_id")), price);
            return ok("开通成功", null);
        });
        server.on("/api/live/addReport", r -> report(state, r, "lives", "live_id", "直播不存在"));
    }

    /** A report on the row of the table that idKey names (a live room, a video), kept in "reports". */
    static JSONObject report(State state, BackendServer.Request r, String table, String idKey, String missing) {
        if (state.find(table, idKey, r.get(idKey)) == null) {
            return fail(missing);
        }
        if (r.get("type").isEmpty() || r.get("content").isEmpty()) {
            return fail("请填写举报类型和内容");
        }
        JSONObject report = new JSONObject(true);
        report.put("report_id", state.nextId("reports", "report_id"));
        for (String key : new String[]{"user_id", idKey, "type", "content", "atlas"}) {
            report.put(key, r.get(key));
        }
        state.list("reports").add(report);
        return ok("举报成功", null);
    }

    /** What viewers pay in a room is the anchor's: on the live (if any) and in the earnings wallet. */
    static void earn(State state, int anchorId, JSONObject live, int diamonds) {
        if (live != null) {
            live.put("earnings_price", live.getIntValue("earnings_price") + diamonds);
        }
        JSONObject wallet = state.find("wallets", "user_id", anchorId);
        if (wallet == null) {
            wallet = new JSONObject(true);
            wallet.put("user_id", anchorId);
            wallet.put("silver_wallet", 0);
            state.list("wallets").add(wallet);
        }
        wallet.put("diamond_wallet", wallet.getIntValue("diamond_wallet") + diamonds);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void end(JSONObject live) {
        live.put("status", 0);
        live.put("end_time", now());
    }
}
