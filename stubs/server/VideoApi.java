// The backend stand-in's short-video endpoints: the video feed and a user's videos, a video's
// details, likes, comments and comment likes, shares, reports, paid videos (diamonds), publishing
// and deleting; and the author page's header (anchorView, which records the visit) and impressions.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class VideoApi {
    /** Status of a published video: 0 in review, 1 on show, 2 taken down. */
    private static final int ON_SHOW = 1;

    private VideoApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/video/videoList", r -> {
            List<JSONObject> shown = new ArrayList<>();
            for (Object o : state.list("videos")) {
                if (((JSONObject) o).getIntValue("status") == ON_SHOW) {
                    shown.add((JSONObject) o);
                }
            }
            return ok(rows(state, shown, r.get("user_id"), r));
        });
        server.on("/api/info/videoList", r -> ok(rows(state, videosOf(state, r.getInt("user_id", 0)), r.get("user_id"), r)));
        server.on("/api/video/videoView", r -> {
            JSONObject video = state.find("videos", "video_id", r.get("video_id"));
            if (video == null) {
                return fail("视频不存在");
            }
            JSONObject author = state.user(video.get("user_id"));
            video.put("look_num", video.getIntValue("look_num") + 1);
            JSONObject data = new JSONObject(true);
            data.put("user_id", video.getIntValue("user_id"));
            data.put("nickname", author == null ? "" : author.getString("nickname"));
            data.put("head_portrait", author == null ? "" : author.getString("head_portrait"));
            data.put("title", video.getString("title"));
            data.put("is_follow", follow(state, r.get("user_id"), video.get("user_id")) == null ? 0 : 1);
            data.put("like_num", count(state, "video_likes", "video_id", video.get("video_id")));
            data.put("comm_num", count(state, "video_comments", "video_id", video.get("video_id")));
            data.put("share_num", video.getIntValue("share_num"));
            data.put("is_like", pair(state, "video_likes", "video_id", video.get("video_id"), r.get("user_id")) == null ? 0 : 1);
            return ok(data);
        });
        server.on("/api/video/videoTop", r -> {
            if (state.find("videos", "video_id", r.get("video_id")) == null) {
                return fail("视频不存在");
            }
            return toggle(state, "video_likes", "video_id", r.get("video_id"), r.get("user_id"), "点赞成功", "取消点赞");
        });
        server.on("/api/video/commList", r -> {
            List<JSONObject> comments = new ArrayList<>();
            for (Object o : state.list("video_comments")) {
                if (((JSONObject) o).getString("video_id").equals(r.get("video_id"))) {
                    comments.add(0, (JSONObject) o);
                }
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : page(comments, r)) {
                JSONObject author = state.user(c.get("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("video_comments_id", c.getIntValue("video_comments_id"));
                row.put("nickname", author == null ? "" : author.getString("nickname"));
                row.put("head_portrait", author == null ? "" : author.getString("head_portrait"));
                row.put("content", c.getString("content"));
                row.put("like_num", count(state, "comment_likes", "video_comments_id", c.get("video_comments_id")));
                row.put("is_comm", pair(state, "comment_likes", "video_comments_id", c.get("video_comments_id"), r.get("user_id")) == null ? 0 : 1);
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("count", comments.size());
            data.put("list", list);
            return ok(data);
        });
        server.on("/api/video/addComm", r -> {
            if (state.find("videos", "video_id", r.get("video_id")) == null) {
                return fail("视频不存在");
            }
            if (r.get("content").isEmpty()) {
                return fail("请输入评论内容");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("video_comments_id", state.nextId("video_comments", "video_comments_id"));
            comment.put("video_id", r.getInt("video_id", 0));
            comment.put("user_id", r.getInt("user_id", 0));
            comment.put("content", r.get("content"));
            state.list("video_comments").add(comment);
            return ok("评论成功", null);
        });
        server.on("/api/video/addCommTop", r -> {
            if (state.find("video_comments", "video_comments_id", r.get("video_comments_id")) == null) {
                return fail("评论不存在");
            }
            return toggle(state, "comment_likes", "video_comments_id", r.get("video_comments_id"), r.get("user_id"), "点赞成功", "取消点赞");
        });
        server.on("/api/video/videoShare", r -> {
            JSONObject video = state.find("videos", "video_id", r.get("video_id"));
            if (video == null) {
                return fail("视频不存在");
            }
            video.put("share_num", video.getIntValue("share_num") + 1);
            return ok("分享成功", null);
        });
        server.on("/api/video/addReport", r -> LiveApi.report(state, r, "videos", "video_id", "视频不存在"));
        server.on("/api/video/payVideo", r -> {
            JSONObject video = state.find("videos", "video_id", r.get("video_id"));
            JSONObject viewer = state.user(r.get("user_id"));
            if (video == null || viewer == null) {
                return fail("视频不存在");
            }
            if (pair(state, "video_pays", "video_id", video.get("video_id"), r.get("user_id")) != null) {
                return ok("已购买", null);
            }
            int price = video.getIntValue("price");
            if (viewer.getIntValue("diamond") < price) {
                return fail("钻石不足");
            }
            viewer.put("diamond", viewer.getIntValue("diamond") - price);
            JSONObject author = state.user(video.get("user_id"));
            if (author != null) {
                author.put("diamond", author.getIntValue("diamond") + price);
            }
            JSONObject pay = new JSONObject(true);
            pay.put("video_id", video.getIntValue("video_id"));
            pay.put("user_id", viewer.getIntValue("user_id"));
            state.list("video_pays").add(pay);
            return ok("支付成功", null);
        });
        server.on("/api/video/addVideo", r -> {
            if (state.user(r.get("user_id")) == null) {
                return fail("请先登录");
            }
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return fail("请选择视频");
            }
            if (r.get("title").isEmpty()) {
                return fail("请输入标题");
            }
            int category = r.getInt("category", 0);
            int price = r.getInt("price", 0);
            if (category != 1 && category != 2) {
                return fail("请选择视频类型");
            }
            if (category == 2 && price <= 0) {
                return fail("请输入收费金额");
            }
            JSONObject video = new JSONObject(true);
            int id = state.nextId("videos", "video_id");
            video.put("video_id", id);
            video.put("user_id", r.getInt("user_id", 0));
            video.put("title", r.get("title"));
            video.put("movieurls", state.storeFile(file, "video" + id + ".mp4"));
            byte[] cover = r.files.get("cover");
            video.put("cover", cover == null ? "" : state.storeFile(cover, "cover" + id + ".jpg"));
            video.put("category", category);
            video.put("price", category == 2 ? price : 0);
            video.put("status", ON_SHOW);
            video.put("look_num", 0);
            video.put("share_num", 0);
            state.list("videos").add(video);
            return ok("发布成功", null);
        });
        server.on("/api/info/delVideo", r -> {
            JSONObject video = state.find("videos", "video_id", r.get("video_id"));
            if (video == null || !video.getString("user_id").equals(r.get("user_id"))) {
                return fail("视频不存在");
            }
            state.list("videos").remove(video);
            return ok("删除成功", null);
        });

        server.on("/api/video/anchorView", r -> {
            JSONObject anchor = state.user(r.get("anchor_id"));
            if (anchor == null) {
                JSONObject reply = fail("用户不存在");
                reply.put("code", 1919);
                return reply;
            }
            int id = anchor.getIntValue("user_id");
            JSONObject viewer = state.user(r.get("user_id"));
            if (viewer != null && viewer != anchor) {
                // A repeat visit moves to the top: the old row goes, the new one leads the list.
                state.list("visits").removeIf(o -> ((JSONObject) o).getIntValue("be_user_id") == id
                        && ((JSONObject) o).getIntValue("user_id") == viewer.getIntValue("user_id"));
                JSONObject visit = new JSONObject(true);
                visit.put("user_id", viewer.getIntValue("user_id"));
                visit.put("be_user_id", id);
                visit.put("create_time", LiveApi.now());
                state.list("visits").add(0, visit);
            }
            JSONObject data = new JSONObject(true);
            data.put("nickname", anchor.getString("nickname"));
            data.put("head_portrait", anchor.getString("head_portrait"));
            data.put("sex", anchor.getIntValue("sex"));
            data.put("anchor_level", MineApi.levelIndex(state.list("anchor_levels"), anchor.getIntValue("anchor_experience")) + 1);
            data.put("anchor_id", id);
            data.put("fans_num", Users.count(state, "follows", "be_user_id", id));
            data.put("focus_num", Users.count(state, "follows", "user_id", id));
            data.put("introduce", anchor.getString("introduce"));
            data.put("video_num", videosOf(state, id).size());
            data.put("live_num", Users.count(state, "lives", "user_id", id));
            data.put("is_follow", follow(state, r.get("user_id"), id) == null ? 0 : 1);
            JSONArray impressions = new JSONArray();
            for (Object o : state.list("user_impressions")) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("user_id") == id && !impressions.contains(row.getString("word"))) {
                    impressions.add(row.getString("word"));
                }
            }
            data.put("impression", impressions);
            data.put("giftList", heads(state, givers(state, id)));
            List<JSONObject> guards = new ArrayList<>();
            for (Object o : state.list("guards")) {
                if (((JSONObject) o).getIntValue("anchor_id") == id) {
                    guards.add((JSONObject) o);
                }
            }
            guards.sort((a, b) -> b.getIntValue("total") - a.getIntValue("total"));
            data.put("guardList", heads(state, guards));
            return ok(data);
        });
        server.on("/api/info/impressionList", r -> {
            JSONArray labels = new JSONArray();
            for (Object name : state.list("impression_labels")) {
                JSONObject label = new JSONObject();
                label.put("name", name);
                labels.add(label);
            }
            return ok(labels);
        });
        server.on("/api/info/addImpression", r -> {
            if (state.user(r.get("user_id")) == null) {
                return fail("用户不存在");
            }
            if (r.get("word").isEmpty()) {
                return fail("请选择标签");
            }
            JSONObject row = new JSONObject(true);
            row.put("user_id", r.getInt("user_id", 0));
            row.put("word", r.get("word"));
            state.list("user_impressions").add(row);
            return ok("添加成功", null);
        });
    }

    /** The user's videos, newest first, whatever their status. */
    private static List<JSONObject> videosOf(State state, int userId) {
        List<JSONObject> videos = new ArrayList<>();
        for (Object o : state.list("videos")) {
            if (((JSONObject) o).getIntValue("user_id") == userId) {
                videos.add(0, (JSONObject) o);
            }
        }
        return videos;
    }

    /** One page of video rows as the lists show them; is_pay tells whether the user bought it. */
    private static JSONArray rows(State state, List<JSONObject> videos, String userId, BackendServer.Request r) {
        JSONArray rows = new JSONArray();
        for (JSONObject video : page(videos, r)) {
            JSONObject author = state.user(video.get("user_id"));
            JSONObject row = new JSONObject(true);
            row.put("video_id", video.getIntValue("video_id"));
            row.put("title", video.getString("title"));
            row.put("cover", video.getString("cover"));
            row.put("movieurls", file(state, video, "movieurls", "video" + video.getIntValue("video_id") + ".mp4",
                    ("video " + video.getString("title") + "\n").repeat(2000)));
            row.put("nickname", author == null ? "" : author.getString("nickname"));
            row.put("head_portrait", author == null ? "" : author.getString("head_portrait"));
            row.put("look_num", video.getIntValue("look_num"));
            row.put("category", video.getIntValue("category"));
            row.put("is_pay", pair(state, "video_pays", "video_id", video.get("video_id"), userId) == null ? 0 : 1);
            row.put("price", video.getIntValue("price"));
            row.put("status", video.getIntValue("status"));
            rows.add(row);
        }
        return rows;
    }

    /** Who gave the anchor gifts (gift_logs), the biggest giver first; each entry holds user_id. */
    private static List<JSONObject> givers(State state, int anchorId) {
        List<JSONObject> totals = new ArrayList<>();
        for (Object o : state.list("gift_logs")) {
            JSONObject gift = (JSONObject) o;
            if (gift.getIntValue("be_user_id") != anchorId) {
                continue;
            }
            JSONObject entry = null;
            for (JSONObject t : totals) {
                if (t.getIntValue("user_id") == gift.getIntValue("user_id")) {
                    entry = t;
                }
            }
            if (entry == null) {
                entry = new JSONObject();
                entry.put("user_id", gift.getIntValue("user_id"));
                totals.add(entry);
            }
            entry.put("total", entry.getIntValue("total") + gift.getIntValue("total_price"));
        }
        totals.sort((a, b) -> b.getIntValue("total") - a.getIntValue("total"));
        return totals;
    }

    /** The avatars of the users in the rows (by user_id). */
    private static JSONArray heads(State state, List<JSONObject> rows) {
        JSONArray heads = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject user = state.user(row.get("user_id"));
            JSONObject head = new JSONObject();
            head.put("head_portrait", user == null ? "" : user.getString("head_portrait"));
            heads.add(head);
        }
        return heads;
    }

    private static <T> List<T> page(List<T> all, BackendServer.Request r) {
        int limit = Math.max(1, r.getInt("limit", 20));
        int from = (Math.max(1, r.getInt("page", 1)) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    private static JSONObject follow(State state, Object userId, Object beUserId) {
        for (Object o : state.list("follows")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("user_id").equals(String.valueOf(userId)) && row.getString("be_user_id").equals(String.valueOf(beUserId))) {
                return row;
            }
        }
        return null;
    }

    /** The row of the list that ties the thing (field = id) to the user. */
    private static JSONObject pair(State state, String list, String field, Object id, Object userId) {
        for (Object o : state.list(list)) {
            JSONObject row = (JSONObject) o;
            if (row.getString(field).equals(String.valueOf(id)) && row.getString("user_id").equals(String.valueOf(userId))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the user's row to the list, or takes it away when it is there. */
    private static JSONObject toggle(State state, String list, String field, String id, String userId, String added, String removed) {
        if (state.user(userId) == null) {
            return fail("请先登录");
        }
        JSONObject row = pair(state, list, field, id, userId);
        if (row != null) {
            state.list(list).remove(row);
            return ok(removed, null);
        }
        row = new JSONObject(true);
        row.put(field, Integer.parseInt(id));
        row.put("user_id", Integer.parseInt(userId));
        state.list(list).add(row);
        return ok(added, null);
    }

    private static int count(State state, String list, String field, Object value) {
        int n = 0;
        for (Object o : state.list(list)) {
            if (((JSONObject) o).getString(field).equals(String.valueOf(value))) {
                n++;
            }
        }
        return n;
    }

    /** The row's file; a seeded video or photo gets one, served back like an upload, when first listed. */
    private static String file(State state, JSONObject row, String field, String name, String content) {
        if (!row.containsKey(field)) {
            row.put(field, state.storeFile(content.getBytes(StandardCharsets.UTF_8), name));
        }
        return row.getString(field);
    }
}
