/*
 * Registers request handlers on the BackendServer for the "me" tab, keyed by request path, and
 * serves them from rows in the shared Store, changing those rows in place. Most handlers go
 * through mine, which finds the user from the request and fails with the login message when there
 * is none. Notices are rebuilt on every call from the notices, favorites, likes, follows and
 * comments tables. A notice counts as read when noticereads holds a matching key for that user,
 * such as "gf:" plus the notice id, with an adddate not earlier than the event's. Orders pass
 * through the states unpaid, paid, shipped, received, refund and cancelled via move, which saves
 * the prior state in prestate when a refund starts and restores it when the refund is cancelled.
 * Items without an itemid get one the first time they are read, computed as order id times 100
 * plus position plus one.
 */
package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * The "me" tab's own things: my releases, favourites, follows and fans, a user's public profile,
 * notices (derived from the likes, favorites, follows and comments tables, plus official ones in
 * notices, with read marks in noticereads), my orders over the orders table (zc 1 = crowdfunding),
 * evaluations (comments of channel 120), addresses, invoice fields, certified vehicles and their
 * violations, lottery prizes.
 */
final class MineOps implements Ops {
    private static final Comparator<Rec> NEWEST = Comparator.comparing((Rec c) -> c.s("adddate")).reversed();
    private static final String[] STATES = {"unpaid", "paid", "shipped", "received", "refund"};

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.data("backend-mine.json");

        // ---- my releases
        s.on("user/wenzhanglist", r -> mine(s, r, u -> page(r, publishes(db, "articles", u))));
        s.on("user/dongtailist", r -> mine(s, r, u -> page(r, publishes(db, "posts", u))));

        // ---- favourites
        s.on("user/shoucang?method=shoucanglist", r -> mine(s, r, u -> page(r, favorites(db, u).filter(f -> f.i("channelid") != 9999)
                .map(f -> {
                    Rec c = content(db, f.i("channelid"), f.s("infoid"));
                    return map("id", f.i("id"), "infoid", f.i("infoid"), "channelid", f.i("channelid"), "classid", c.i("classid"),
                            "title", ContentOps.title(c), "photourl", c.s("photourl").split("\\|")[0], "spurl", c.s("spurl"), "adddate", f.s("adddate"),
                            "hits", c.i("hits"), "dianzan", c.i("dianzan"), "comment", ContentOps.comments(db, c), "verific", c.i("verific"));
                }).collect(Collectors.toList()))));
        s.on("user/shoucang?method=huodonglist", r -> mine(s, r, u -> page(r, favorites(db, u).filter(f -> f.i("channelid") == 9999)
                .map(f -> {
                    Rec t = or(db.first("subjects", "id", f.s("infoid")));
                    return map("specialid", f.i("infoid"), "specialname", t.s("title"), "fengmian", t.s("photourl"), "specialnote", t.s("intro"),
                            "adddate", f.s("adddate"), "hits", t.i("hits"), "dianzan", t.i("dianzan"), "comment", 0, "changes", 0,
                            "zxlb", 0, "zxlbid", 0, "zxlj", "");
                }).collect(Collectors.toList()))));

        // ---- follows and fans
        s.on("user/guanzhu?method=guanzhulist", r -> mine(s, r, u -> page(r, follows(db, "username", u.s("username"), 1)
                .map(f -> or(db.first("users", "username", f.s("friend"))))
                .map(x -> map("userid", x.i("id"), "realname", x.s("realname"), "username", x.s("username"), "userface", x.s("userface"),
                        "Isguanzhu", ContentOps.follows(db, x.s("username"), u.s("username")) ? 1 : 0)) // 1: they follow me back
                .collect(Collectors.toList()))));
        s.on("user/guanzhu?method=motorlist", r -> mine(s, r, u -> page(r, follows(db, "username", u.s("username"), 2)
                .map(f -> or(db.first("motors", "id", f.s("friend"))))
                .map(m -> map("id", m.i("id"), "title", m.s("title"), "photourl", m.s("photourl"), "jiage", m.s("pingjunjia")))
                .collect(Collectors.toList()))));
        s.on("user/fensiList", r -> mine(s, r, u -> page(r, follows(db, "friend", u.s("username"), 1)
                .map(f -> fan(db, u, or(db.first("users", "username", f.s("username"))))).collect(Collectors.toList()))));

