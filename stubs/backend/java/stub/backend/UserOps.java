/*
 * Registers user account handlers on a BackendServer; they change user rows of the shared Store in
 * place. SMS codes tie the flows together: the code handler checks timestr against the MD5 hex of
 * timestamp and checks that the phone's registration state fits the Action, then replaces the
 * phone's earlier code with a new six-digit one and returns it in the reply. Registration,
 * password reset and phone change later check a code with codeOk or use it up with useCode, which
 * deletes the matching row so the code works once. byPhone looks up the username first and then
 * the mobile, and info counts the profile's totals from orders, follows, favorites, carts and
 * other tables. A new account gets group 2 and the name 摩友_ followed by the id the store assigns.
 */
package stub.backend;

import stub.backend.Store.Rec;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import static stub.backend.BackendServer.*;

/**
 * Users: login, device tokens, positions, profile, the "me" tab's counters, merchant info, the chat token;
 * SMS codes (kept in smscodes: phone, action, code, adddate), registration and WeChat binding, password
 * reset and change, phone change, privacy switches, reports and business cooperation requests.
 */
final class UserOps implements Ops {
    private static final String MOBILE = "1[3-9]\\d{9}";
    private final Random random = new Random();

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.on("user/login", r -> {
            boolean wechat = r.s("logtype").equals("2");
            Rec u = wechat ? (r.has("Openid") ? db.first("users", "openid", r.s("Openid")) : null) : db.first("users", "username", r.s("username"));
            if (u == null && wechat) return ok("msg", "请绑定手机号", "userinfo", map("isinfo", 1));
            if (u == null) return fail("用户不存在");
            if (!wechat && !u.is("password", r.s("password"))) return fail("用户名或密码错误");
            if (r.has("devicetoken")) u.put("devicetoken", r.s("devicetoken"));
            return ok("msg", "登录成功", "userinfo", info(db, u));
        });
        s.on("user/addtoken?method=add", r -> {
            if (!r.has("devicetoken")) return fail("缺少设备号");
            Rec u = db.first("users", "username", r.s("username"));
            if (u != null) u.put("devicetoken", r.s("devicetoken"));
            if (db.first("devices", "devicetoken", r.s("devicetoken")) == null)
                db.add("devices", Rec.of("devicetoken", r.s("devicetoken"), "type", r.i("type"), "username", r.s("username"), "adddate", now()));
            return ok();
        });
        s.on("user/addzuobiao?method=add", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            u.put("zuobiao", r.s("zuobiao"));
            return ok();
        });
        s.on("user/userinfo", r -> {
            Rec u = s.user(r);
            return u == null ? fail(LOGIN) : ok("userinfo", List.of(info(db, u)));
        });
        s.on("user/userinfo?method=editinfo", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            return ok("realname", u.s("realname"), "sex", u.s("sex"), "sign", u.s("sign"), "Province", u.s("province"),
                    "City", u.s("city"), "quxian", u.s("quxian"), "Address", u.s("address"), "RegDate", u.s("regdate"),
                    "UserFace", u.s("userface"), "groupid", u.i("groupid"), "username", u.s("username"), "email", u.s("email"),
                    "mobile", u.s("mobile"));
        });
        s.on("user/dealer", r -> {
            Rec u = db.first("users", "id", r.s("userid"));
            return u == null || u.i("groupid") != 3 ? fail("商家不存在") : ok("companyinfo", List.of(merchant(u)));
        });
        s.on("user/sztj?method=jrsk", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            String today = now().substring(0, 10);
            return ok("jrsk", db.where("orders", "seller", u.s("username")).stream()
                    .filter(o -> o.s("paydate").startsWith(today)).mapToDouble(o -> num(o.s("money"))).sum());
        });
        s.on("user/login/userlogout", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            u.remove("devicetoken");
            return ok("msg", "退出成功");
        });
        // SMS codes: Action tells what the code is for, timestr must be the MD5 of timestamp
        for (String a : List.of("getverficnew", "getverficwx", "updpwdverfic", "getphoneverficxgy", "getphoneverficxg")) s.on("userajax/UserAjaxapp?Action=" + a, r -> {
            String phone = r.s("phones"), action = r.s("Action");
            if (!r.s("timestr").equalsIgnoreCase(md5(r.s("timestamp")))) return fail("签名错误");
            if (!phone.matches(MOBILE)) return fail("请输入正确的手机号码");
            Rec owner = byPhone(db, phone);
            switch (action) {
                case "getverficnew": case "getphoneverficxg":
                    if (owner != null) return fail("该手机号已注册");
                    break;
                case "getverficwx": case "updpwdverfic":
                    if (owner == null) return fail("该手机号未注册");
                    break;
                case "getphoneverficxgy":
                    if (owner == null || !owner.is("username", r.s("username"))) return fail("原手机号输入错误");
                    break;
                default:
                    throw new IllegalStateException(action);
            }
            Rec sent = db.first("smscodes", "phone", phone); // a resend sends a new code: the old one no longer holds
            String code;
            do code = String.format("%06d", random.nextInt(1000000)); while (sent != null && sent.is("code", code));
            db.table("smscodes").removeIf(c -> c.is("phone", phone));
            db.add("smscodes", Rec.of("phone", phone, "action", action, "code", code, "adddate", now()));
            return ok("msg", "验证码已发送", "verificCode", code);
        });
        // may this phone register (0), bind its account to WeChat (1), or is it bound already (2)
        s.on("user/reg/index?method=getwxbd", r -> {
            if (!r.s("Mobile").matches(MOBILE)) return fail("请输入正确的手机号码");
            Rec u = byPhone(db, r.s("Mobile"));
            return ok("isuserinfo", u == null ? 0 : u.s("openid").isEmpty() ? 1 : 2);
        });
        // zctype 1: register with a password; zctype 2: bind the WeChat openid to the phone's account (made when new)
        s.on("user/reg", r -> {
            String phone = r.s("Mobile"), openid = r.s("openid");
            if (!phone.matches(MOBILE)) return fail("请输入正确的手机号码");
            Rec u = byPhone(db, phone);
            if (r.s("zctype").equals("2")) {
                if (openid.isEmpty()) return fail("微信授权信息缺失");
                if (u != null && !u.s("openid").isEmpty()) return fail("该手机号已经绑定过其他微信账号了");
                if (db.first("users", "openid", openid) != null) return fail("该微信已绑定其他手机号");
                if (!useCode(db, phone, r.s("phoneVerfic"))) return fail("验证码错误");
                if (u == null) u = newUser(db, phone, "");
                u.put("openid", openid);
            } else {
                if (u != null) return fail("该手机号已注册");
                if (r.s("PassWord").length() < 6) return fail("密码不能少于6位");
                if (!r.s("PassWord").equals(r.s("RePassWord"))) return fail("两次密码输入不一致");
                if (!useCode(db, phone, r.s("phoneVerfic"))) return fail("验证码错误");
                u = newUser(db, phone, r.s("PassWord"));
            }
            if (r.has("devicetoken")) u.put("devicetoken", r.s("devicetoken"));
            return ok("msg", "注册成功", "userinfo", info(db, u));
        });
        s.on("user/find_password?method=savepassword", r -> {
            Rec u = byPhone(db, r.s("mobile"));
            if (u == null) return fail("该手机号未注册");
            if (!codeOk(db, r.s("mobile"), r.s("verifycode"))) return fail("验证码错误");
            Map<String, Object> answer = setPassword(u, r.s("password"), r.s("password2"));
            if (answer.get("ret").equals(0)) useCode(db, r.s("mobile"), r.s("verifycode"));
            return answer;
        });
        s.on("user/userinfo?method=savepassword", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (!u.is("password", r.s("oldpassword"))) return fail("原密码错误");
            return setPassword(u, r.s("newpassword"), r.s("renewpassword"));
        });
        s.on("user/setphone", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            String mobile = r.s("newmobile");
            if (!u.is("mobile", r.s("mobile"))) return fail("原手机号输入错误");
            if (!mobile.matches(MOBILE)) return fail("请输入正确的新手机号");
            if (byPhone(db, mobile) != null) return fail("该手机号已注册");
            if (!codeOk(db, r.s("mobile"), r.s("phoneVerfic"))) return fail("原手机验证码错误");
            if (!useCode(db, mobile, r.s("newphoneVerfic"))) return fail("新手机验证码错误");
            useCode(db, r.s("mobile"), r.s("phoneVerfic"));
            u.put("mobile", mobile);
            return ok("msg", "手机号修改成功");
        });
        s.on("user/userinfo?method=getzhaq", r -> {
            Rec u = s.user(r);
            return u == null ? fail(LOGIN) : ok("username", u.s("username"), "Mobile", u.s("mobile"), "openID", u.s("openid").isEmpty() ? 0 : 1);
        });
        s.on("user/userinfo?method=saveinfo", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (r.s("realname").isEmpty()) return fail("请输入昵称");
            for (String k : List.of("realname", "sex", "sign", "province", "city", "quxian", "address", "userface")) u.put(k, r.s(k));
            return ok("msg", "保存成功");
        });
        // privacy switches: 0 = shown, 1 = hidden
        s.on("user/userinfo?method=ysinfo", r -> {
            Rec u = s.user(r);
            return u == null ? fail(LOGIN) : ok("isyoushow", u.i("isyoushow"), "ismoshow", u.i("ismoshow"));
        });
        s.on("user/userinfo?method=ysset", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            u.put("isyoushow", r.i("isyoushow") == 0 ? 0 : 1);
            u.put("ismoshow", r.i("ismoshow") == 0 ? 0 : 1);
            return ok("msg", "设置成功", "isyoushow", u.i("isyoushow"), "ismoshow", u.i("ismoshow"));
        });
        s.on("user/addTousu?method=add", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (r.s("content").isEmpty()) return fail("请输入举报内容");
            db.add("reports", Rec.of("username", u.s("username"), "channelid", r.i("channelid"), "infoid", r.i("infoid"),
                    "content", r.s("content"), "tsusername", r.s("tsusername"), "adddate", now()));
            return ok("msg", "举报成功，我们会尽快处理");
        });
        // business cooperation: type 0 company (needs its name), 1 personal
        s.on("user/swhz", r -> {
            if (r.i("type") == 0 && r.s("compname").isEmpty()) return fail("请填写公司名称");
            if (r.s("name").isEmpty() || r.s("contents").isEmpty()) return fail("请填写完整信息");
            if (!r.s("phone").matches(MOBILE)) return fail("请填写正确的手机号");
            db.add("cooperations", Rec.of("username", r.s("username"), "type", r.i("type"), "compname", r.s("compname"), "name", r.s("name"),
                    "phone", r.s("phone"), "contents", r.s("contents"), "adddate", now()));
            return ok("msg", "提交成功，我们会尽快与您联系");
        });
        // RongCloud's token service (api-cn.ronghub.com, sent here like every other host); the io.rong stand-in reads the user id from "tok-<id>"
        s.on("user/getToken.json", r -> {
            Rec u = db.first("users", "id", r.s("userId"));
            return u == null ? map("code", "404", "errorMessage", "user not found") : map("code", "200", "userId", u.s("id"), "token", "tok-" + u.s("id"));
        });
    }

    /** The UserInfo the login and the "me" tab read, its counters taken from the other tables. */
    static Map<String, Object> info(Store db, Rec u) {
        String n = u.s("username");
        List<Rec> orders = db.where("orders", "username", n).stream().filter(o -> o.i("zc") == 0).collect(Collectors.toList());
        return map("userid", u.s("id"), "isinfo", 0, "username", n, "realname", u.s("realname"), "RealName", u.s("realname"),
                "password", u.s("password"), "userface", u.s("userface"), "mobile", u.s("mobile"), "score", u.s("score"),
                "groupid", u.i("groupid"), "touxian", u.s("touxian"), "isrenzheng", u.s("isrenzheng"), "chenghao", u.s("chenghao"),
                "isvip", u.i("isvip"), "vipenddate", u.s("vipenddate"),
                "fstotalput", count(db.where("follows", "friend", n), "classid", 1),
                "gztotalput", count(db.where("follows", "username", n), "classid", 1),
                "shoucang", db.where("favorites", "username", n).size(),
                "daifukuan", count(orders, "state", "unpaid"), "daifahuo", count(orders, "state", "paid"),
                "daishouhuo", count(orders, "state", "shipped"), "yishouhuo", count(orders, "state", "received"),
                "tuikuan", count(orders, "state", "refund"),
                "pingjia", (int) orders.stream().filter(o -> o.is("state", "received") && o.i("evaluated") == 0).count(),
                "zhongchou", count(db.where("orders", "username", n), "zc", 1),
                "renzhengcheliang", db.where("certcars", "username", n).size(),
                "gouwuche", String.valueOf(db.where("carts", "username", n).size()),
                "xiaoxi", MineOps.unread(db, u), "sign", u.s("sign"));
    }

    /** A merchant (a user of group 3) as the Merchant bean reads it. */
    static Map<String, Object> merchant(Rec u) {
        return map("userid", u.i("id"), "username", u.s("username"), "companyface", u.s("companyface"), "CompanyFace", u.s("companyface"),
                "companyname", u.s("companyname"), "companyName", u.s("companyname"), "province", u.s("province"), "city", u.s("city"),
                "quxian", u.s("quxian"), "address", u.s("address"), "juli", "", "contactMan", u.s("contactman"),
                "Telphone", u.s("telphone"), "intro", u.s("intro"), "qq", u.s("qq"), "mapmarker", u.s("mapmarker"),
                "qijiandian", u.i("qijiandian"), "jypp", u.s("jypp"), "isvip", u.i("isvip"), "isrenzheng", u.i("isrenzheng"), "fsurl", "/UploadFiles/company/" + u.i("id") + ".html");
    }

    /** The user whose phone number (login name or bound mobile) this is. */
    static Rec byPhone(Store db, String phone) {
        Rec u = db.first("users", "username", phone);
        return u != null || phone.isEmpty() ? u : db.first("users", "mobile", phone);
    }

    /** True when code is the last one sent to the phone. */
    static boolean codeOk(Store db, String phone, String code) {
        return !code.isEmpty() && db.table("smscodes").stream().anyMatch(c -> c.is("phone", phone) && c.is("code", code));
    }

    /** Like codeOk, and the code is then used up. */
    static boolean useCode(Store db, String phone, String code) {
        return !code.isEmpty() && db.table("smscodes").removeIf(c -> c.is("phone", phone) && c.is("code", code));
    }

    private static Map<String, Object> setPassword(Rec u, String password, String again) {
        if (password.length() < 6) return fail("密码不能少于6位");
        if (!password.equals(again)) return fail("两次密码输入不一致");
        u.put("password", password);
        return ok("msg", "密码修改成功");
    }

    private static Rec newUser(Store db, String phone, String password) {
        Rec u = db.add("users", Rec.of("username", phone, "password", password, "mobile", phone, "groupid", 2, "sex", "", "sign", "",
                "userface", "", "province", "", "city", "", "quxian", "", "address", "", "regdate", now(), "score", "0", "isvip", 0,
                "isrenzheng", "0", "chenghao", "1", "touxian", ""));
        u.put("realname", "摩友_" + u.s("id"));
        return u;
    }

    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
    }

    static int count(List<Rec> rows, String key, Object value) { return (int) rows.stream().filter(x -> x.is(key, value)).count(); }
}
