package stub.backend;

import stub.backend.Store.Rec;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stub.backend.BackendServer.*;

/**
 * Mall tab: recommended products, mall banners, category lists with their filters, search, product
 * detail, attributes and evaluations; the cart, checkout, orders and their payment; crowdfunding
 * projects and tiers; a merchant's shop (products, brands, promotions); the lottery.
 */
final class MallOps implements Ops {
    /** The filters of each category's list, slot by slot, in the order of the options in the app's mall.json. */
    static final Map<String, List<String>> FILTERS = Map.of(
            "motor", List.of("chexing", "", "", "", "", "", "", "pinpai"), "diandongche", List.of("", "", "", "", "", "", "pinpai"),
            "zhuangbei", List.of("pinpai"), "toukui", List.of("pinpai"), "qixingfu", List.of("pinpai"),
            "peijian", List.of("pinpai"), "gaizhuang", List.of("pinpai"), "zhoubian", List.of("pinpai"));
    private static final Map<String, String> FILTER_TITLES = Map.of("pinpai", "品牌", "chexing", "车型");
    private static final Map<String, String> FILTER_FIELDS = Map.of("pinpai", "ppid", "chexing", "chexing");
    private static final Random RANDOM = new Random();

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.data("backend-mall.json");
        s.on("mall/index?method=tuijian", r -> all(onSale(db).filter(p -> p.i("tuijian") == 1)
                .map(MallOps::product).collect(Collectors.toList())));
        s.on("mall/index?method=huandeng", r -> all(ContentOps.banners(db, "mall")));

        // category lists: ?[marker=lng,lat&]<filter slots>-<sort>-<escaped city>-0-<page>
        for (String cat : FILTERS.keySet()) {
            s.on("mall/" + cat, r -> {
                List<String> v = slots(r);
                if (v.size() < 4) return fail("参数错误");
                int n = v.size();
                Stream<Rec> items = onSale(db).filter(p -> p.is("mall", cat) || p.is("sub", cat));
                List<String> keys = FILTERS.get(cat);
                for (int i = 0; i < Math.min(keys.size(), n - 4); i++) {
                    String key = keys.get(i), value = v.get(i);
                    if (!key.isEmpty() && !value.equals("0")) items = items.filter(p -> p.is(FILTER_FIELDS.get(key), value));
                }
                r.p.put("page", v.get(n - 1));
                return page(r, sorted(db, items, v.get(n - 4), v.get(n - 3)).map(MallOps::product).collect(Collectors.toList()));
            });
            for (String key : FILTERS.get(cat)) {
                if (key.isEmpty()) continue;
                s.on("mall/" + cat + "?method=" + key, r -> {
                    Map<String, Map<String, Object>> values = new LinkedHashMap<>();
                    String field = FILTER_FIELDS.get(key), name = key.equals("pinpai") ? "ppname" : field;
                    onSale(db).filter(p -> p.is("mall", cat) || p.is("sub", cat)).sorted(Comparator.comparing(p -> p.s(field)))
                            .forEach(p -> values.putIfAbsent(p.s(field), map("name", p.s(name), "value", p.s(field))));
                    return ok("title", FILTER_TITLES.get(key), "list", new ArrayList<>(values.values()));
                });
            }
        }
        s.on("mall/search", r -> {
            String key = r.s("key").toLowerCase(Locale.ROOT);
            Stream<Rec> items = onSale(db).filter(p -> p.s("title").toLowerCase(Locale.ROOT).contains(key));
            String sort = Map.of("1", "2", "2", "3", "3", "4").getOrDefault(r.s("order"), "0");
            return page(r, sorted(db, items, sort, "").map(MallOps::product).collect(Collectors.toList()));
        });

