/*
 * Registers the home tab's request handlers on a BackendServer. Each handler reads request fields,
 * queries or changes the shared Store tables (motors, users, articles, hds, posts, votes, prizes
 * and others) and returns a page, a full list, an ok map or a fail message. For distances, pos
 * turns "lng,lat" into {lat, lng}, and km applies the haversine formula with an Earth radius of
 * 6371 km; a missing position gives MAX_VALUE, so such records sort last and juli shows "".
 * Entries that entry adds to posts are read back by entries, which keeps only verified posts,
 * newest first. A user may cast two votes a day per event; after two, one daily draw picks among
 * prizes with stock left, in proportion to that stock (left [3, 1]: picks 0 to 2 give the first
 * prize, 3 gives the second).
 */
package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * Home tab tools: new motors by month, the sales ranking, dealers (areas, filters, sort), people and
 * merchants nearby, promotions nearby, the site search and its hot list, events (scanned contest,
 * video event, shopping festival), votes and their draw. Event entries are timeline posts carrying
 * the event's hdid.
 */
final class ToolsOps implements Ops {
    /** How far "nearby" reaches, in km. */
    private static final double NEAR_KM = 50;
    private static final Comparator<Rec> NEWEST = Comparator.comparing((Rec c) -> c.s("adddate")).reversed();
    private final Random random = new Random();

