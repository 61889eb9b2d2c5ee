// The backend stand-in's main-screen endpoints: the live-room lists (by category and type, by
// keyword, followed anchors, nearby by city), voice rooms and their password, the visitor lists
// and system messages. Rooms are LiveApi's "lives" and VoiceApi's "voices" rows, follows are
// FamilyApi's "follows" rows.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class MainApi {
    private MainApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        // Rooms on air; category, type and keywords (title or anchor name) filter when sent.
        server.on("/api/other/liveList", r -> {
            String keywords = r.get("keywords");
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject live : onAir(state)) {
                JSONObject anchor = state.user(live.get("user_id"));
                if ((r.get("category").isEmpty() || r.get("category").equals(live.getString("category")))
                        && (r.get("type").isEmpty() || r.get("type").equals(live.getString("type")))
                        && (keywords.isEmpty() || live.getString("title").contains(keywords)
                        || (anchor != null && anchor.getString("nickname").contains(keywords)))) {
                    rooms.add(room(state, live));
                }
            }
            return ok(page(rooms, r.getInt("page", 1), r.getInt("limit", 10)));
        });
        server.on("/api/live/followList", r -> {
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject live : onAir(state)) {
                if (follows(state, r.get("user_id"), live.get("user_id"))) {
                    rooms.add(room(state, live));
                }
            }
            return ok(page(rooms, r.getInt("page", 1), 10));
        });
        // Nearby: the rooms on air in the city the user picked; every room while none is picked.
        server.on("/api/other/nearbyList", r -> {
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject live : onAir(state)) {
                if (r.get("city").isEmpty() || r.get("city").equals(live.getString("city"))) {
                    rooms.add(room(state, live));
                }
            }
            return ok(rooms);
        });
        // type 1: who visited the user; type 2: whom the user visited. Newest first.
        server.on("/api/info/visitorList", r -> {
            boolean visitors = r.getInt("type", 1) == 1;
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : state.list("visits")) {
                JSONObject visit = (JSONObject) o;
                if (visit.getString(visitors ? "be_user_id" : "user_id").equals(r.get("user_id"))) {
                    JSONObject other = state.user(visit.get(visitors ? "user_id" : "be_user_id"));
                    JSONObject row = new JSONObject(true);
                    row.put("user_id", other.getIntValue("user_id"));
                    row.put("nickname", other.getString("nickname"));
                    row.put("head_portrait", other.getString("head_portrait"));
                    row.put("create_time", visit.getString("create_time"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JSONObject row) -> row.getString("create_time")).reversed());
            return ok(rows);
        });
        server.on("/api/voice/list", r -> {
            List<JSONObject> rooms = new ArrayList<>();
            for (Object o : state.list("voices")) {
                JSONObject voice = (JSONObject) o;
                JSONObject owner = state.user(voice.get("user_id"));
                JSONObject room = new JSONObject(true);
                room.put("room_id", voice.getString("room_id"));
                room.put("voice_id", voice.getIntValue("voice_id"));
                room.put("user_id", voice.getIntValue("user_id"));
                room.put("title", voice.getString("title"));
                room.put("cover", voice.getString("cover"));
                room.put("type", voice.getIntValue("type"));
                room.put("number", count(voice.getJSONArray("visitors")));
                room.put("nickname", owner.getString("nickname"));
                room.put("head_portrait", owner.getString("head_portrait"));
                rooms.add(room);
            }
            return ok(page(rooms, r.getInt("page", 1), r.getInt("limit", 10)));
        });
        server.on("/api/voice/verifyPass", r -> {
            JSONObject voice = state.find("voices", "voice_id", r.get("voice_id"));
            if (voice == null) {
                return fail("房间不存在");
            }
            if (voice.getIntValue("type") == 2 && !r.get("pass").equals(voice.getString("pass"))) {
                return fail("房间密码错误");
            }
            return ok("验证成功", null);
        });
        server.on("/api/my/messageList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : state.list("messages")) {
                JSONObject message = (JSONObject) o;
                if (message.getString("user_id").equals(r.get("user_id"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("title", message.getString("title"));
                    row.put("content", message.getString("content"));
                    row.put("create_time", message.getString("create_time"));
                    row.put("is_see", message.getIntValue("is_see"));
                    rows.add(0, row);
                }
            }
            return ok(page(rows, r.getInt("page", 1), r.getInt("limit", 20)));
        });
        server.on("/api/info/seeLog", r -> {
            for (Object o : state.list("messages")) {
                JSONObject message = (JSONObject) o;
                if (message.getString("user_id").equals(r.get("user_id"))) {
                    message.put("is_see", 1);
                }
            }
            return ok("已全部标为已读", null);
        });
    }

    /** The live rooms on air (status 1), newest first. */
    private static List<JSONObject> onAir(State state) {
        List<JSONObject> rooms = new ArrayList<>();
        for (Object o : state.list("lives")) {
            JSONObject live = (JSONObject) o;
            if (live.getIntValue("status") == 1) {
                rooms.add(0, live);
            }
        }
        return rooms;
    }

    /** A live room as the room lists show it. */
    private static JSONObject room(State state, JSONObject live) {
        JSONObject anchor = state.user(live.get("user_id"));
        JSONObject room = new JSONObject(true);
        room.put("live_id", live.getIntValue("live_id"));
        room.put("room_id", live.getString("room_id"));
        room.put("salt", live.getString("salt"));
        room.put("user_id", live.getIntValue("user_id"));
        room.put("type", live.getIntValue("type"));
        room.put("price", live.getIntValue("price"));
        room.put("price_min", live.getIntValue("price_min"));
        room.put("title", live.getString("title"));
        room.put("cover", live.getString("cover"));
        room.put("number", count(live.getJSONArray("viewers")));
        room.put("head_portrait", anchor == null ? "" : anchor.getString("head_portrait"));
        room.put("nickname", anchor == null ? "" : anchor.getString("nickname"));
        return room;
    }

    /** How many users a room's list of who entered holds. */
    private static int count(JSONArray users) {
        return users == null ? 0 : users.size();
    }

    private static boolean follows(State state, Object userId, Object beUserId) {
        for (Object o : state.list("follows")) {
            JSONObject follow = (JSONObject) o;
            if (String.valueOf(userId).equals(follow.getString("user_id"))
                    && String.valueOf(beUserId).equals(follow.getString("be_user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** Rows of the 1-based page. */
    private static JSONArray page(List<JSONObject> rows, int page, int limit) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(page - 1, 0) * limit; i < rows.size() && i < page * limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