        // product detail, attributes, evaluations (every product answers under mall/motor)
        s.on("mall/motor?method=content", r -> {
            Rec p = db.first("products", "id", r.s("proid"));
            if (p == null || p.i("xiajia") == 1) return fail("商品不存在或已下架");
            Rec seller = or(db.first("users", "id", p.s("userid"))), motor = or(db.first("motors", "id", p.s("productid")));
            List<Rec> ev = evaluations(db, p.s("id"));
            int good = level(ev, "haoping").size();
            return ok("id", p.s("id"), "maidian", p.s("maidian"), "title", p.s("title"), "photourl", p.s("photourl"), "inputer", seller.s("username"),
                    "shangjiadate", p.s("adddate"), "zongjia", (long) num(p.s("zongjia")), "price_member", p.s("price"), "salenum", p.i("salenum"),
                    "ProIntro", p.s("content"), "ppId", p.s("ppid"), "productID", p.s("productid").isEmpty() ? "0" : p.s("productid"),
                    "productName", motor.s("title"), "userid", seller.i("id"), "companyName", seller.s("companyname"),
                    "companyface", seller.s("companyface"), "province", seller.s("province"), "city", seller.s("city"), "quxian", seller.s("quxian"),
                    "address", seller.s("address"), "telphone", seller.s("telphone"), "mapmarker", seller.s("mapmarker"), "isvip", seller.i("isvip"),
                    "totalPingjia", ev.size(), "totalHaoPing", good, "totalzhongPing", level(ev, "zhongping").size(),
                    "totalchaPing", level(ev, "chaping").size(), "haopinglv", ev.isEmpty() ? 100 : good * 100 / ev.size(), "bzsh", p.s("bzsh"),
                    "fsurl", p.s("fsurl"));
        });
        s.on("mall/motor?method=shuxing", r -> all(db.where("productattrs", "proid", r.s("id")).stream()
                .map(a -> map("id", a.i("id"), "itemno", a.s("itemno"), "attr", a.s("attr"), "price", num(a.s("price")), "amount", a.i("amount"),
                        "imgurl", a.s("imgurl")))
                .collect(Collectors.toList())));
        for (String method : List.of("pingjia", "haoping", "zhongping", "chaping")) {
            s.on("mall/motor?method=" + method, r -> page(r, level(evaluations(db, r.s("proid")), method).stream()
                    .sorted(Comparator.comparing((Rec e) -> e.s("adddate")).reversed())
                    .map(e -> {
                        Rec u = or(db.first("users", "username", e.s("username")));
                        return map("id", e.s("id"), "facestr", u.s("userface"), "adddate", e.s("adddate"),
                                "publish", u.s("realname").isEmpty() ? e.s("username") : u.s("realname"), "flr", "", "quotecontent", e.s("quotecontent"),
                                "content", e.s("content"), "imglist", e.s("imglist"));
                    }).collect(Collectors.toList())));
        }

