// The backend stand-in's settings endpoints: feedback, password changes (by the old password and
// by SMS code) and the anchor certification application, which leaves the user under review
// (is_anchor_auth 2) until an operator sets 1 in the data.
package server;

import com.alibaba.fastjson.JSONObject;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class SettingApi {
    private SettingApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/info/addadvice", r -> {
            if (state.user(r.get("user_id")) == null) {
                return fail("用户不存在");
            }
            if (r.get("content").isEmpty()) {
                return fail("请输入反馈内容");
            }
            JSONObject advice = new JSONObject(true);
            advice.put("advice_id", state.nextId("advices", "advice_id"));
            advice.put("user_id", r.getInt("user_id", 0));
            advice.put("content", r.get("content"));
            advice.put("atlas", r.get("atlas"));
            state.list("advices").add(advice);
            return ok("提交成功", null);
        });
        server.on("/api/info/savepass1", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            if (!user.getString("password").equals(r.get("old_password"))) {
                return fail("原密码错误");
            }
            return setPassword(user, r);
        });
        server.on("/api/info/savepass2", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            if (!user.getString("mobile").equals(r.get("mobile"))) {
                return fail("手机号与账号不符");
            }
            // The new password is checked before the code is used up.
            JSONObject refused = newPasswordRefused(r);
            if (refused != null) {
                return refused;
            }
            if (!state.takeSmsCode(r.get("mobile"), r.get("code"))) {
                return fail("验证码错误");
            }
            return setPassword(user, r);
        });
        server.on("/api/auth/addauth", r -> {
            JSONObject user = state.user(r.get("user_id"));
            if (user == null) {
                return fail("用户不存在");
            }
            if (user.getIntValue("is_anchor_auth") != 0) {
                return fail(user.getIntValue("is_anchor_auth") == 1 ? "您已认证" : "认证审核中");
            }
            if (r.get("mobile").length() != 11) {
                return fail("手机号格式不正确");
            }
            if (!r.get("card_id").matches("\\d{17}[\\dXx]")) {
                return fail("身份证号格式不正确");
            }
            if (r.get("is_card_img").isEmpty() || r.get("the_card_img").isEmpty() || r.get("hand_card_img").isEmpty()) {
                return fail("请上传三张照片");
            }
            JSONObject auth = new JSONObject(true);
            for (String field : new String[]{"mobile", "card_id", "is_card_img", "the_card_img", "hand_card_img"}) {
                auth.put(field, r.get(field));
            }
            auth.put("user_id", user.getIntValue("user_id"));
            state.list("anchor_auths").add(auth);
            user.put("is_anchor_auth", 2);
            return ok("提交成功，请等待审核", null);
        });
    }

    static JSONObject newPasswordRefused(BackendServer.Request r) {
        if (r.get("password").isEmpty()) {
            return fail("请输入新密码");
        }
        if (!r.get("password").equals(r.get("password_s"))) {
            return fail("两次输入的密码不一致");
        }
        return null;
    }

    private static JSONObject setPassword(JSONObject user, BackendServer.Request r) {
        JSONObject refused = newPasswordRefused(r);
        if (refused != null) {
            return refused;
        }
        user.put("password", r.get("password"));
        return ok("修改成功", null);
    }
}