        // ---- a user's profile
        s.on("space/userinfo?method=userinfo", r -> {
            Rec u = db.first("users", "id", r.s("userid"));
            if (u == null) return fail("用户不存在");
            String n = u.s("username");
            return ok("userinfo", List.of(map("userid", u.i("id"), "userface", u.s("userface"), "username", n, "realname", u.s("realname"),
                    "sign", u.s("sign"), "sex", u.s("sex"), "fstotalput", String.valueOf(follows(db, "friend", n, 1).count()),
                    "gztotalput", String.valueOf(follows(db, "username", n, 1).count()),
                    "shoucang", String.valueOf(db.where("favorites", "username", n).size()),
                    "hddd", u.s("province") + " " + u.s("city"))));
        });
        s.on("user/carrz?method=getrzcar", r -> {
            List<Rec> cars = db.where("certcars", "username", r.s("username"));
            if (cars.isEmpty()) return fail("暂无认证车辆");
            cars.sort(Comparator.comparingInt((Rec c) -> -c.i("ismoren")));
            return all(cars.stream().map(c -> map("ppname", c.s("ppname"), "proname", c.s("proname"), "KS_fupinpai", c.s("KS_fupinpai"),
                    "PhotoUrl", c.s("sjphotourl"))).collect(Collectors.toList()));
        });
        s.on("dealer/getVisitor", r -> page(r, db.where("visits", "username", r.s("username")).stream().sorted(NEWEST)
                .map(v -> or(db.first("users", "username", v.s("visitor"))))
                .map(v -> map("userid", v.i("id"), "realname", v.s("realname"), "username", v.s("username"), "userface", v.s("userface"), "Isguanzhu", 0))
                .collect(Collectors.toList())));
        s.on("space/userinfo?method=getarticle", r -> page(r, db.where("articles", "username", r.s("username")).stream()
                .filter(a -> a.i("verific") == 1).sorted(NEWEST)
                .map(a -> map("id", a.i("id"), "Title", a.s("title"), "title", a.s("title"), "channelid", a.i("channelid"), "adddate", a.s("adddate"),
                        "addDate", a.s("adddate"), "newType", "", "photourl", a.s("photourl"), "intro", a.s("intro"), "hits", a.i("hits"),
                        "ks_dianzan", a.i("dianzan"), "changes", 0, "ks_zxlb", 0, "ks_zxlbid", 0, "articlecontent", "", "isread", 1,
                        "plcount", String.valueOf(ContentOps.comments(db, a)), "fsurl", a.s("fsurl")))
                .collect(Collectors.toList())));
        s.on("space/userinfo?method=dongtai", r -> page(r, db.where("posts", "username", r.s("username")).stream()
                .filter(p -> p.i("verific") == 1).sorted(NEWEST).map(p -> ContentOps.timeline(db, p, r.s("username"))).collect(Collectors.toList())));
        s.on("space/userinfo?method=wenti", r -> page(r, db.where("questions", "username", r.s("username")).stream()
                .filter(q -> !q.is("verific", 0)).sorted(NEWEST)
                .map(MineOps::question).collect(Collectors.toList())));
        s.on("space/userinfo?method=huida", r -> page(r, db.where("answers", "username", r.s("username")).stream().sorted(NEWEST)
                .map(a -> db.first("questions", "id", a.s("questionid"))).filter(q -> q != null).distinct()
                .map(MineOps::question).collect(Collectors.toList())));

        // ---- notices
        s.on("user/xiaoxi/index?method=tongzhinum", r -> mine(s, r, u -> {
            List<Map<String, Object>> kinds = new ArrayList<>();
            String[][] names = {{"官方通知", "官方推送的活动与资讯"}, {"点赞与收藏", "谁赞了、收藏了你的内容"}, {"新增关注", "有摩友关注你"}, {"评论与回复", "谁评论、回复了你"}};
            for (int k = 1; k <= 4; k++)
                kinds.add(map("id", k, "title", names[k - 1][0], "num", unread(notices(db, u, k)), "desc", names[k - 1][1]));
            return all(kinds);
        }));
        s.on("user/gftz", r -> mine(s, r, u -> all(notices(db, u, 1))));
        s.on("user/xiaoxi/index?method=dzsc", r -> mine(s, r, u -> page(r, notices(db, u, 2))));
        s.on("user/xiaoxi/index?method=mygzn", r -> mine(s, r, u -> page(r, notices(db, u, 3))));
        s.on("user/xiaoxi/index?method=plyhf", r -> mine(s, r, u -> page(r, notices(db, u, 4))));
        for (String[] m : new String[][]{{"readgf", "infoid"}, {"readsc", "channelid", "infoid"}, {"readdz", "channelid", "infoid"},
                {"readgz", "gusername"}, {"readcommont", "commid"}})
            s.on("user/xiaoxi/index?method=" + m[0], r -> mine(s, r, u -> {
                StringBuilder key = new StringBuilder(m[0].substring(4));
                for (int i = 1; i < m.length; i++) key.append(':').append(r.s(m[i]));
                db.table("noticereads").removeIf(x -> x.is("username", u.s("username")) && x.is("key", key));
                db.add("noticereads", Rec.of("username", u.s("username"), "key", key.toString(), "adddate", now()));
                return ok("maxperpage", 0, "totalnum", 0, "list", List.of());
            }));