    @Override
    public void register(BackendServer s) {
        s.data("backend-tools.json");
        Store db = s.store;

        s.on("motor/newcar", r -> {
            String month = month(r.s("sssj"));
            Predicate<Rec> wanted = r.i("isjjss") == 1 ? m -> m.i("jjss") == 1 : m -> m.i("jjss") != 1 && !month.isEmpty() && month(m.s("sssj")).equals(month);
            return page(r, db.table("motors").stream().filter(wanted).sorted(Comparator.comparing((Rec m) -> m.s("sssj")).reversed())
                    .map(ToolsOps::motor).collect(Collectors.toList()));
        });
        s.on("motor/hottop", r -> {
            Rec type = db.first("motortypes", "id", r.i("types"));
            return page(r, db.table("motors").stream().filter(m -> r.i("types") == 0 || type != null && m.is("chexing", type.s("title")))
                    .sorted(Comparator.comparingInt((Rec m) -> m.i("hits")).reversed()).map(ToolsOps::motor).collect(Collectors.toList()));
        });

        s.on("dealers/deallist?action=getarealist", r -> ok("provincelist", db.table("provinces").stream()
                .map(p -> map("provinceid", p.i("id"), "provincename", p.s("title"), "citylist", db.where("cities", "parentid", p.s("id")).stream()
                        .map(c -> map("cityid", c.i("id"), "parentid", c.i("parentid"), "chengshi", c.s("title"))).collect(Collectors.toList())))
                .collect(Collectors.toList())));
        s.on("dealers/deallist", r -> {
            double[] at = pos(r.s("marker"));
            Stream<Rec> list = merchants(db);
            Rec province = db.first("provinces", "id", r.i("provinceid")), city = db.first("cities", "id", r.i("cityid"));
            if (r.i("provinceid") != 0) list = list.filter(m -> province != null && same(m.s("province"), province.s("title")));
            if (r.i("cityid") != 0) list = list.filter(m -> city != null && same(m.s("city"), city.s("title")));
            if (r.has("sheng")) list = list.filter(m -> same(m.s("province"), r.s("sheng")));
            Rec brand = db.first("brands", "id", r.i("ppid"));
            if (r.i("ppid") != 0) list = list.filter(m -> brand != null && List.of(m.s("jypp").split(",")).contains(brand.s("title")));
            Comparator<Rec> order = r.i("px") == 1 ? Comparator.comparingDouble(m -> km(at, pos(m.s("mapmarker"))))
                    : Comparator.comparingInt((Rec m) -> m.i("isvip") + m.i("isrenzheng")).reversed()
                    .thenComparing((Rec m) -> m.s("refreshdate"), Comparator.reverseOrder()).thenComparingInt(m -> m.i("id"));
            return page(r, list.sorted(order).map(m -> {
                Map<String, Object> x = UserOps.merchant(m);
                x.put("juli", juli(at, m.s("mapmarker")));
                return x;
            }).collect(Collectors.toList()));
        });

        s.on("user/fujinren", r -> {
            double[] at = pos(r.s("zuobiao"));
            return all(db.table("users").stream().filter(u -> near(at, where(u))).map(u -> user(u, at)).collect(Collectors.toList()));
        });
        s.on("user/fujinren?method=geren", r -> {
            double[] at = pos(r.s("zuobiao"));
            return page(r, db.table("users").stream().filter(u -> u.i("groupid") == 2 && near(at, where(u)))
                    .sorted(Comparator.comparingDouble(u -> km(at, pos(where(u))))).map(u -> user(u, at)).collect(Collectors.toList()));
        });
        s.on("user/fujinren?method=shangjia", r -> {
            double[] at = pos(r.s("zuobiao"));
            return page(r, merchants(db).filter(m -> near(at, m.s("mapmarker"))).sorted(Comparator.comparingDouble(m -> km(at, pos(m.s("mapmarker")))))
                    .map(m -> merchant2(m, at)).collect(Collectors.toList()));
        });

        s.on("lanmu/cuxiao", r -> {
            double[] at = pos(r.s("marker"));
            Comparator<Rec> order = at == null ? NEWEST : Comparator.comparingDouble(a -> km(at, pos(author(db, a).s("mapmarker"))));
            return page(r, db.table("articles").stream().filter(a -> a.i("iscuxiao") == 1 && a.i("verific") == 1).sorted(order).map(a -> {
                Rec m = author(db, a);
                return map("id", a.i("id"), "title", a.s("title"), "content", a.s("intro"), "photourl", a.s("photourl"), "hits", a.i("hits"),
                        "dianzan", a.i("dianzan"), "adddate", a.s("adddate"), "comment", ContentOps.comments(db, a), "companyname", m.s("companyname"),
                        "juli", juli(at, m.s("mapmarker")));
            }).collect(Collectors.toList()));
        });

        search(s, "wenzhang", r -> db.table("articles").stream().filter(a -> a.i("verific") == 1 && a.i("channelid") != 7
                && has(r, a.s("title"), a.s("intro"))).sorted(NEWEST).map(a -> ContentOps.timeline(db, a, "")));
        search(s, "shiping", r -> db.table("articles").stream().filter(a -> a.i("verific") == 1 && a.i("channelid") == 7
                && has(r, a.s("title"), a.s("intro"))).sorted(NEWEST)
                .map(a -> map("id", a.i("id"), "photoUrl", a.s("photourl"), "photourl", a.s("photourl"), "title", a.s("title"), "url", a.s("spurl"),
                        "intro", a.s("intro"), "moviecontent", a.s("intro"), "hits", a.i("hits"), "dianzan", a.i("dianzan"), "adddate", a.s("adddate"),
                        "plcount", String.valueOf(ContentOps.comments(db, a)), "fsurl", a.s("fsurl"), "channelid", a.i("channelid"))));
        search(s, "user", r -> db.table("users").stream().filter(u -> has(r, u.s("realname"), u.s("username"))).map(u -> user(u, null)));
        search(s, "chexing", r -> db.table("motors").stream().filter(m -> has(r, m.s("title"), m.s("ppname"), m.s("fupinpai")))
                .map(m -> map("id", m.i("id"), "title", m.s("title"), "ppname", m.s("ppname"), "fupinpai", m.s("fupinpai"), "photourl", m.s("photourl"),
                        "shuxing", (m.s("chexing") + " " + m.s("pailiang")).trim(), "pingjunjia", m.s("pingjunjia"), "productname", m.s("title"))));
        search(s, "dealers", r -> merchants(db).filter(m -> has(r, m.s("companyname"), m.s("jypp"), m.s("address")))
                .map(m -> merchant2(m, pos(r.s("marker")))));
        s.on("search/wenzhang?method=rsb", r -> all(db.table("searches").stream().sorted(Comparator.comparingInt((Rec k) -> k.i("num")).reversed())
                .limit(6).map(k -> map("title", k.s("key"), "num", k.i("num"))).collect(Collectors.toList())));

        // the scanned contest (Hd915Activity) and its entries
        s.on("hd/hdinfo/index", r -> {
            Rec hd = db.table("hds").stream().filter(h -> h.is("kind", "hdinfo") && h.is("infoid", r.s("infoid"))).findFirst().orElse(null);
            if (hd == null) return fail("活动不存在");
            Map<String, Object> m = ok("hdid", hd.i("id"));
            m.putAll(event(hd));
            return m;
        });
        s.on("hd/hdinfo/index?method=getlist", r -> page(r, entries(db, r.i("hdid"))
                .map(p -> map("id", p.i("id"), "photourl", p.s("photourl").split("\\|")[0], "spurl", p.s("spurl"), "channelid", p.i("channelid"),
                        "dianzan", p.s("dianzan"), "adddate", p.s("adddate"), "hits", p.s("hits"), "zpxh", p.s("zpxh"), "tid", p.s("tid"),
                        "type", p.i("classid") == 2 ? 1 : 2))
                .collect(Collectors.toList())));
        Handler join = r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec hd = db.first("hds", "id", r.i("hdid"));
            if (hd == null || !hd.is("kind", "hdinfo")) return fail("活动不存在");
            boolean video = r.has("spurl");
            if (!video && !r.has("photourl")) return fail("请上传图片");
            entry(db, hd, u, video, r.s("photourl").replace(",", "|"), r.s("spurl"), "");
            // joining a contest with a lottery earns one draw, once
            boolean draw = hd.i("lottery") == 1 && !mine(db, "chances", u, hd.s("id")).findAny().isPresent();
            if (draw) db.add("chances", Rec.of("username", u.s("username"), "hdid", hd.i("id"), "sycs", 1));
            return ok("msg", "参加成功", "iscj", draw ? 1 : 0);
        };
        s.on("hd/hdinfo/index?method=save", join);
        s.on("hd/hdinnfo/index?method=save", join);

