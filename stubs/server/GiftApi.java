// The backend stand-in's gift endpoints in a live room: the gifts (seed "gifts") with the user's
// balance, and sending one: the diamonds are taken from the sender, a "gift_logs" row is added
// (My details, the family data and the rankings read them) and the anchor is credited as
// LiveApi credits what viewers pay.
package server;

import com.alibaba.fastjson.JSONObject;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class GiftApi {
    private GiftApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/live/giftList", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            JSONObject data = new JSONObject();
            data.put("my_diamond", user.getIntValue("diamond"));
            data.put("list", state.list("gifts"));
            return ok(data);
        });
        server.on("/api/live/sendGift", r -> {
            JSONObject user = state.user(r.get("user_id"));
            JSONObject live = state.find("lives", "live_id", r.get("live_id"));
            JSONObject gift = state.find("gifts", "gift_id", r.get("gift_id"));
            int number = r.getInt("num", 0);
            if (user == null || gift == null || number < 1) {
                return fail("参数错误");
            }
            if (live == null || live.getIntValue("status") != 1) {
                return fail("直播已结束");
            }
            int total = gift.getIntValue("price") * number;
            if (user.getIntValue("diamond") < total) {
                return fail("钻石不足");
            }
            user.put("diamond", user.getIntValue("diamond") - total);
            JSONObject log = new JSONObject(true);
            log.put("user_id", user.getIntValue("user_id"));
            log.put("be_user_id", live.getIntValue("user_id"));
            log.put("live_id", live.getIntValue("live_id"));
            log.put("gift_id", gift.getIntValue("gift_id"));
            log.put("total_price", total);
            log.put("number", number);
            log.put("create_time", LiveApi.now());
            state.list("gift_logs").add(log);
            LiveApi.earn(state, live.getIntValue("user_id"), live, total);
            JSONObject data = new JSONObject();
            data.put("my_diamond", user.getIntValue("diamond"));
            return ok("赠送成功", data);
        });
    }
}
