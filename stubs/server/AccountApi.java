// The backend stand-in's account endpoints: config, SMS codes, register, log in, reset the
// password, the user's own data, uploads, and the agreement pages.
package server;

import com.alibaba.fastjson.JSONObject;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Registers account endpoints that read and change the shared State's users list. Register checks
 * a free mobile, a non-empty password and any invite code before takeSmsCode sees the code. It
 * then gives the user the next user_id, an invite code of 100000 plus that id (id 7 gives 100007)
 * and a nickname built from the mobile's eighth character on. Login answers with only the user_id.
 */
final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("/api/other/getConfig", r -> ok(state.data.getJSONObject("config")));
        server.on("/api/other/sendsms", r -> {
            String mobile = r.get("mobile");
            if (mobile.length() != 11) {
                return fail("手机号格式不正确");
            }
            state.sendSms(mobile);
            return ok("验证码已发送", null);
        });
        server.on("/api/login/register", r -> {
            String mobile = r.get("mobile");
            if (state.find("users", "mobile", mobile) != null) {
                return fail("该手机号已注册");
            }
            if (r.get("password").isEmpty()) {
                return fail("请输入密码");
            }
            String invite = r.get("lnvite_code");
            JSONObject inviter = invite.isEmpty() ? null : state.find("users", "invite_code", invite);
            if (!invite.isEmpty() && inviter == null) {
                return fail("邀请码不存在");
            }
            if (!state.takeSmsCode(mobile, r.get("code"))) {
                return fail("验证码错误");
            }
            int id = state.nextId("users", "user_id");
            JSONObject user = new JSONObject(true);
            user.put("user_id", id);
            user.put("mobile", mobile);
            user.put("password", r.get("password"));
            user.put("nickname", "用户" + mobile.substring(7));
            user.put("head_portrait", "");
            user.put("sex", 0);
            user.put("level", 1);
            user.put("invite_code", String.valueOf(100000 + id));
            user.put("inviter_id", inviter == null ? 0 : inviter.getIntValue("user_id"));
            state.list("users").add(user);
            return ok("注册成功", null);
        });
        server.on("/api/login/login", r -> {
            JSONObject user = state.find("users", "mobile", r.get("mobile"));
            if (user == null || !user.getString("password").equals(r.get("password"))) {
                return fail("账号或密码错误");
            }
            JSONObject data = new JSONObject();
            data.put("user_id", user.getIntValue("user_id"));
            return ok("登录成功", data);
        });
        server.on("/api/login/findaccount", r -> {
            String mobile = r.get("mobile");
            JSONObject user = state.find("users", "mobile", mobile);
            if (user == null) {
                return fail("该手机号未注册");
            }
            JSONObject refused = SettingApi.newPasswordRefused(r);
            if (refused != null) {
                return refused;
            }
            if (!state.takeSmsCode(mobile, r.get("code"))) {
                return fail("验证码错误");
            }
            user.put("password", r.get("password"));
            return ok("密码已重置", null);
        });
        server.on("/api/info/mydata", r -> {
            JSONObject user = state.user(r.get("user_id"));
            return user == null ? fail("用户不存在") : ok(Users.profile(state, user));
        });
        server.on("/api/other/uploadimages", r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return fail("请选择图片");
            }
            JSONObject data = new JSONObject();
            data.put("url", state.storeFile(file, "image.jpg"));
            return ok("上传成功", data);
        });
        server.onPrefix("/api/agreement/", r -> {
            String page = r.path.substring("/api/agreement/".length());
            String info = state.data.getJSONObject("agreements").getString(page);
            if (info == null) {
                return fail("没有该协议");
            }
            JSONObject data = new JSONObject();
            data.put("info", info);
            return ok(data);
        });
    }
}
