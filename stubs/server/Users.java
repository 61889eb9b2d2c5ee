// How the backend stand-in shows a user: the profile fields the app's beans read, with the
// counts computed from the state.
package server;

import com.alibaba.fastjson.JSONObject;

final class Users {
    private Users() {
    }

    static JSONObject profile(State state, JSONObject user) {
        JSONObject p = new JSONObject(true);
        int id = user.getIntValue("user_id");
        p.put("user_id", id);
        p.put("nickname", user.getString("nickname"));
        p.put("head_portrait", user.getString("head_portrait"));
        p.put("sex", user.getIntValue("sex"));
        p.put("level", user.getIntValue("level"));
        p.put("live_num", count(state, "lives", "user_id", id));
        p.put("focus_num", count(state, "follows", "user_id", id));
        p.put("fans_num", count(state, "follows", "be_user_id", id));
        p.put("is_anchor_auth", user.getIntValue("is_anchor_auth"));
        p.put("is_family", FamilyApi.familyId(state, id));
        p.put("family_user_id", FamilyApi.leaderId(state, id));
        return p;
    }

    static int count(State state, String list, String field, int value) {
        int n = 0;
        for (Object o : state.list(list)) {
            if (((JSONObject) o).getIntValue(field) == value) {
                n++;
            }
        }
        return n;
    }
}
