// The backend stand-in's voice-room endpoints: the owner opens a room, members enter it (a
// password room by its password), and the owner ends it with a summary. Voice rooms are the seed's
// "voices" rows; an open room keeps its open time and who has entered.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class VoiceApi {
    private VoiceApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/voice/createVoice", r -> {
            JSONObject voice = state.find("voices", "voice_id", r.get("voice_id"));
            if (voice == null) {
                return fail("房间不存在");
            }
            voice.put("open_time", System.currentTimeMillis());
            voice.put("visitors", new JSONArray());
            return ok("开播成功", null);
        });
        server.on("/api/voice/enterVoice", r -> {
            JSONObject voice = state.find("voices", "voice_id", r.get("voice_id"));
            if (voice == null) {
                return fail("房间不存在");
            }
            if (voice.getIntValue("type") == 2 && !voice.getString("pass").equals(r.get("pass"))) {
                return fail("密码错误");
            }
            JSONArray visitors = voice.getJSONArray("visitors");
            if (visitors == null) {
                visitors = new JSONArray();
                voice.put("visitors", visitors);
            }
            int userId = r.getInt("user_id", 0);
            if (!visitors.contains(userId)) {
                visitors.add(userId);
            }
            return ok("进入房间", null);
        });
        server.on("/api/voice/overVoice", r -> {
            JSONObject voice = state.find("voices", "voice_id", r.get("voice_id"));
            if (voice == null || voice.getLongValue("open_time") == 0) {
                return fail("房间未开播");
            }
            long seconds = (System.currentTimeMillis() - voice.getLongValue("open_time")) / 1000;
            JSONObject data = new JSONObject(true);
            data.put("number_total", voice.getJSONArray("visitors").size());
            data.put("live_time", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            data.put("price", voice.getIntValue("price"));
            voice.put("open_time", 0);
            return ok("已下播", data);
        });
    }
}
