package stub.backend;

import stub.backend.Store.Rec;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stub.backend.BackendServer.*;

/** Users: login, device tokens, positions, profile, the "me" tab's counters, merchant info, the chat token. */
final class UserOps implements Ops {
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
                "qijiandian", u.i("qijiandian"), "jypp", u.s("jypp"), "isvip", u.i("isvip"), "isrenzheng", u.i("isrenzheng"), "fsurl", "");
    }

    static int count(List<Rec> rows, String key, Object value) { return (int) rows.stream().filter(x -> x.is(key, value)).count(); }
}