        // the cart
        s.on("user/shoppingcart", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (r.has("id")) { // buy now: id, Q_<id> = quantity, attrid
                Object added = addToCart(db, u, r.s("id"), r.i("attrid"), Math.max(1, r.i("Q_" + r.s("id"))));
                if (added instanceof Map) return added;
            }
            return cart(db, u);
        });
        s.on("user/addcart", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Object added = addToCart(db, u, r.s("id"), r.i("attrid"), Math.max(1, r.i("num")));
            return added instanceof Map ? added : ok("msg", "添加成功");
        });
        s.on("user/shoppingcart?Action=del", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            return db.table("carts").removeIf(c -> c.is("id", r.s("id")) && c.is("username", u.s("username"))) ? ok("msg", "删除成功")
                    : fail("购物车中没有这件商品");
        });
        s.on("user/userajax?method=setbuynums", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec c = db.where("carts", "username", u.s("username")).stream().filter(x -> x.is("id", r.s("cartid"))).findFirst().orElse(null);
            if (c == null) return fail("购物车中没有这件商品");
            int n = c.i("num") + (r.i("f") == 1 ? 1 : -1);
            if (n < 1) return fail("数量不能少于 1 件");
            if (n > stock(db, c.s("proid"), c.i("attrid"))) return fail("不能超过库存量");
            c.put("num", n);
            return ok();
        });

        // crowdfunding
        s.on("shop/zcxt/list?method=list", r -> page(r, db.table("crowdfundings").stream()
                .map(z -> map("id", z.i("id"), "title", z.s("title"), "photourl", z.s("photourl"), "dingjin", z.s("dingjin"), "zongjia", z.s("zongjia"),
                        "begdate", z.s("begdate"), "enddate", z.s("enddate"), "a1", "", "a2", "", "a3", ""))
                .collect(Collectors.toList())));
        s.on("zcxt/zcxt?method=zcdetail", r -> {
            Rec z = db.first("crowdfundings", "id", r.s("id"));
            if (z == null) return fail("众筹项目不存在");
            List<Rec> paid = zcOrders(db, z.s("id")).filter(o -> !o.is("state", "unpaid")).collect(Collectors.toList());
            long raised = z.i("zzck") + Math.round(paid.stream().mapToDouble(o -> num(o.s("money"))).sum());
            long backers = z.i("ctzc") + paid.stream().map(o -> o.s("username")).distinct().count();
            return ok("id", z.s("id"), "title", z.s("title"), "intro", z.s("intro"), "photourl", z.s("photourl"), "fsurl", "/UploadFiles/zhongchou/" + z.i("id") + ".html",
                    "sysj", String.valueOf(daysLeft(z)), "ctzc", String.valueOf(backers), "zzck", String.valueOf(raised),
                    "ks_zongjia", z.s("ks_zongjia"), "zcl", String.valueOf(raised * 100 / Math.max(1, z.i("ks_zongjia"))),
                    "prointro", z.s("prointro"), "xmjz", z.s("xmjz"), "ks_iscj", z.s("ks_iscj"));
        });
        s.on("zcxt/zcxt?method=zcdclist", r -> {
            Rec z = db.first("crowdfundings", "id", r.s("id"));
            if (z == null) return fail("众筹项目不存在");
            List<Map<String, Object>> tiers = db.where("zclevels", "zcid", z.s("id")).stream().map(t -> {
                int taken = taken(db, t);
                return map("dwid", t.i("id"), "dwname", t.s("dwname"), "dwprice", num(t.s("dwprice")), "dwremarkv", t.s("dwremarkv"),
                        "dwiscj", t.i("dwiscj"), "ymamount", taken, "dwdinjing", t.s("dwdinjing"), "sysl", Math.max(0, t.i("amount") - taken));
            }).collect(Collectors.toList());
            Map<String, Object> m = all(tiers);
            m.putAll(map("sysj", daysLeft(z), "KS_fukuan", 0, "ks_begdate", z.s("begdate")));
            return m;
        });
        s.on("user/addzccart", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec t = db.first("zclevels", "id", r.s("attrid"));
            if (t == null || !t.is("zcid", r.s("id"))) return fail("请选择要众筹的档位");
            if (t.i("amount") - taken(db, t) < 1) return fail("剩余名额被抢光了，请选择其他档位");
            Rec z = db.first("crowdfundings", "id", r.s("id"));
            if (daysLeft(z) <= 0) return fail("众筹已结束");
            db.table("zccarts").removeIf(c -> c.is("username", u.s("username")) && c.is("attrid", t.s("id")));
            Rec line = db.add("zccarts", Rec.of("username", u.s("username"), "zcid", z.i("id"), "attrid", t.i("id"), "num", 1));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Rec c : db.where("zccarts", "username", u.s("username"))) {
                Rec tier = or(db.first("zclevels", "id", c.s("attrid"))), zc = or(db.first("crowdfundings", "id", c.s("zcid")));
                Map<String, Object> m = map("id", c.i("id"), "cartid", c.i("id"), "title", zc.s("title"), "PhotoUrl", zc.s("photourl"),
                        "proid", zc.i("id"), "companyName", "", "companyuserid", 0, "attr", tier.s("dwname"), "attrid", tier.i("id"),
                        "num", c.i("num"), "dingjin", tier.s("dwdinjing"), "danjia", tier.s("dwdinjing"), "yingfudingjin", tier.s("dwdinjing"),
                        "zongjia", tier.s("dwdinjing"));
                if (c == line) lines.add(0, m); else lines.add(m);
            }
            return ok("maxperpage", lines.size(), "totalnum", lines.size(), "list", lines);
        });

        // checkout, orders and their payment (zc = crowdfunding)
        for (boolean zc : List.of(false, true)) {
            String p = zc ? "zc" : "";
            s.on("user/" + p + "payment", r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                List<Rec> chosen = chosen(db, u, zc, r.s("id"));
                if (chosen.isEmpty()) return fail("请选择要结算的商品");
                db.table("checkouts").removeIf(c -> c.is("username", u.s("username")) && c.i("zc") == (zc ? 1 : 0));
                db.add("checkouts", Rec.of("username", u.s("username"), "zc", zc ? 1 : 0,
                        "ids", chosen.stream().map(c -> c.s("id")).collect(Collectors.joining(","))));
                List<Map<String, Object>> items = chosen.stream().map(c -> line(db, c, zc)).collect(Collectors.toList());
                List<Map<String, Object>> addresses = db.where("addresses", "username", u.s("username")).stream()
                        .sorted(Comparator.comparingInt((Rec a) -> a.i("ismoren")).reversed())
                        .map(a -> map("contactman", a.s("contactman"), "province", a.s("province"), "city", a.s("city"), "diqu", a.s("diqu"),
                                "mobile", a.s("mobile"), "address", a.s("address"), "qq", a.s("qq")))
                        .collect(Collectors.toList());
                return ok("list", items, "shouhuoxinxi", addresses, "zongji", money(sum(items, "total")), "yingfujine", money(sum(items, "due")),
                        "IDCard", u.s("IDCard"), "IDCardName", u.s("IDCardName"), "IDCardAddress", u.s("IDCardAddress"),
                        "unitname", u.s("unitname"), "unitnumber", u.s("unitnumber"));
            });
            s.on("user/" + p + "order", r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                if (!r.has("ContactMan") || !r.has("Address") || !r.has("Mobile")) return fail("请选择收货地址");
                Rec checkout = db.where("checkouts", "username", u.s("username")).stream().filter(c -> c.i("zc") == (zc ? 1 : 0)).findFirst().orElse(null);
                List<Rec> chosen = checkout == null ? List.of() : chosen(db, u, zc, checkout.s("ids"));
                if (chosen.isEmpty()) return fail("没有要结算的商品");
                List<Map<String, Object>> items = chosen.stream().map(c -> line(db, c, zc)).collect(Collectors.toList());
                Rec first = zc ? null : or(db.first("products", "id", chosen.get(0).s("proid")));
                String today = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
                Rec order = db.add("orders", Rec.of("orderid", today + String.format("%04d", db.table("orders").size() + 1),
                        "username", u.s("username"), "seller", zc ? "admin" : or(db.first("users", "id", first.s("userid"))).s("username"),
                        "state", "unpaid", "evaluated", 0, "zc", zc ? 1 : 0, "hdid", zc ? chosen.get(0).i("zcid") : 0,
                        "money", money(sum(items, "due")), "zongji", money(sum(items, "total")), "inputtime", now(), "paydate", "",
                        "contactman", r.s("ContactMan"), "mobile", r.s("Mobile"), "province", r.s("s_province"), "city", r.s("s_city"),
                        "diqu", r.s("s_county"), "address", r.s("Address"), "remark", r.s("Remark"), "sfxyfp", r.i("sfxyfp"),
                        "fptype", r.s("fptype"), "IDCard", r.s("IDCard"), "IDCardName", r.s("IDCardName"), "IDCardAddress", r.s("IDCardAddress"),
                        "unitname", r.s("unitname"), "unitnumber", r.s("unitnumber"),
                        "items", items.stream().map(i -> map("proid", i.get("proid"), "productname", i.get("title"), "photourl", i.get("photourl"),
                                "attributecart", i.get("attr"), "attrid", i.get("attrid"), "price", i.get(zc ? "dingjin" : "danjia"), "amount", i.get("amount"),
                                "dingjin", i.get("dingjin"), "ks_iscj", i.get("ks_iscj")))
                                .collect(Collectors.toList())));
                db.table(zc ? "zccarts" : "carts").removeAll(chosen);
                db.table("checkouts").remove(checkout);
                return ok("id", order.i("id"), "orderid", order.s("orderid"), "msg", "订单提交成功");
            });
            s.on("user/" + p + "userorder?method=payonline", r -> {
                Object o = unpaid(s, db, r, r.s("ID"), zc);
                return o instanceof Rec ? ok("money", ((Rec) o).s("money")) : o;
            });
            s.on("user/" + p + "payonline", r -> {
                Object o = unpaid(s, db, r, r.s("id"), zc);
                if (!(o instanceof Rec)) return o;
                Rec order = (Rec) o;
                List<?> items = (List<?>) order.get("items");
                return ok("notify_url", url() + "/APP/user/" + p + "Alipay_NotifyUrl.shtml?id=" + order.s("id"),
                        "subject", items.isEmpty() ? order.s("orderid") : String.valueOf(((Map<?, ?>) items.get(0)).get("productname")),
                        "price", order.s("money"), "out_trade_no", order.s("orderid"));
            });
        }
        s.on("wxzf/getwxzfinfo", r -> {
            Object o = unpaid(s, db, r, r.s("id"), r.i("type") == 2);
            if (!(o instanceof Rec)) return o;
            Rec order = (Rec) o;
            String nonce = UUID.randomUUID().toString().replace("-", ""), time = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + order.s("orderid") + time;
            // This stub makes the prepay id itself from the order number and the current time in
            // seconds, and it sends a fixed partner id. WeChat Pay issues prepay ids from its own
            // unified order call, and the signature of its app payments is an MD5 of the sorted
            // parameters with the merchant key appended as "&key=". The string signed here has no
            // such key.
            return ok("partnerid", "1900000109", "prepayid", prepay, "noncestr", nonce, "timestamp", time, "attach_my", order.s("id"),
                    "sign", md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + time));
        });

        // a merchant's shop
        s.on("user/dealer?method=jycxlb", r -> page(r, onSale(db).filter(p -> p.is("userid", r.s("userid")))
                .filter(p -> r.i("ppid") == 0 || p.is("ppid", r.s("ppid")))
                .sorted(Comparator.comparingInt((Rec p) -> p.i("tuijian")).reversed().thenComparing(p -> -p.i("salenum")))
                .map(p -> map("id", p.i("id"), "title", p.s("title"), "ppname", p.s("ppname"), "fupinpai", "", "photourl", p.s("photourl"),
                        "shuxing", "", "pingjunjia", p.s("price"), "salenum", p.i("salenum"), "zongjia", p.s("zongjia"), "dingjin", p.s("dingjin"),
                        "productname", p.s("title")))
                .collect(Collectors.toList())));
        s.on("user/dealer?method=jypp", r -> {
            Map<String, Object> brands = new LinkedHashMap<>();
            onSale(db).filter(p -> p.is("userid", r.s("userid"))).forEach(p -> brands.putIfAbsent(p.s("ppid"),
                    map("id", p.i("ppid"), "title", p.s("ppname"), "photourl", or(db.first("brands", "id", p.s("ppid"))).s("photourl"), "content", "")));
            return all(new ArrayList<>(brands.values()));
        });
        s.on("user/dealer/huodong?method=index", r -> {
            Rec p = promotions(db, r.s("username")).findFirst().orElse(null);
            if (p == null) return fail("暂无促销活动");
            Map<String, Object> m = ok();
            m.putAll(promotion(db, p));
            return m;
        });
        s.on("user/dealer/huodong?method=list", r -> page(r, promotions(db, r.s("username")).map(p -> promotion(db, p)).collect(Collectors.toList())));

        // the lottery: draws left (chances), the prizes of each lottery and what the users won
        for (String hd : List.of("choujiang", "20200818dayang")) {
            s.on("hd/" + hd + "/index?method=getlist", r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                Map<String, Object> m = all(db.where("prizes", "username", u.s("username")).stream().filter(w -> w.is("hdid", r.s("hdid")))
                        .sorted(Comparator.comparing((Rec w) -> w.s("adddate")).reversed())
                        .map(w -> map("id", w.i("id"), "title", w.s("hd"), "adddate", w.s("adddate"), "jiangxiang", w.s("jiang")))
                        .collect(Collectors.toList()));
                m.putAll(map("sycs", chances(db, u, r.s("hdid")).i("sycs"), "hdid", r.i("hdid")));
                return m;
            });
            s.on("hd/" + hd + "/index?method=choujiang", r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                Rec chances = chances(db, u, r.s("hdid"));
                if (chances.i("sycs") < 1) return fail("抽奖次数已用完，请下单获取抽奖次数");
                Map<Rec, Integer> left = new LinkedHashMap<>();
                for (Rec p : db.where("lotteryprizes", "hdid", r.s("hdid"))) {
                    int n = p.i("amount") - db.where("prizes", "prizeid", p.s("id")).size();
                    if (n > 0) left.put(p, n);
                }
                if (left.isEmpty()) return fail("奖品已抽完");
                int pick = RANDOM.nextInt(left.values().stream().mapToInt(Integer::intValue).sum());
                Rec prize = null;
                for (Map.Entry<Rec, Integer> e : left.entrySet()) {
                    prize = e.getKey();
                    if ((pick -= e.getValue()) < 0) break;
                }
                chances.put("sycs", chances.i("sycs") - 1);
                String jiang = prize.s("jiangxiang") + "：" + prize.s("title");
                db.add("prizes", Rec.of("username", u.s("username"), "hdid", r.i("hdid"), "hd", prize.s("hd"), "jiang", jiang, "prizeid", prize.i("id"),
                        "adddate", now()));
                return ok("num", prize.i("num"), "msg", "恭喜您抽中" + jiang);
            });
        }
    }

    /** The products on sale (not taken off the shelf by their merchant). */
    private static Stream<Rec> onSale(Store db) {
        return db.table("products").stream().filter(p -> p.i("xiajia") != 1);
    }

    /** The slots of a category list request: the query part without "=", split at "-", each unescaped. */
    private static List<String> slots(Req r) {
        for (String part : r.query.split("&")) {
            if (part.contains("=")) continue;
            return Arrays.stream(URLDecoder.decode(part, UTF_8).split("-", -1)).map(BackendServer::unescape).collect(Collectors.toList());
        }
        return List.of();
    }

    /** sort: 0 default, 1 sales, 2 price up, 3 price down, 4 newest, 5 the seller's city first. */
    private static Stream<Rec> sorted(Store db, Stream<Rec> items, String sort, String city) {
        Comparator<Rec> c;
        switch (sort) {
            case "1": c = Comparator.comparingInt((Rec p) -> p.i("salenum")).reversed(); break;
            case "2": c = Comparator.comparingDouble((Rec p) -> num(p.s("zongjia"))); break;
            case "3": c = Comparator.comparingDouble((Rec p) -> -num(p.s("zongjia"))); break;
            case "4": c = Comparator.comparing((Rec p) -> p.s("adddate")).reversed(); break;
            case "5": c = Comparator.comparingInt((Rec p) -> or(db.first("users", "id", p.s("userid"))).is("city", city) ? 0 : 1); break;
            default: c = Comparator.comparingInt((Rec p) -> 0);
        }
        return items.sorted(c.thenComparingInt(p -> p.i("id")));
    }

    static Map<String, Object> product(Rec p) {
        return map("id", p.i("id"), "title", p.s("title"), "photourl", p.s("photourl"), "zongjia", p.s("zongjia"), "price", p.s("price"),
                "salenum", p.i("salenum"), "type", p.i("type"));
    }

    /** Buyers' evaluations of a product: comments of channel 120 on it. */
    private static List<Rec> evaluations(Store db, String proid) {
        return db.where("comments", "infoid", proid).stream().filter(c -> c.i("channelid") == 120).collect(Collectors.toList());
    }

    /** haoping rating 1, zhongping 0, chaping -1, pingjia all. */
    private static List<Rec> level(List<Rec> ev, String method) {
        return ev.stream().filter(e -> method.equals("pingjia") || method.equals(e.i("rating") > 0 ? "haoping" : e.i("rating") == 0 ? "zhongping" : "chaping"))
                .collect(Collectors.toList());
    }

    /** Stock of a product's attribute (the product's own stock, unlimited when it has no attributes). */
    private static int stock(Store db, String proid, int attrid) {
        Rec a = db.first("productattrs", "id", attrid);
        return a != null && a.is("proid", proid) ? a.i("amount") : db.where("productattrs", "proid", proid).isEmpty() ? Integer.MAX_VALUE : 0;
    }

    /** Adds n of a product (attribute attrid) to the user's cart; a failure envelope when it can't. */
    private static Object addToCart(Store db, Rec u, String proid, int attrid, int n) {
        Rec p = db.first("products", "id", proid);
        if (p == null || p.i("xiajia") == 1) return fail("商品不存在或已下架");
        if (attrid == 0 && !db.where("productattrs", "proid", proid).isEmpty()) return fail("请选择颜色规格！");
        Rec line = db.where("carts", "username", u.s("username")).stream()
                .filter(c -> c.is("proid", proid) && c.i("attrid") == attrid).findFirst().orElse(null);
        int total = n + (line == null ? 0 : line.i("num"));
        if (total > stock(db, proid, attrid)) return fail("不能超过库存量");
        if (line != null) line.put("num", total);
        else db.add("carts", Rec.of("username", u.s("username"), "proid", p.i("id"), "attrid", attrid, "num", n));
        return null;
    }

    /** The user's cart lines as Shopcar (with the Q_<id> quantity the old parser reads) and its totals. */
    static Map<String, Object> cart(Store db, Rec u) {
        List<Map<String, Object>> lines = new ArrayList<>();
        double total = 0, due = 0;
        for (Rec c : db.where("carts", "username", u.s("username"))) {
            Rec p = or(db.first("products", "id", c.s("proid"))), a = or(db.first("productattrs", "id", c.s("attrid")));
            Rec seller = or(db.first("users", "id", p.s("userid")));
            double price = num(a.isEmpty() ? p.s("zongjia") : a.s("price")), deposit = num(p.s("dingjin"));
            int n = c.i("num");
            total += price * n;
            due += (deposit > 0 ? deposit : price) * n;
            lines.add(map("id", c.i("id"), "cartid", c.i("id"), "title", p.s("title"), "PhotoUrl", p.s("photourl"), "proid", p.i("id"),
                    "companyName", seller.s("companyname"), "companyuserid", seller.i("id"), "attr", a.s("attr"), "attrid", c.i("attrid"),
                    "num", n, "Q_" + c.s("id"), n, "dingjin", money(deposit), "danjia", money(price), "yingfudingjin", money(deposit * n),
                    "zongjia", money(price * n)));
        }
        return ok("maxperpage", lines.size(), "totalnum", lines.size(), "list", lines, "zongji", money(total), "yingfuzongjine", money(due));
    }

    /** The user's cart (or crowdfunding cart) lines named by a comma list of ids. */
    private static List<Rec> chosen(Store db, Rec u, boolean zc, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        return db.where(zc ? "zccarts" : "carts", "username", u.s("username")).stream().filter(c -> wanted.contains(c.s("id"))).collect(Collectors.toList());
    }

    /** A chosen line as the checkout's Product2, with its total and due amounts. */
    private static Map<String, Object> line(Store db, Rec c, boolean zc) {
        int n = c.i("num");
        if (zc) {
            Rec t = or(db.first("zclevels", "id", c.s("attrid"))), z = or(db.first("crowdfundings", "id", c.s("zcid")));
            double due = num(t.s("dwdinjing")) * n;
            return map("id", c.i("id"), "proid", z.i("id"), "title", z.s("title"), "photourl", z.s("photourl"), "attr", t.s("dwname"),
                    "attrid", t.i("id"), "amount", n, "danjia", t.s("dwdinjing"), "dingjin", t.s("dwdinjing"), "yingfudingjin", money(due),
                    "zongjia", money(due), "ks_iscj", t.i("dwiscj"), "total", due, "due", due);
        }
        Rec p = or(db.first("products", "id", c.s("proid"))), a = or(db.first("productattrs", "id", c.s("attrid")));
        double price = num(a.isEmpty() ? p.s("zongjia") : a.s("price")), deposit = num(p.s("dingjin"));
        return map("id", c.i("id"), "proid", p.i("id"), "title", p.s("title"), "photourl", p.s("photourl"), "attr", a.s("attr"),
                "attrid", c.i("attrid"), "amount", n, "danjia", money(price), "dingjin", money(deposit), "yingfudingjin", money(deposit * n),
                "zongjia", money(price * n), "ks_iscj", 0, "total", price * n, "due", (deposit > 0 ? deposit : price) * n);
    }

    private static double sum(List<Map<String, Object>> items, String key) {
        return items.stream().mapToDouble(i -> (Double) i.get(key)).sum();
    }

    /** The user's unpaid order (crowdfunding or not) of that id, or a failure envelope. */
    private static Object unpaid(BackendServer s, Store db, Req r, String id, boolean zc) {
        Rec u = s.user(r);
        if (u == null) return fail(LOGIN);
        Rec o = db.first("orders", "id", id);
        if (o == null || !o.is("username", u.s("username")) || o.i("zc") != (zc ? 1 : 0)) return fail("订单不存在");
        return o.is("state", "unpaid") ? o : fail("该订单已支付");
    }

    private static Stream<Rec> zcOrders(Store db, String zcid) {
        return db.table("orders").stream().filter(o -> o.i("zc") == 1 && o.is("hdid", zcid));
    }

    /** Places of a tier taken by orders. */
    private static int taken(Store db, Rec tier) {
        return zcOrders(db, tier.s("zcid")).flatMap(o -> ((List<?>) o.get("items")).stream()).map(i -> (Map<?, ?>) i)
                .filter(i -> tier.s("id").equals(Rec.of("v", i.get("attrid")).s("v"))).mapToInt(i -> Rec.of("v", i.get("amount")).i("v")).sum();
    }

    private static long daysLeft(Rec z) {
        try {
            long ms = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(z.s("enddate")).getTime() - System.currentTimeMillis();
            return ms <= 0 ? 0 : TimeUnit.MILLISECONDS.toDays(ms) + 1;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The user's row of draws left (sycs) in lottery hdid; an empty one (none left) when there is none. */
    private static Rec chances(Store db, Rec u, String hdid) {
        return db.where("chances", "username", u.s("username")).stream().filter(c -> c.is("hdid", hdid)).findFirst().orElse(new Rec());
    }

    /** A merchant's promotions (articles marked iscuxiao), newest first. */
    private static Stream<Rec> promotions(Store db, String username) {
        return db.table("articles").stream().filter(a -> a.i("iscuxiao") == 1 && a.i("verific") == 1 && a.is("username", username))
                .sorted(Comparator.comparing((Rec a) -> a.s("adddate")).reversed());
    }

    private static Map<String, Object> promotion(Store db, Rec a) {
        return map("id", a.i("id"), "title", a.s("title"), "content", a.s("intro"), "photourl", a.s("photourl"), "hits", a.i("hits"),
                "dianzan", a.i("dianzan"), "adddate", a.s("adddate"), "comment", ContentOps.comments(db, a),
                "companyname", or(db.first("users", "username", a.s("username"))).s("companyname"), "juli", "");
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
