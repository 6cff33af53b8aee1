// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Backend.ok;
import static standin.Data.o;

/**
 * Accounts: SMS codes, the four logins, sessions, profile, password, phone change, account
 * deletion, and the user's feedback messages.
 */
class AccountApi {

    static void install(Backend b) {
        Data d = b.data;

        // ---- SMS codes (6 digits, as the code fields require) ----
        b.route("m/member_public/getCode", r -> {
            String tel = tel(r.p("tel"));
            String action = r.p("action").isEmpty() ? "login" : r.p("action");
            if ("resetPwd".equals(action) && d.userByTel(tel) == null) {
                throw new Backend.Fail("该手机号尚未注册");
            }
            d.sendCode(tel, "public:" + action);
            return ok("验证码已发送", "");
        });
        b.route("m/index/getRegcode", r -> {
            Data.User u = r.user();
            String tel = tel(r.p("tel"));
            if (tel.equals(u.tel)) {
                throw new Backend.Fail("新手机号不能与当前手机号相同");
            }
            if (d.userByTel(tel) != null) {
                throw new Backend.Fail("该手机号已注册其他账号");
            }
            d.sendCode(tel, "changeTel");
            return ok("验证码已发送", "");
        });
        b.route("m/member/getPwdCode", r -> {
            Data.User u = r.user();
            if (u.tel.isEmpty()) {
                throw new Backend.Fail("请先绑定手机号");
            }
            d.sendCode(u.tel, "setPwd");
            return ok("验证码已发送至" + mask(u.tel), "");
        });
        b.route("m/member/getCancelCode", r -> {
            Data.User u = r.user();
            if (!u.tel.equals(r.p("tel").trim())) {
                throw new Backend.Fail("请输入当前账号绑定的手机号");
            }
            d.sendCode(u.tel, "cancel");
            return ok("验证码已发送", "");
        });
        b.route("m/member/getMsgCode", r -> {
            r.user();
            String tel = tel(r.p("tel"));
            d.sendCode(tel, "withdraw:" + r.p("sceneId"));
            return ok("验证码已发送", "");
        });

        // ---- logins ----
        b.route("m/member_public/telLogin", r -> {
            String tel = tel(r.p("tel"));
            if (!d.useCode(tel, p -> p.startsWith("public:") && !"public:resetPwd".equals(p), r.p("code"))) {
                throw new Backend.Fail("验证码错误或已过期");
            }
            Data.User u = d.userByTel(tel);
            String unionId = r.p("unionId").trim();
            if (!unionId.isEmpty()) {
                for (Data.User other : d.users.values()) {
                    if (!other.deleted && unionId.equals(other.unionId) && other != u) {
                        throw new Backend.Fail("该微信已绑定其他手机号");
                    }
                }
            }
            if (u == null) {
                u = createUser(d, tel, r.p("areaCode"));
            }
            if (!unionId.isEmpty()) {
                u.unionId = unionId;
            }
            if (u.wxName.isEmpty() && !r.p("wxName").isEmpty()) {
                u.wxName = r.p("wxName");
            }
            if (u.headimg.isEmpty() && !r.p("headImg").isEmpty()) {
                u.headimg = r.p("headImg");
            }
            return ok("登录成功", session(d, u));
        });
        b.route("m/member_public/pwdLogin", r -> {
            Data.User u = d.userByTel(r.p("tel").trim());
            if (u == null) {
                throw new Backend.Fail("该手机号尚未注册");
            }
            if (u.pwd.isEmpty()) {
                throw new Backend.Fail("该账号未设置密码，请使用验证码登录");
            }
            if (!u.pwd.equals(r.p("pwd"))) {
                throw new Backend.Fail("手机号或密码错误");
            }
            return ok("登录成功", session(d, u));
        });
        b.route("m/member_public/aliTelLogin", r -> {
            String accessToken = r.p("accessToken").trim();
            if (accessToken.isEmpty()) {
                throw new Backend.Fail("一键登录失败，请使用验证码登录");
            }
            // The carrier resolves the token to a phone number; here a token that is a number is
            // that number, and any other token stands for one fixed pseudo number.
            String tel = accessToken.matches("\\d{5,}") ? accessToken
                    : "170" + String.format("%08d", (accessToken.hashCode() & 0x7fffffff) % 100000000);
            Data.User u = d.userByTel(tel);
            if (u == null) {
                u = createUser(d, tel, "86");
            }
            return ok("登录成功", session(d, u));
        });
        b.route("m/member_public/mWeChatLogin", r -> {
            String code = r.p("code").trim();
            if (code.isEmpty()) {
                throw new Backend.Fail("微信授权失败");
            }
            // WeChat turns the code into the user's unionId; here it is derived from the code. A
            // unionId seen for the first time gets a new account without a phone number.
            String unionId = "wxu" + Integer.toHexString(code.hashCode());
            Data.User user = null;
            for (Data.User u : d.users.values()) {
                if (!u.deleted && unionId.equals(u.unionId)) {
                    user = u;
                }
            }
            if (user == null) {
                user = createUser(d, "", "86");
                user.unionId = unionId;
                user.wxName = "微信用户" + unionId.substring(Math.max(3, unionId.length() - 4));
                user.headimg = d.url("files/placeholder.png");
            }
            JsonObject s = session(d, user);
            s.addProperty("unionId", unionId);
            return ok("登录成功", s);
        });
        b.route("m/member_public/resetPassword", r -> {
            String tel = r.p("tel").trim();
            Data.User u = d.userByTel(tel);
            if (u == null) {
                throw new Backend.Fail("该手机号尚未注册");
            }
            checkPwd(r.p("pwd"));
            if (!d.useCode(tel, "public:resetPwd"::equals, r.p("code"))) {
                throw new Backend.Fail("验证码错误或已过期");
            }
            u.pwd = r.p("pwd");
            d.endSessions(u);
            return ok("密码已重置", "");
        });

        // ---- profile ----
        b.route("m/member/getUserInfo", r -> {
            Data.User u = r.user();
            return ok(o("tel", u.tel, "wx_name", u.wxName, "headimg", u.headimg,
                    "card_count", d.unusedCards(u.uid), "level", d.level(u), "end_time", d.level(u) == 5 ? 0 : u.endTime,
                    "is_pwd", u.pwd.isEmpty() ? 0 : 1));
        });
        b.route("m/member/setUserInfo", r -> {
            Data.User u = r.user();
            if (r.p("headimg").isEmpty() && r.p("wx_name").isEmpty()) {
                throw new Backend.Fail("没有需要修改的内容");
            }
            if (!r.p("headimg").isEmpty()) {
                u.headimg = r.p("headimg");
            }
            if (!r.p("wx_name").isEmpty()) {
                u.wxName = r.p("wx_name");
            }
            return ok("修改成功", "");
        });
        b.route("m/member/changePwd", r -> {
            Data.User u = r.user();
            if (u.pwd.isEmpty()) {
                throw new Backend.Fail("您还未设置密码，请通过验证码设置");
            }
            if (!u.pwd.equals(r.p("oldpwd"))) {
                throw new Backend.Fail("原密码错误");
            }
            checkPwd(r.p("newpwd"));
            u.pwd = r.p("newpwd");
            d.endSessions(u);
            return ok("密码修改成功，请重新登录", "");
        });
        b.route("m/member/changePwdByTel", r -> {
            Data.User u = r.user();
            checkPwd(r.p("pwd"));
            if (!d.useCode(u.tel, "setPwd"::equals, r.p("code"))) {
                throw new Backend.Fail("验证码错误或已过期");
            }
            u.pwd = r.p("pwd");
            d.endSessions(u);
            return ok("密码设置成功", "");
        });
        b.route("m/member/changeTel", r -> {
            Data.User u = r.user();
            String tel = tel(r.p("tel"));
            if (d.userByTel(tel) != null) {
                throw new Backend.Fail("该手机号已注册其他账号");
            }
            if (!d.useCode(tel, "changeTel"::equals, r.p("code"))) {
                throw new Backend.Fail("验证码错误或已过期");
            }
            u.tel = tel;
            return ok("手机号修改成功", "");
        });
        b.route("m/member/accountDel", r -> {
            Data.User u = r.user();
            if (!u.tel.equals(r.p("tel").trim())) {
                throw new Backend.Fail("请输入当前账号绑定的手机号");
            }
            if (!d.useCode(u.tel, "cancel"::equals, r.p("code"))) {
                throw new Backend.Fail("验证码错误或已过期");
            }
            u.deleted = true;
            d.endSessions(u);
            return ok("账号已注销", "");
        });

        // ---- feedback ----
        b.route("m/member/feedback", r -> {
            Data.User u = r.user();
            if ("POST".equals(r.method)) {
                if (r.p("content").trim().isEmpty()) {
                    throw new Backend.Fail("请输入反馈内容");
                }
                addFeedback(d, u, r.p("cat"), r.p("content"), r.p("file"));
                return ok("反馈成功", "");
            }
            List<Data.Feedback> mine = new ArrayList<>();
            for (Data.Feedback f : d.feedback) {
                if (f.uid == u.uid) {
                    mine.add(f);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Feedback f : Data.page(mine, r.i("page", 1), 20)) {
                rows.add(o("content", f.content, "create_time", Data.fmt(f.time), "is_admin", f.isAdmin, "file", f.file));
            }
            return ok(o("total", mine.size(), "data", rows));
        });
        b.route("m/collection/feedback", r -> {
            Data.User u = r.user();
            if (r.p("des").trim().isEmpty()) {
                throw new Backend.Fail("请输入反馈内容");
            }
            addFeedback(d, u, "collection", r.p("des"), r.p("style_img"));
            return ok("反馈成功", "");
        });
    }

    static Data.User createUser(Data d, String tel, String area) {
        Data.User u = new Data.User();
        u.uid = 10000 + d.id();
        u.tel = tel;
        u.area = area.isEmpty() ? "86" : area;
        u.created = Data.now();
        d.users.put(u.uid, u);
        return u;
    }

    /** The login answer the screens store: uid as text (it is parsed with Integer.valueOf) and token. */
    private static JsonObject session(Data d, Data.User u) {
        return o("uid", String.valueOf(u.uid), "token", d.newSession(u));
    }

    private static void addFeedback(Data d, Data.User u, String cat, String content, String file) {
        Data.Feedback f = new Data.Feedback();
        f.uid = u.uid;
        f.cat = cat;
        f.content = content;
        f.file = file;
        f.time = Data.now();
        d.feedback.add(f);
    }

    private static String tel(String raw) {
        String tel = raw.trim();
        if (tel.length() < 5) {
            throw new Backend.Fail("请输入正确的手机号");
        }
        return tel;
    }

    private static void checkPwd(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 16) {
            throw new Backend.Fail("请输入6-16位密码");
        }
    }

    private static String mask(String tel) {
        return tel.length() > 7 ? tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4) : tel;
    }
}
