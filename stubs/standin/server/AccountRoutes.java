/*
 * Registers five account routes on the server, each working on its Store's users table. The send
 * route stores an SMS code, and register and forgetpassword check that code through code() before
 * they write the user. Log-in and registration both answer through login(), which issues a new
 * token and returns selected user fields.
 */
package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in server: log-in, registration, SMS codes and password reset (LoginApi, and
 * UploadApiService.fetchInfo / fetchUpdate). Passwords are stored as the MD5 hex the app sends.
 */
final class AccountRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        final Store st = server.store;
        server.on("index/Register/send", r -> {
            st.sendSms(r.need("phone", "请输入手机号"));
            return Req.ok("验证码已发送", null);
        });
        server.on("index/register/login", r -> {
            JsonObject u = st.find("users", "phone", r.need("phone", "请输入手机号"));
            if (u == null) {
                throw r.fail("该手机号未注册");
            }
            if (!r.s("password").equalsIgnoreCase(Store.str(u, "password"))) {
                throw r.fail("密码错误");
            }
            return Req.ok("登录成功", login(st, u));
        });
        server.on("index/register/register", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (st.find("users", "phone", phone) != null) {
                throw r.fail("该手机号已注册");
            }
            code(r, st);
            JsonObject u = new JsonObject();
            String id = String.valueOf(st.table("users").size() + 1);
            u.addProperty("user_id", id);
            u.addProperty("phone", phone);
            // the NIM account, as the seeded users have theirs
            u.addProperty("accid", "pz" + id);
            u.addProperty("yunxin_token", "yx-pz" + id);
            u.addProperty("password", r.need("password", "请输入密码"));
            u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("register_time", Store.now());
            u.addProperty("overage", "0.00");
            st.insert("users", u);
            return Req.ok("注册成功", login(st, u));
        });
        server.on("index/register/forgetpassword", r -> {
            JsonObject u = st.find("users", "phone", r.need("phone", "请输入手机号"));
            if (u == null) {
                throw r.fail("该手机号未注册");
            }
            code(r, st);
            u.addProperty("password", r.need("password", "请输入密码"));
            return Req.ok("密码已重置", null);
        });
        // The account's own phone: a new password. Another phone (更换手机号): that number, once the
        // code sent to it and the account's password are given.
        server.on("index/personalcenter/editPassword", r -> {
            JsonObject u = st.find("users", "user_id", r.s("user_id"));
            if (u == null) {
                throw r.fail("账号不存在");
            }
            String phone = r.need("phone", "请输入手机号");
            boolean own = Store.str(u, "phone").equals(phone);
            if (!own && st.find("users", "phone", phone) != null) {
                throw r.fail("该手机号已注册");
            }
            if (!own && !r.s("password").equalsIgnoreCase(Store.str(u, "password"))) {
                throw r.fail("密码错误");
            }
            code(r, st);
            if (own) {
                u.addProperty("password", r.need("password", "请输入密码"));
                return Req.ok("密码已修改", null);
            }
            u.addProperty("phone", phone);
            return Req.ok("手机号已更换", null);
        });
    }

    private static void code(Req r, Store st) {
        if (!st.checkSms(r.s("phone"), r.s("phonecode"))) {
            throw r.fail("验证码错误");
        }
    }

    /** A new token and the LoginBean data of the user. */
    private static JsonObject login(Store st, JsonObject u) {
        st.newToken(u);
        JsonObject d = Store.pick(u, "user_id", "phone", "token", "score", "totalScore", "register_time");
        d.addProperty("headerurl", Store.str(u, "headimgurl"));
        return d;
    }
}
