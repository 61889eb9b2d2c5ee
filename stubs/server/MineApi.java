// The backend stand-in's Me-tab endpoints: profile fields, the photo album, fans and follows
// (the follow toggle is FamilyApi's), user and anchor levels, rankings (from "gift_logs"), and the
// user's own live and gift history.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class MineApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MineApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/info/saveheadportrait", r -> save(state, r, "head_portrait", r.get("head_portrait")));
        server.on("/api/info/savename", r -> r.get("nickname").isEmpty()
                ? fail("昵称不能为空") : save(state, r, "nickname", r.get("nickname")));
        server.on("/api/info/saveintroduce", r -> save(state, r, "introduce", r.get("introduce")));
        server.on("/api/info/savesex", r -> {
            int sex = r.getInt("sex", 0);
            return sex != 1 && sex != 2 ? fail("请选择性别") : save(state, r, "sex", sex);
        });

        server.on("/api/info/albumlist", r -> {
            JSONArray photos = new JSONArray();
            for (JSONObject album : rows(state, "albums", "user_id", r.get("user_id"))) {
                JSONObject photo = new JSONObject(true);
                photo.put("album_id", album.getIntValue("album_id"));
                photo.put("img_url", album.getString("img_url"));
                photos.add(photo);
            }
            return ok(photos);
        });
        server.on("/api/info/addalbum", r -> {
            if (state.user(r.get("user_id")) == null) {
                return fail("用户不存在");
            }
            if (r.get("img_url").isEmpty()) {
                return fail("请上传图片");
            }
            JSONObject album = new JSONObject(true);
            album.put("album_id", state.nextId("albums", "album_id"));
            album.put("user_id", r.getInt("user_id", 0));
            album.put("img_url", r.get("img_url"));
            state.list("albums").add(album);
            return ok("上传成功", null);
        });
        server.on("/api/info/delalbum", r -> {
            JSONObject album = state.find("albums", "album_id", r.get("album_id"));
            if (album == null || !album.getString("user_id").equals(r.get("user_id"))) {
                return fail("相片不存在");
            }
            state.list("albums").remove(album);
            return ok("删除成功", null);
        });

        server.on("/api/info/fanslist", r -> {
            List<JSONObject> fans = new ArrayList<>();
            for (JSONObject follow : rows(state, "follows", "be_user_id", r.get("user_id"))) {
                fans.add(userRow(state, state.user(follow.get("user_id")), r.get("user_id")));
            }
            return ok(page(fans, r));
        });
        server.on("/api/info/focuslist", r -> {
            List<JSONObject> followed = new ArrayList<>();
            for (JSONObject follow : rows(state, "follows", "user_id", r.get("user_id"))) {
                followed.add(userRow(state, state.user(follow.get("be_user_id")), r.get("user_id")));
            }
            return ok(page(followed, r));
        });

        server.on("/api/auth/myuserlevel", r -> level(state, r, "user_levels", "experience"));
        server.on("/api/auth/myanchorlevel", r -> level(state, r, "anchor_levels", "anchor_experience"));
        server.on("/api/other/userlevellist", r -> ok(state.list("user_levels")));
        server.on("/api/other/anchorlevellist", r -> ok(state.list("anchor_levels")));
        server.on("/api/info/rankingList", r -> ranking(state, r));

        server.on("/api/info/liveList", r -> {
            List<JSONObject> lives = new ArrayList<>();
            for (JSONObject live : newestFirst(rows(state, "lives", "user_id", r.get("user_id")), "start_time")) {
                JSONObject row = new JSONObject(true);
                row.put("title", live.getString("title"));
                row.put("start_time", live.getString("start_time"));
                row.put("number_total", live.getJSONArray("viewers") == null ? 0 : live.getJSONArray("viewers").size());
                lives.add(row);
            }
            return ok(page(lives, r));
        });
        server.on("/api/info/liveDetail", r -> {
            List<JSONObject> lives = new ArrayList<>();
            for (JSONObject live : newestFirst(rows(state, "lives", "user_id", r.get("user_id")), "start_time")) {
                if (live.getString("end_time") == null || live.getString("end_time").isEmpty()) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("start_time", live.getString("start_time"));
                row.put("end_time", live.getString("end_time"));
                row.put("duration", Duration.between(time(live.getString("start_time")),
                        time(live.getString("end_time"))).getSeconds());
                lives.add(row);
            }
            return ok(page(lives, r));
        });
        server.on("/api/info/giftDetail", r -> {
            List<JSONObject> gifts = new ArrayList<>();
            for (JSONObject gift : newestFirst(rows(state, "gift_logs", "be_user_id", r.get("user_id")), "create_time")) {
                JSONObject sender = state.user(gift.get("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("total_price", gift.getIntValue("total_price"));
                row.put("number", gift.getIntValue("number"));
                row.put("nickname", sender == null ? "" : sender.getString("nickname"));
                gifts.add(row);
            }
            return ok(page(gifts, r));
        });
    }

    private static JSONObject save(State state, BackendServer.Request r, String field, Object value) {
        JSONObject user = state.user(r.get("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        user.put(field, value);
        return ok("保存成功", null);
    }

    /** The rows of the list whose field holds the value, compared as text. */
    private static List<JSONObject> rows(State state, String list, String field, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : state.list(list)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String timeField) {
        rows.sort(Comparator.comparing((JSONObject row) -> String.valueOf(row.get(timeField))).reversed());
        return rows;
    }

    /** The page the request asks for ("page" from 1, "limit" rows). */
    private static JSONArray page(List<JSONObject> rows, BackendServer.Request r) {
        int limit = Math.max(1, r.getInt("limit", 20));
        int from = (Math.max(1, r.getInt("page", 1)) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static JSONObject follow(State state, Object userId, Object beUserId) {
        for (JSONObject follow : rows(state, "follows", "user_id", userId)) {
            if (String.valueOf(follow.get("be_user_id")).equals(String.valueOf(beUserId))) {
                return follow;
            }
        }
        return null;
    }

    /** A user as the lists show them, with is_follow: whether the viewer follows them. */
    private static JSONObject userRow(State state, JSONObject user, Object viewerId) {
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.getIntValue("user_id"));
        row.put("nickname", user.getString("nickname"));
        row.put("head_portrait", user.getString("head_portrait"));
        row.put("sex", user.getIntValue("sex"));
        row.put("level", user.getIntValue("level"));
        row.put("anchor_level", levelIndex(state.list("anchor_levels"), user.getIntValue("anchor_experience")) + 1);
        row.put("introduce", user.getString("introduce") == null ? "" : user.getString("introduce"));
        row.put("is_follow", follow(state, viewerId, user.get("user_id")) == null ? 0 : 1);
        return row;
    }

    /** The index of the last level whose start value the experience has reached. */
    static int levelIndex(JSONArray levels, int experience) {
        int index = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (experience >= levels.getJSONObject(i).getIntValue("start_value")) {
                index = i;
            }
        }
        return index;
    }

    private static JSONObject level(State state, BackendServer.Request r, String table, String experienceField) {
        JSONObject user = state.user(r.get("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JSONArray levels = state.list(table);
        int experience = user.getIntValue(experienceField);
        int index = levelIndex(levels, experience);
        boolean top = index == levels.size() - 1;
        JSONObject data = new JSONObject(true);
        data.put("head_portrait", user.getString("head_portrait"));
        data.put("level", index + 1);
        data.put("level_name", levels.getJSONObject(index).getString("level_name"));
        data.put("the_level_name", top ? null : levels.getJSONObject(index + 1).getString("level_name"));
        data.put("start_value", levels.getJSONObject(index).getIntValue("start_value"));
        data.put("end_value", top ? experience : levels.getJSONObject(index + 1).getIntValue("start_value"));
        data.put("experience_value", experience);
        return ok(data);
    }

    /**
     * Type 1 ranks the users by the gifts they gave, type 2 the anchors by the gifts they got;
     * opened for one user (from other than "user"), those who gave that user gifts.
     */
    private static JSONObject ranking(State state, BackendServer.Request r) {
        boolean oneUser = !r.get("from").isEmpty() && !"user".equals(r.get("from"));
        String by = "2".equals(r.get("type")) && !oneUser ? "be_user_id" : "user_id";
        LocalDate today = LocalDate.now();
        LocalDate since;
        switch (r.get("time")) {
            case "today":
                since = today;
                break;
            case "week":
                since = today.with(DayOfWeek.MONDAY);
                break;
            case "month":
                since = today.withDayOfMonth(1);
                break;
            default:
                since = LocalDate.MIN;
        }
        Map<String, Integer> totals = new HashMap<>();
        for (Object o : state.list("gift_logs")) {
            JSONObject gift = (JSONObject) o;
            if (!time(gift.getString("create_time")).toLocalDate().isBefore(since)
                    && (!oneUser || gift.getString("be_user_id").equals(r.get("user_id")))) {
                totals.merge(gift.getString(by), gift.getIntValue("total_price"), Integer::sum);
            }
        }
        List<JSONObject> ranked = new ArrayList<>();
        for (Map.Entry<String, Integer> e : totals.entrySet()) {
            JSONObject user = state.user(e.getKey());
            if (user != null) {
                JSONObject row = userRow(state, user, r.get("user_id"));
                row.put("total_price", String.valueOf(e.getValue()));
                ranked.add(row);
            }
        }
        ranked.sort(Comparator.comparing((JSONObject row) -> Integer.parseInt(row.getString("total_price"))).reversed());
        return ok(page(ranked, r));
    }

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }
}