        // ---- my orders
        s.on("user/userorder?method=weifukuan", r -> mine(s, r, u -> page(r, orders(db, u, 0, "unpaid"))));
        s.on("user/userorder?method=fukuan", r -> mine(s, r, u -> page(r, orders(db, u, 0, STATES[Math.max(1, Math.min(4, r.i("ordertype")))]))));
        s.on("user/zcuserorder?method=weifukuan", r -> mine(s, r, u -> page(r, orders(db, u, 1, "unpaid"))));
        s.on("user/zcuserorder?method=fukuan", r -> mine(s, r, u -> page(r, orders(db, u, 1, null))));
        for (String dir : List.of("userorder", "zcuserorder")) {
            s.on("user/" + dir + "?method=signup", r -> move(s, r, "shipped", "received", "已确认收货"));
            s.on("user/" + dir + "?method=bankrefund", r -> move(s, r, "paid|shipped", "refund", "退款申请已提交"));
            s.on("user/" + dir + "?method=unbankrefund", r -> move(s, r, "refund", null, "已取消退款"));
        }
        s.on("user/userorder?method=qxorder", r -> move(s, r, "unpaid", "cancelled", "订单已取消"));
        s.on("user/userorder?method=orderdetail", r -> mine(s, r, u -> detail(db, order(db, u, "orderid", r.s("orderid")), false)));
        s.on("user/zcuserorder?method=orderdetail", r -> mine(s, r, u -> detail(db, order(db, u, "orderid", r.s("orderid")), true)));
        s.on("user/managerorder?method=weifukuanorder", r -> mine(s, r, u -> {
            Map<String, Object> d = detail(db, order(db, u, "id", r.s("id")), false);
            if (d.get("ret").equals(0)) d.putAll(map("buttonstr", d.get("buttonStr"), "fukuanjine", d.get("yingfujine"), "totalprice", d.get("yingfuzongjine")));
            return d;
        }));