        // the video event (HdActivity)
        s.on("lmhd2020/hdlist", r -> {
            Rec hd = db.first("hds", "id", r.i("hdid"));
            return hd == null || !hd.is("kind", "lmhd") ? fail("活动不存在") : ok("info", List.of(event(hd)));
        });
        s.on("lmhd2020/hdlist?method=getlist", r -> page(r, entries(db, r.i("hdid"))
                .map(p -> map("id", p.i("id"), "title", p.s("content"), "photourl", p.s("photourl").split("\\|")[0], "spurl", p.s("spurl"),
                        "channelid", p.i("channelid"), "dianzan", p.s("dianzan"), "hits", p.s("hits"), "zpxh", p.s("zpxh"), "a1", "0", "a2", "", "a3", ""))
                .collect(Collectors.toList())));
        // an entry in the player (VideoPlayerActivity), paging through its event's videos (the scanned contest sends its infoid as hdid)
        s.on("lmhd2020/index", r -> {
            Rec c = db.first("posts", "id", r.s("spid"));
            if (c == null || c.i("hdid") == 0 || c.i("classid") != 2 || c.i("verific") != 1) return fail("视频不存在或已删除");
            return ok("info", List.of(ContentOps.video(db, c, entries(db, c.i("hdid")).filter(p -> p.i("classid") == 2).collect(Collectors.toList()), false)));
        });
        s.on("lmhd2020/index?method=save", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec hd = db.first("hds", "id", r.i("hdid"));
            if (hd == null || !hd.is("kind", "lmhd")) return fail("活动不存在");
            if (!r.has("spurl")) return fail("请上传视频");
            entry(db, hd, u, true, r.s("Photourl"), r.s("spurl"), r.s("tid"));
            return ok("msg", "发布成功");
        });

        // the shopping festival (Hd717Activity)
        s.on("cuxiao/index?method=getlist", r -> {
            Rec c = db.first("cuxiaos", "id", r.i("cxid"));
            if (c == null) return fail("活动不存在");
            List<Map<String, Object>> products = new ArrayList<>();
            for (String id : c.s("proids").split(",")) {
                Rec p = db.first("products", "id", id.trim());
                if (p != null) products.add(map("id", p.i("id"), "zongjia", p.s("zongjia"), "dingjin", p.s("dingjin"),
                        "fukuan", p.s("dingjin").isEmpty() ? 1 : 2, "shopphotourl", p.s("photourl"), "title", p.s("title"), "ks_maidian", p.s("maidian")));
            }
            return page(r, products, "photourl", c.s("photourl"), "fsurl", c.s("fsurl"));
        });

        // the vote event (HdDayangVoteActivity) and its draw
        s.on("hd/toupiao/index", r -> {
            Rec hd = db.first("hds", "id", r.i("hdid"));
            if (hd == null || !hd.is("kind", "vote")) return fail("活动不存在");
            return page(r, db.where("voteitems", "hdid", hd.s("id")).stream().map(v -> map("zpxh", v.s("zpxh"), "id", v.i("id"), "title", v.s("title"),
                            "photourl", v.s("photourl"), "zhjnum", votes(db, v, "zhj"), "cyjnum", votes(db, v, "cyj"), "rqjnum", votes(db, v, "rqj"),
                            "channelid", v.i("channelid"), "infoid", v.i("infoid"), "tuijianren", v.s("tuijianren"))).collect(Collectors.toList()),
                    "hdid", hd.i("id"), "hdphotourl", hd.s("photourl"), "ks_hdurl", hd.s("ks_hdurl"), "fsurl", hd.s("fsurl"));
        });
        for (String type : List.of("zhj", "rqj")) {
            s.on("hd/toupiao/index?method=" + type, r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                Rec item = db.first("voteitems", "id", r.i("id"));
                if (item == null || !item.is("hdid", r.s("hdid"))) return fail("作品不存在");
                long today = votesToday(db, u, item.s("hdid"));
                if (today >= 2) return fail("每天只能投2票");
                db.add("votes", Rec.of("username", u.s("username"), "hdid", item.i("hdid"), "itemid", item.i("id"), "type", type, "adddate", now()));
                return ok("msg", "投票成功", "tpnum", today + 1);
            });
        }
        s.on("hd/202007hondatp/index?method=choujiang", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            String hdid = r.s("hdid"), day = now().substring(0, 10);
            if (votesToday(db, u, hdid) < 2) return fail("投满2票才能抽奖");
            if (mine(db, "prizes", u, hdid).anyMatch(p -> p.s("adddate").startsWith(day))) return fail("今天已经抽过奖了");
            // the prizes of the lottery with stock left, drawn in proportion to it
            List<Rec> prizes = new ArrayList<>();
            List<Integer> left = new ArrayList<>();
            for (Rec p : db.where("lotteryprizes", "hdid", hdid)) {
                int n = p.i("amount") - db.where("prizes", "prizeid", p.s("id")).size();
                if (n > 0) {
                    prizes.add(p);
                    left.add(n);
                }
            }
            if (prizes.isEmpty()) return fail("奖品已抽完");
            int pick = random.nextInt(left.stream().mapToInt(Integer::intValue).sum()), i = 0;
            while ((pick -= left.get(i)) >= 0) i++;
            Rec prize = prizes.get(i);
            String jiang = prize.s("jiangxiang") + "：" + prize.s("title");
            db.add("prizes", Rec.of("username", u.s("username"), "hdid", r.i("hdid"), "hd", prize.s("hd"), "jiang", jiang,
                    "prizeid", prize.i("id"), "adddate", now()));
            return ok("num", prize.i("num"), "msg", "恭喜您抽中" + jiang);
        });
    }

    /** The user's rows of a table for one event. */
    private static Stream<Rec> mine(Store db, String table, Rec u, String hdid) {
        return db.where(table, "username", u.s("username")).stream().filter(x -> x.is("hdid", hdid));
    }

    /** A search of one kind: the matching records, a page at a time; an article search counts its key for the hot list. */
    private static void search(BackendServer s, String kind, Function<Req, Stream<Map<String, Object>>> find) {
        s.on("search/" + kind, r -> {
            String key = r.s("key");
            if (key.isEmpty()) return fail("请输入搜索关键字");
            if (kind.equals("wenzhang") && r.page() == 1) {
                Rec k = s.store.table("searches").stream().filter(x -> x.s("key").equalsIgnoreCase(key)).findFirst().orElse(null);
                if (k == null) s.store.add("searches", Rec.of("key", key, "num", 1));
                else k.put("num", k.i("num") + 1);
            }
            return page(r, find.apply(r).collect(Collectors.toList()));
        });
    }

    private static boolean has(Req r, String... texts) {
        String key = r.s("key").toLowerCase(Locale.ROOT);
        for (String t : texts) if (t.toLowerCase(Locale.ROOT).contains(key)) return true;
        return false;
    }

    /** A motor as the app's Motor bean. */
    static Map<String, Object> motor(Rec m) {
        return map("id", m.i("id"), "title", m.s("title"), "title2", m.s("fupinpai"), "photourl", m.s("photourl"), "photoUrl", m.s("photourl"),
                "KS_pingjunjia", m.i("pingjunjia"), "KS_fupinpai", m.s("fupinpai"), "ks_ppname", m.s("ppname"),
                "ks_sssh", m.i("jjss") == 1 ? "即将上市" : m.s("sssj"));
    }

    /** "2024-5-1" or "2024-05-18" as "2024-05"; "" when it names no month. */
    static String month(String date) {
        String[] p = date.split("-");
        try {
            return p.length < 2 ? "" : String.format(Locale.ROOT, "%04d-%02d", Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static Stream<Rec> merchants(Store db) { return db.table("users").stream().filter(u -> u.i("groupid") == 3); }

    /** A place name and an area name of the list ("浙江省" / "浙江", "杭州市" / "杭州"). */
    private static boolean same(String place, String area) {
        return !place.isEmpty() && !area.isEmpty() && (place.startsWith(area) || area.startsWith(place));
    }

    /** Where a user is: a merchant's shop, a rider's last position ("lng,lat"). */
    private static String where(Rec u) { return u.s(u.i("groupid") == 3 ? "mapmarker" : "zuobiao"); }

    private static Map<String, Object> user(Rec u, double[] at) {
        return map("userid", u.i("id"), "userface", u.s("userface"), "username", u.s("username"), "realname", u.s("realname"),
                "groupid", u.i("groupid"), "juli", juli(at, where(u)), "zuobiao", where(u));
    }

    private static Map<String, Object> merchant2(Rec m, double[] at) {
        return map("id", m.i("id"), "userid", m.i("id"), "companyface", m.s("companyface"), "companyname", m.s("companyname"),
                "telphone", m.s("telphone"), "address", m.s("address"), "jycx", m.s("jypp"), "juli", juli(at, m.s("mapmarker")),
                "zuobiao", m.s("mapmarker"), "isvip", m.i("isvip"), "isrenzheng", m.i("isrenzheng"));
    }

    private static Rec author(Store db, Rec c) { return or(db.first("users", "username", c.s("username"))); }

    /** "lng,lat" as {lat, lng}; null when it is not a position. */
    static double[] pos(String lngLat) {
        String[] p = lngLat.split(",");
        if (p.length != 2 || p[0].trim().isEmpty() || p[1].trim().isEmpty()) return null;
        try {
            return new double[]{Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km; unknown (MAX_VALUE) when either end is. */
    static double km(double[] a, double[] b) {
        if (a == null || b == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Within reach of the point; with no point given, everyone with a known position. */
    private static boolean near(double[] at, String lngLat) {
        double[] p = pos(lngLat);
        return p != null && (at == null || km(at, p) <= NEAR_KM);
    }

    /** The distance as the app reads juli: the bare number of km (it adds "km" itself). */
    static String juli(double[] at, String lngLat) {
        double d = km(at, pos(lngLat));
        return d == Double.MAX_VALUE ? "" : String.format(Locale.ROOT, "%.2f", d);
    }

    /** An event's own fields, as its header reads them. */
    private static Map<String, Object> event(Rec hd) {
        return map("hdid", hd.i("id"), "title", hd.s("title"), "intro", hd.s("intro"), "photourl", hd.s("photourl"), "ks_hdurl", hd.s("ks_hdurl"),
                "fsurl", hd.s("fsurl"), "type", hd.s("type"), "ks_tid", hd.s("ks_tid"));
    }

    /** An event's published entries, newest first. */
    private static Stream<Rec> entries(Store db, int hdid) {
        return db.where("posts", "hdid", hdid).stream().filter(p -> p.i("verific") == 1).sorted(NEWEST);
    }

    /** Adds an entry to the event: a timeline post of the user's, numbered after the event's other entries. */
    private static void entry(Store db, Rec hd, Rec u, boolean video, String photos, String spurl, String tid) {
        db.add("posts", Rec.of("channelid", 129, "classid", video ? 2 : 1, "username", u.s("username"), "content", hd.s("title"),
                "photourl", photos, "minphotourl", photos, "spurl", spurl, "hits", 0, "dianzan", 0, "verific", 1, "adddate", now(),
                "hdid", hd.i("id"), "zpxh", String.valueOf(db.where("posts", "hdid", hd.s("id")).size() + 1), "tid", tid));
    }

    private static String votes(Store db, Rec item, String type) {
        return String.valueOf(db.where("votes", "itemid", item.s("id")).stream().filter(v -> v.is("type", type)).count());
    }

    private static long votesToday(Store db, Rec u, String hdid) {
        String day = now().substring(0, 10);
        return db.where("votes", "hdid", hdid).stream().filter(v -> v.is("username", u.s("username")) && v.s("adddate").startsWith(day)).count();
    }
}
