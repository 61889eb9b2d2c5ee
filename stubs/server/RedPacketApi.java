// The backend stand-in's red packets: the platform's packets while a window of the config is open
// (the main screen's one_red, the rooms' red-packet rain one_redrain), each grabbed once per user
// and window; and packets of diamonds that a user sends in a live room, split into parts that
// the others grab. Grabbed diamonds go to the user's balance.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.concurrent.ThreadLocalRandom;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class RedPacketApi {
    /** The form of the config's start and end times. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A platform packet holds 1 to this many diamonds. */
    private static final int MOST = 10;

    private RedPacketApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/red/oneRed", r -> grabWindow(state, r, "one_red", "one_red_is_open", "obe_red_start_time", "obe_red_end_time"));
        server.on("/api/red/redRain", r -> grabWindow(state, r, "one_redrain", "one_redrain_is_open", "one_redrain_start_time", "one_redrain_end_time"));
        server.on("/api/red/send", r -> {
            JSONObject user = state.user(r.get("user_id"));
            JSONObject live = state.find("lives", "live_id", r.get("live_id"));
            int price = r.getInt("price", 0);
            int num = r.getInt("num", 0);
            if (user == null || live == null || live.getIntValue("status") != 1) {
                return fail("直播已结束");
            }
            if (num < 1 || price < num) {
                return fail("每个红包至少1钻石");
            }
            if (user.getIntValue("diamond") < price) {
                return fail("钻石不足");
            }
            user.put("diamond", user.getIntValue("diamond") - price);
            JSONArray parts = new JSONArray();
            for (int i = 0; i < num; i++) {
                parts.add(price / num + (i < price % num ? 1 : 0));
            }
            JSONObject packet = new JSONObject(true);
            packet.put("red_id", state.nextId("red_packets", "red_id"));
            packet.put("user_id", user.getIntValue("user_id"));
            packet.put("live_id", live.getIntValue("live_id"));
            packet.put("price", price);
            packet.put("num", num);
            packet.put("parts", parts);
            packet.put("grabbed", new JSONArray());
            state.list("red_packets").add(packet);
            JSONObject data = new JSONObject(true);
            data.put("red_id", packet.getIntValue("red_id"));
            data.put("nickname", user.getString("nickname"));
            return ok("红包已发出", data);
        });
        server.on("/api/red/grab", r -> {
            JSONObject user = state.user(r.get("user_id"));
            JSONObject packet = state.find("red_packets", "red_id", r.get("red_id"));
            if (user == null || packet == null) {
                return fail("红包不存在");
            }
            JSONArray grabbed = packet.getJSONArray("grabbed");
            if (grabbed.contains(user.getIntValue("user_id"))) {
                return fail("您已经抢过这个红包了");
            }
            JSONArray parts = packet.getJSONArray("parts");
            if (parts.isEmpty()) {
                return fail("红包已被抢完");
            }
            grabbed.add(user.getIntValue("user_id"));
            int part = parts.getIntValue(0);
            parts.remove(0);
            return credit(user, part);
        });
    }

    /** A packet of the window whose config keys are given, once per user and window. */
    private static JSONObject grabWindow(State state, BackendServer.Request r, String kind, String openKey, String startKey, String endKey) {
        JSONObject user = state.user(r.get("user_id"));
        JSONObject config = state.data.getJSONObject("config");
        if (user == null) {
            return fail("用户不存在");
        }
        if (!isOpen(config.getString(openKey), config.getString(startKey), config.getString(endKey))) {
            return fail("红包活动未开启");
        }
        String window = config.getString(startKey) + "~" + config.getString(endKey);
        for (Object o : state.list("red_grabs")) {
            JSONObject grab = (JSONObject) o;
            if (grab.getIntValue("user_id") == user.getIntValue("user_id") && kind.equals(grab.getString("kind"))
                    && window.equals(grab.getString("window"))) {
                return fail("您已经抢过这个红包了");
            }
        }
        int price = ThreadLocalRandom.current().nextInt(MOST) + 1;
        JSONObject grab = new JSONObject(true);
        grab.put("user_id", user.getIntValue("user_id"));
        grab.put("kind", kind);
        grab.put("window", window);
        grab.put("price", price);
        state.list("red_grabs").add(grab);
        return credit(user, price);
    }

    private static boolean isOpen(String flag, String start, String end) {
        if (!"1".equals(flag) || start == null || end == null) {
            return false;
        }
        try {
            LocalDateTime now = LocalDateTime.now();
            return !now.isBefore(LocalDateTime.parse(start, TIME)) && !now.isAfter(LocalDateTime.parse(end, TIME));
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static JSONObject credit(JSONObject user, int price) {
        user.put("diamond", user.getIntValue("diamond") + price);
        JSONObject data = new JSONObject();
        data.put("price", price);
        return ok("恭喜抢到" + price + "钻石", data);
    }
}