        // ---- evaluations
        s.on("user/userorder?method=comments", r -> mine(s, r, u -> {
            Rec o = order(db, u, "orderid", r.s("orderid"));
            if (o == null) return fail("订单不存在");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> it : items(o)) {
                Rec i = Rec.of();
                i.putAll(it);
                items.add(map("proid", i.i("proid"), "photourl", i.s("photourl"), "productname", i.s("productname"), "begindate", o.s("inputtime"),
                        "OrderItemId", i.i("itemid"), "shangjia", o.s("seller"), "pingjialist", evaluations(db, o, i.i("itemid")).stream()
                                .map(c -> map("id", c.s("id"), "score", c.s("rating"), "content", c.s("content"), "adddate", c.s("adddate"), "imglist", c.s("imglist")))
                                .collect(Collectors.toList())));
            }
            return all(items);
        }));
        s.on("user/userorder?method=savecomments", r -> mine(s, r, u -> {
            Rec o = order(db, u, "orderid", r.s("OrderID"));
            if (o == null || !o.is("state", "received")) return fail("订单未完成，不能评价");
            if (items(o).stream().noneMatch(i -> String.valueOf(i.get("itemid")).equals(r.s("OrderItemid")))) return fail("订单中没有该商品");
            if (!evaluations(db, o, r.i("OrderItemid")).isEmpty()) return fail("已评价过该商品");
            if (!r.s("score").matches("-1|0|1")) return fail("请选择评分");
            if (!r.has("C_Content")) return fail("请输入评价内容");
            db.add("comments", Rec.of("channelid", 120, "infoid", r.i("InfoID"), "username", u.s("username"), "content", r.s("C_Content"),
                    "quotecontent", "", "score", 0, "rating", r.i("score"), "imglist", r.s("imglist"), "orderid", o.s("orderid"),
                    "orderitemid", r.i("OrderItemid"), "seller", o.s("seller"), "adddate", now()));
            if (items(o).stream().allMatch(i -> !evaluations(db, o, ((Number) i.get("itemid")).intValue()).isEmpty())) o.put("evaluated", 1);
            return ok("msg", "评价成功");
        }));
        s.on("user/mymessage", r -> mine(s, r, u -> page(r, db.where("comments", "username", u.s("username")).stream()
                .filter(c -> c.i("channelid") == 120).sorted(NEWEST).map(c -> {
                    Rec o = or(order(db, u, "orderid", c.s("orderid")));
                    Map<String, Object> p = items(o).stream().filter(i -> String.valueOf(i.get("itemid")).equals(c.s("orderitemid"))).findFirst().orElse(Map.of());
                    return map("id", c.s("id"), "oid", c.s("orderitemid"), "orderid", c.s("orderid"), "content", c.s("content"), "adddate", c.s("adddate"),
                            "userid", u.s("id"), "username", u.s("username"), "realname", u.s("realname"), "userface", u.s("userface"),
                            "score", c.s("rating"), "quotecontent", c.s("quotecontent"), "replytime", c.s("replytime"), "imglist", c.s("imglist"),
                            "photourl", String.valueOf(p.getOrDefault("photourl", "")), "shopid", c.i("infoid"));
                }).collect(Collectors.toList()))));

        // ---- addresses and invoice
        s.on("user/address", r -> mine(s, r, u -> all(db.where("addresses", "username", u.s("username")).stream()
                .sorted(Comparator.comparingInt((Rec a) -> -a.i("ismoren")))
                .map(a -> map("id", a.i("id"), "contactMan", a.s("contactman"), "province", a.s("province"), "city", a.s("city"), "diqu", a.s("diqu"),
                        "address", a.s("address"), "mobile", a.s("mobile"), "qq", a.s("qq"), "ismoren", a.i("ismoren")))
                .collect(Collectors.toList()))));
        s.on("user/address?method=save", r -> mine(s, r, u -> {
            for (String k : List.of("contactman", "mobile", "province", "city", "diqu", "address"))
                if (!r.has(k)) return fail("请完善收货信息");
            if (!r.s("mobile").matches("1\\d{10}")) return fail("请输入正确的手机号码");
            Rec a = r.has("id") ? address(db, u, r.s("id")) : db.add("addresses", Rec.of("username", u.s("username")));
            if (a == null) return fail("地址不存在");
            for (String k : List.of("contactman", "mobile", "province", "city", "diqu", "address", "qq")) a.put(k, r.s(k));
            if (r.i("ismoren") == 1 || db.where("addresses", "username", u.s("username")).size() == 1) setDefault(db, u, a);
            else a.put("ismoren", 0);
            return ok("msg", "保存成功");
        }));
        s.on("user/address?method=set", r -> mine(s, r, u -> {
            Rec a = address(db, u, r.s("id"));
            if (a == null) return fail("地址不存在");
            setDefault(db, u, a);
            return ok("msg", "成功");
        }));
        s.on("user/address?method=del", r -> mine(s, r, u -> {
            Rec a = address(db, u, r.s("id"));
            if (a == null || !db.table("addresses").remove(a)) return fail("地址不存在");
            if (a.i("ismoren") == 1) db.where("addresses", "username", u.s("username")).stream().findFirst().ifPresent(x -> x.put("ismoren", 1));
            return ok("msg", "删除成功");
        }));
        s.on("user/userinfo?method=fpinfo", r -> mine(s, r, u -> ok("IDCard", u.s("IDCard"), "IDCardName", u.s("IDCardName"), "IDCardAddress", u.s("IDCardAddress"))));
        s.on("user/userinfo?method=dwfpinfo", r -> mine(s, r, u -> ok("unitname", u.s("unitname"), "unitnumber", u.s("unitnumber"))));
        s.on("user/userinfo?method=fapiaosave", r -> mine(s, r, u -> {
            if (!r.has("IDCardName") || !r.has("IDCardAddress") || r.s("IDCard").length() != 18) return fail("请输入正确的身份证号码");
            for (String k : List.of("IDCard", "IDCardName", "IDCardAddress")) u.put(k, r.s(k));
            return ok("msg", "保存成功");
        }));
        s.on("user/userinfo?method=dwfapiaosave", r -> mine(s, r, u -> {
            if (!r.has("unitname") || r.s("unitnumber").length() != 18) return fail("请输入正确的18位纳税人识别号");
            for (String k : List.of("unitname", "unitnumber")) u.put(k, r.s(k));
            return ok("msg", "保存成功");
        }));

        // ---- certified vehicles and violations
        s.on("user/carrz?method=rzlist", r -> mine(s, r, u -> page(r, db.where("certcars", "username", u.s("username")).stream()
                .map(c -> map("id", c.i("id"), "states", c.i("states"), "ppname", c.s("ppname"), "proname", c.s("proname"),
                        "KS_fupinpai", c.s("KS_fupinpai"), "PhotoUrl", c.s("sjphotourl"), "isjj", c.i("isjj"), "scday", c.i("scday"),
                        "hpss", c.s("hpss"), "hphm", c.s("hphm"), "ismoren", c.i("ismoren")))
                .collect(Collectors.toList()))));
        s.on("user/carrz?method=setmr", r -> mine(s, r, u -> {
            Rec c = car(db, u, r.s("id"));
            if (c == null) return fail("车辆不存在");
            db.where("certcars", "username", u.s("username")).forEach(x -> x.put("ismoren", x == c ? 1 : 0));
            return ok("msg", "设置成功");
        }));
        s.on("user/carrz?method=getrzcarinfo", r -> {
            Rec c = db.first("certcars", "id", r.s("id"));
            if (c == null) return fail("车辆不存在");
            return ok("id", c.i("id"), "ppid", c.s("ppid"), "proid", c.s("proid"), "ppname", c.s("ppname"), "proname", c.s("proname"),
                    "hpss", c.s("hpss"), "hphm", c.s("hphm"), "cjh", c.s("cjh"), "fdjh", c.s("fdjh"), "spdate", c.s("spdate"),
                    "sjphotourl", c.s("sjphotourl"), "xszphotourl", c.s("xszphotourl"), "states", c.s("states"));
        });
        s.on("user/carrz?method=saverz", r -> mine(s, r, u -> {
            Rec m = db.first("motors", "id", r.s("proid"));
            if (m == null) return fail("请选择车型");
            if (!r.has("hpss") || !r.s("hphm").matches("[A-Za-z][·\\-]?[A-Za-z0-9]{4,6}")) return fail("请输入正确的车牌号");
            if (!r.has("sjphotourl") || !r.has("xszphotourl")) return fail("请上传认证照片");
            Rec c = db.where("certcars", "username", u.s("username")).stream().filter(x -> x.is("hpss", r.s("hpss")) && x.is("hphm", r.s("hphm")))
                    .findFirst().orElseGet(() -> db.add("certcars", Rec.of("username", u.s("username"),
                            "ismoren", db.where("certcars", "username", u.s("username")).isEmpty() ? 1 : 0)));
            c.putAll(Rec.of("ppid", r.i("ppid"), "ppname", m.s("ppname"), "proid", m.i("id"), "proname", m.s("title").replace(m.s("ppname"), "").trim(),
                    "KS_fupinpai", m.s("fupinpai"), "hpss", r.s("hpss"), "hphm", r.s("hphm").toUpperCase(), "cjh", r.s("cjh"), "fdjh", r.s("fdjh"),
                    "spdate", r.s("spdate"), "sjphotourl", r.s("sjphotourl"), "xszphotourl", r.s("xszphotourl"), "states", 0, "isjj", 0, "scday", 0));
            return ok("msg", "提交成功，请等待审核");
        }));
        s.on("user/carrz?method=wzlist", r -> mine(s, r, u -> {
            Rec c = car(db, u, r.s("id"));
            if (c == null) return fail("车辆不存在");
            List<Rec> v = db.where("violations", "carid", c.s("id"));
            return ok("cph", c.s("hpss") + c.s("hphm"), "wzts", v.size(),
                    "wzfkhj", money(v.stream().mapToDouble(x -> num(x.s("wzfk"))).sum()), "wzjfhj", String.valueOf(v.stream().mapToInt(x -> x.i("wzjf")).sum()),
                    "date", v.stream().map(x -> map("wzsj", x.s("wzsj"), "wzdd", x.s("wzdd"), "wzxw", x.s("wzxw"), "wzfk", x.s("wzfk"),
                            "wzjf", x.s("wzjf"), "csmc", x.s("csmc"), "clbj", x.i("clbj"))).collect(Collectors.toList()));
        }));

        // ---- lottery prizes
        s.on("user/user_hdlist", r -> mine(s, r, u -> ok("list", db.where("prizes", "username", u.s("username")).stream().sorted(NEWEST)
                        .map(p -> map("hdid", p.i("hdid"), "hd", p.s("hd"), "adddate", p.s("adddate"), "jiang", p.s("jiang"))).collect(Collectors.toList()),
                "ischoujiang", db.where("chances", "username", u.s("username")).stream().mapToInt(c -> c.i("sycs")).sum())));
    }

    /** Runs the operation for the user named by username/password, or answers "please log in". */
    private static Object mine(BackendServer s, Req r, Function<Rec, Object> op) {
        Rec u = s.user(r);
        return u == null ? fail(LOGIN) : op.apply(u);
    }

    // ---- releases and favourites

    private static List<Map<String, Object>> publishes(Store db, String table, Rec u) {
        return db.where(table, "username", u.s("username")).stream().sorted(NEWEST)
                .map(c -> map("id", c.i("id"), "infoid", c.i("id"), "channelid", c.i("channelid"), "title", ContentOps.title(c), "adddate", c.s("adddate"),
                        "photourl", c.s("photourl").split("\\|")[0], "classid", c.i("classid"), "spurl", c.s("spurl"), "hits", c.i("hits"),
                        "dianzan", c.i("dianzan"), "comment", ContentOps.comments(db, c), "verific", c.i("verific"), "a1", "0", "a2", "", "a3", ""))
                .collect(Collectors.toList());
    }

    /** An article (channels 1, 7, 130) or a post (129). */
    private static Rec content(Store db, int channel, String id) {
        return or(db.where(channel == 129 ? "posts" : "articles", "id", id).stream().filter(c -> c.i("channelid") == channel).findFirst().orElse(null));
    }

    private static Stream<Rec> favorites(Store db, Rec u) { return db.where("favorites", "username", u.s("username")).stream().sorted(NEWEST); }

    // ---- follows

    private static Stream<Rec> follows(Store db, String side, String name, int classid) {
        return db.where("follows", side, name).stream().filter(f -> f.i("classid") == classid).sorted(NEWEST);
    }

    /** A user as FollowUser, Isguanzhu = whether me follows them. */
    private static Map<String, Object> fan(Store db, Rec me, Rec u) {
        return map("userid", u.i("id"), "realname", u.s("realname"), "username", u.s("username"), "userface", u.s("userface"),
                "Isguanzhu", ContentOps.follows(db, me.s("username"), u.s("username")) ? 1 : 0);
    }

    private static Map<String, Object> question(Rec q) {
        return map("id", q.i("id"), "title", q.s("title"), "adddate", q.s("adddate"), "hits", q.s("hits"));
    }

    // ---- notices

    /**
     * The notices of one kind for u, newest first: 1 official (notices of type 1 to u or to everyone),
     * 2 likes (likes, classid 2) and favourites (favorites, classid 1) of u's content by others,
     * 3 new followers, 4 comments by others on u's content or replying to u's comments.
     */
    static List<Map<String, Object>> notices(Store db, Rec u, int kind) {
        String me = u.s("username");
        List<Map<String, Object>> out = new ArrayList<>();
        switch (kind) {
            case 1:
                for (Rec n : db.table("notices"))
                    if (n.i("type") == 1 && (n.s("username").isEmpty() || n.is("username", me)))
                        out.add(map("id", n.i("id"), "Title", n.s("title"), "title", n.s("title"), "channelid", n.i("channelid"),
                                "adddate", n.s("adddate"), "addDate", n.s("adddate"), "newType", "", "photourl", n.s("photourl"), "intro", n.s("content"),
                                "hits", 0, "ks_dianzan", 0, "changes", n.i("changes"), "ks_zxlb", n.i("ks_zxlb"), "ks_zxlbid", n.i("ks_zxlbid"),
                                "articlecontent", n.s("articlecontent"), "isread", read(db, me, "gf:" + n.s("id"), n) ? 1 : 0, "plcount", "0", "fsurl", ""));
                break;
            case 2:
                for (String[] t : new String[][]{{"favorites", "1", "sc"}, {"likes", "2", "dz"}})
                    for (Rec x : db.table(t[0])) {
                        Rec c = content(db, x.i("channelid"), x.s("infoid"));
                        if (c.is("username", me) && !x.is("username", me))
                            out.add(item(db, x, c, x.s("username"), Integer.parseInt(t[1]), read(db, me, t[2] + ":" + x.s("channelid") + ":" + x.s("infoid"), x),
                                    (t[1].equals("1") ? "收藏了你的" : "赞了你的") + (x.i("channelid") == 129 ? "动态" : "文章")));
                    }
                break;
            case 3:
                for (Rec f : db.table("follows"))
                    if (f.i("classid") == 1 && f.is("friend", me))
                        out.add(item(db, f, new Rec(), f.s("username"), 0, read(db, me, "gz:" + f.s("username"), f), "关注了你"));
                break;
            default:
                for (Rec c : db.table("comments")) {
                    if (c.is("username", me) || c.i("channelid") == 120) continue;
                    Rec quoted = !c.s("quoteid").isEmpty() ? or(db.first("comments", "id", c.s("quoteid"))) : new Rec();
                    Rec target = content(db, c.i("channelid"), c.s("infoid"));
                    if (target.is("username", me) || quoted.is("username", me)) {
                        Map<String, Object> m = item(db, c, target, c.s("username"), 0, read(db, me, "commont:" + c.s("id"), c), c.s("content"));
                        m.put("id", c.i("id"));
                        out.add(m);
                    }
                }
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("adddate"))).reversed());
        return out;
    }

    /** A NoticeNmwgf row: what happened (content) by whom, on which item. */
    private static Map<String, Object> item(Store db, Rec x, Rec target, String by, int classid, boolean read, String what) {
        Rec who = or(db.first("users", "username", by));
        return map("id", x.i("id"), "infoid", target.i("id"), "channelid", target.isEmpty() ? 0 : target.i("channelid"), "changes", 0,
                "classid", classid, "userid", who.i("id"), "isread", read ? 1 : 0, "title", target.isEmpty() ? "" : ContentOps.title(target),
                "photourl", target.s("photourl").split("\\|")[0], "adddate", x.s("adddate"), "username", by, "content", what,
                "realname", who.s("realname"), "userface", who.s("userface"), "articlecontent", "", "a1", "0", "a2", "", "a3", "");
    }

    /** Whether u has read the notice with this key since the thing happened. */
    private static boolean read(Store db, String me, String key, Rec x) {
        return db.table("noticereads").stream().anyMatch(m -> m.is("username", me) && m.is("key", key) && m.s("adddate").compareTo(x.s("adddate")) >= 0);
    }

    private static int unread(List<Map<String, Object>> items) { return (int) items.stream().filter(m -> m.get("isread").equals(0)).count(); }

    /** The unread notices of all kinds, the "me" tab's message count. */
    static int unread(Store db, Rec u) {
        int n = 0;
        for (int k = 1; k <= 4; k++) n += unread(notices(db, u, k));
        return n;
    }

    // ---- orders

    private static Rec order(Store db, Rec u, String key, String value) {
        return db.where("orders", "username", u.s("username")).stream().filter(o -> o.is(key, value)).findFirst().orElse(null);
    }

    /** The user's orders (zc 0 mall, 1 crowdfunding) in the state, or every state but unpaid and cancelled when null, newest first. */
    private static List<Map<String, Object>> orders(Store db, Rec u, int zc, String state) {
        return db.where("orders", "username", u.s("username")).stream().filter(o -> o.i("zc") == zc)
                .filter(o -> state != null ? o.is("state", state) : !o.is("state", "unpaid") && !o.is("state", "cancelled"))
                .sorted(Comparator.comparing((Rec o) -> o.s("inputtime")).reversed())
                .map(o -> map("id", o.i("id"), "orderid", o.s("orderid"), "inputer", o.s("seller"), "contactman", o.s("contactman"),
                        "inputtime", o.s("inputtime"), "nousecouponmoney", o.s("money"), "moneyreceipt", o.is("state", "unpaid") ? "0" : o.s("money"),
                        "button", buttons(o, false), "zhuangtai", stateText(o), "productlist", products(o)))
                .collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Rec o) {
        List<Map<String, Object>> items = o.get("items") instanceof List ? (List<Map<String, Object>>) o.get("items") : List.of();
        for (int i = 0; i < items.size(); i++) items.get(i).putIfAbsent("itemid", (long) (o.i("id") * 100 + i + 1));
        return items;
    }

    private static List<Map<String, Object>> products(Rec o) {
        return items(o).stream().map(it -> {
            Rec i = Rec.of();
            i.putAll(it);
            return map("proid", i.i("proid"), "photourl", i.s("photourl"), "productname", i.s("productname"), "attributecart", i.s("attributecart"),
                    "price", i.s("price"), "amount", i.i("amount"), "dingjin", i.s("dingjin"), "itemid", i.i("itemid"), "ks_iscj", i.i("ks_iscj"));
        }).collect(Collectors.toList());
    }

    private static String stateText(Rec o) {
        switch (o.s("state")) {
            case "unpaid": return "待付款";
            case "paid": return "待发货";
            case "shipped": return "待收货";
            case "received": return o.i("evaluated") == 1 || o.i("zc") == 1 ? "交易完成" : "待评价";
            case "refund": return "退款中";
            default: return "已取消";
        }
    }

    /**
     * The action labels of the order's state, "|"-joined: the list reads them reversed (first shown
     * last); the details read them in order, with "立即付款" for paying.
     */
    private static String buttons(Rec o, boolean detail) {
        boolean zc = o.i("zc") == 1;
        switch (o.s("state")) {
            case "unpaid": return zc ? "去付款" : detail ? "取消订单|立即付款" : "取消订单|去付款";
            case "paid": return "申请退款";
            case "shipped": return "申请退款|确认收货";
            case "received": return zc || o.i("evaluated") == 1 ? "" : "评价";
            case "refund": return "取消退款";
            default: return "";
        }
    }

    /** Moves the user's order (by id) from one of the states in `from` to `to` (null: back to the state it had before the refund). */
    private static Object move(BackendServer s, Req r, String from, String to, String msg) {
        return mine(s, r, u -> {
            Rec o = order(s.store, u, "id", r.s("id"));
            if (o == null) return fail("订单不存在");
            if (!o.s("state").matches(from)) return fail("订单状态已变化，请刷新");
            if (to == null) o.put("state", o.s("prestate").isEmpty() ? "paid" : o.s("prestate"));
            else {
                if (to.equals("refund")) o.put("prestate", o.s("state"));
                o.put("state", to);
            }
            return ok("msg", msg);
        });
    }

    /** The order as OrderDetail / CrownfuningDetails read it. */
    private static Map<String, Object> detail(Store db, Rec o, boolean zc) {
        if (o == null || o.i("zc") != (zc ? 1 : 0)) return fail("订单不存在");
        String money = o.s("money"), state = o.s("state");
        String address = !o.s("shouhuodizhi").isEmpty() ? o.s("shouhuodizhi") : (o.s("province") + o.s("city") + o.s("diqu") + o.s("address"));
        Map<String, Object> d = ok("ID", o.i("id"), "id", o.i("id"), "totalnum", items(o).size(), "orderid", o.s("orderid"),
                "wenxintishi", state.equals("shipped") ? "商家已发货，请注意查收" : "", "mobile", o.s("mobile"), "phone", o.s("mobile"),
                "orderStatus", stateText(o), "fukuanqingkuang", state.equals("unpaid") || state.equals("cancelled") ? "未付款" : "已付款",
                "wuliuzhuangtai", state.equals("shipped") ? "已发货" : state.equals("received") ? "已签收" : "未发货",
                "inputtime", o.s("inputtime"), "contactman", o.s("contactman"), "shouhuodizhi", address, "zipcode", "",
                "IDCardName", o.s("IDCardName").isEmpty() ? o.s("unitname") : o.s("IDCardName"),
                "IDCard", o.s("IDCard").isEmpty() ? o.s("unitnumber") : o.s("IDCard"), "IDCardAddress", o.s("IDCardAddress"), "Remark", o.s("remark"),
                "yingfujine", money, "yingfuzongjine", money, "yifukuan", state.equals("unpaid") ? "0" : money,
                "buttonStr", buttons(o, true), "list", products(o));
        if (zc) d.putAll(map("idcardname", d.get("IDCardName"), "idcard", d.get("IDCard"), "idcardaddress", d.get("IDCardAddress"), "remark", d.get("Remark")));
        return d;
    }

    private static List<Rec> evaluations(Store db, Rec o, int itemid) {
        return db.where("comments", "orderid", o.s("orderid")).stream().filter(c -> c.i("channelid") == 120 && c.i("orderitemid") == itemid)
                .collect(Collectors.toList());
    }

    // ---- addresses and vehicles

    private static Rec address(Store db, Rec u, String id) {
        return db.where("addresses", "username", u.s("username")).stream().filter(a -> a.is("id", id)).findFirst().orElse(null);
    }

    private static void setDefault(Store db, Rec u, Rec a) {
        db.where("addresses", "username", u.s("username")).forEach(x -> x.put("ismoren", x == a ? 1 : 0));
    }

    private static Rec car(Store db, Rec u, String id) {
        return db.where("certcars", "username", u.s("username")).stream().filter(c -> c.is("id", id)).findFirst().orElse(null);
    }
}
