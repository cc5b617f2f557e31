/*
 * Registers the choose-car operations on the backend stub: a loop registers one set for
 * motorcycles (kind sale) and one for e-bikes (kind ddc), and helper methods add the brand page,
 * the model page, specs, dealers and questions. The handlers read and write the shared Store. They
 * filter records by kind, sort them with the comparators defined here (NEWEST by adddate, POPULAR
 * by hits, RECOMMENDED by isvip plus isrenzheng, then id) and shape them with brand, motor2, info
 * or spec. BackendServer's all, page, ok or fail then wrap the result. The filtered model list
 * reads its query as dash-separated values: each of the first values narrows the list through
 * matches on its slot's option group, slot 8 picks the sort, and the last value is the page number
 * passed to listPage. The handlers that write first check the login with s.user and answer
 * fail(LOGIN) without it. Most of them answer fail when the model or question id is unknown.
 */
package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * Choose-car tab: brands by letter, hot brands, recommended models, the model count and the browsing
 * history, for motorcycles (kind "sale": brand/brand, sale/...) and e-bikes ("ddc": brand/ddcbrand, saleddc/...);
 * the filtered model list and its filter options, the brand page, the model page and its tabs, specs and
 * proposed corrections, the gallery, the dealers of a model, price enquiries, questions and answers, and
 * writing a review. Sample records in backend-car.json.
 */
final class CarOps implements Ops {
    /** The filter groups in the order of the list query's slots (ChooseMotorActivity / ChooseMotorMoreActivity). */
    static final List<String> SALE_SLOTS = List.of("chexing", "jiage", "pailiang", "gangshu", "lengque", "guobie", "nianfen", "pinpai");
    static final List<String> DDC_SLOTS = List.of("chexing", "jiage", "licheng", "gonglv", "shisu", "biaozhun", "pinpai");
    /** The slot of the sort order in the list query. */
    static final int SORT_SLOT = 8;
    private static final Comparator<Rec> NEWEST = Comparator.comparing((Rec c) -> c.s("adddate")).reversed();
    private static final Comparator<Rec> POPULAR = Comparator.comparingInt((Rec m) -> m.i("hits")).reversed();
    private static final Set<String> INTERNAL = Set.of("kind", "tuijian", "jjss", "tingshou", "hits", "score", "sssj");

    @Override
    public void register(BackendServer s) {
        s.data("backend-car.json");
        Store db = s.store;
        for (String kind : List.of("sale", "ddc")) {
            boolean sale = kind.equals("sale");
            String brands = sale ? "brand/brand" : "brand/ddcbrand", dir = sale ? "sale" : "saleddc";
            s.on(brands, r -> all(groups(db, kind, false)));
            s.on(brands + "?method=tuijian", r -> all(groups(db, kind, true)));
            s.on(brands + "?method=red", r -> all(of(db, "brands", kind).filter(b -> b.i("hot") == 1)
                    .sorted(Comparator.comparingInt((Rec b) -> b.i("hits")).reversed()).map(CarOps::brand).collect(Collectors.toList())));
            s.on(dir + "/tuijian?method=" + (sale ? "motor" : "ddc"),
                    r -> all(of(db, "motors", kind).filter(m -> m.i("tuijian") == 1).map(CarOps::brand).collect(Collectors.toList())));
            s.on(dir + "/tuijian?method=" + (sale ? "motortotal" : "ddctotal"), r -> ok("motortotal", of(db, "motors", kind).count()));
            s.on("user/liulanche?method=" + (sale ? "liulian" : "xlyliulian"), r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                return all(db.where("history", "username", u.s("username")).stream().sorted(Comparator.comparing((Rec h) -> h.s("adddate")).reversed())
                        .map(h -> db.first("motors", "id", h.s("motorid"))).filter(m -> m != null && m.is("kind", kind))
                        .map(CarOps::brand).collect(Collectors.toList()));
            });
            // the filter options, the sort orders and the filtered list: ?v0-v1-...-page, one value a slot, "0" = any
            List<String> slots = sale ? SALE_SLOTS : DDC_SLOTS;
            for (String method : slots) s.on(dir + "/newindex?method=" + method, r -> option(db, kind, method));
            s.on(dir + "/newindex?method=paixu", r -> ok("title", "排序", "list", db.table("motorsorts").stream()
                    .map(o -> map("id", o.i("id"), "name", o.s("name"))).collect(Collectors.toList())));
            s.on(dir + "/newindex", r -> {
                String[] v = r.query.split("-");
                Stream<Rec> list = of(db, "motors", kind);
                for (int i = 0; i < slots.size() && i < v.length; i++) list = list.filter(matches(db, kind, slots.get(i), v[i]));
                Comparator<Rec> order = POPULAR;
                switch (v.length > SORT_SLOT ? v[SORT_SLOT] : "0") {
                    case "1": order = Comparator.comparingInt(m -> m.i("pingjunjia")); break;
                    case "2": order = Comparator.comparingInt((Rec m) -> m.i("pingjunjia")).reversed(); break;
                    case "3": order = Comparator.comparingLong((Rec m) -> followers(db, m)).reversed().thenComparing(POPULAR); break;
                    default: order = Comparator.comparingInt((Rec m) -> m.i("tuijian")).reversed().thenComparing(POPULAR);
                }
                return listPage(v[v.length - 1], list.sorted(order).map(m -> info(db, m, "")).collect(Collectors.toList()));
            });
        }
        s.on("user/liulanche?method=add", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (db.first("motors", "id", r.s("infoid")) == null) return fail("车型不存在");
            db.table("history").removeIf(h -> h.is("username", u.s("username")) && h.is("motorid", r.s("infoid")));
            db.add("history", Rec.of("username", u.s("username"), "motorid", r.i("infoid"), "adddate", now()));
            return ok();
        });
        brandPage(s, db);
        motorPage(s, db);
        specs(s, db);
        dealers(s, db);
        questions(s, db);
    }

    /** The brand page: its brand, its models by status and filters, their options, the top five. */
    private static void brandPage(BackendServer s, Store db) {
        s.on("brand/index", r -> {
            Rec b = db.first("brands", "id", r.s("id"));
            return b == null ? fail("品牌不存在") : all(List.of(brand(b)));
        });
        s.on("brand/index?method=gettop5cx", r -> all(db.where("motors", "ppid", r.s("id")).stream().sorted(POPULAR).limit(5)
                .map(CarOps::motor2).collect(Collectors.toList())));
        // the brand page's three filters: 车型, 价格 and 排量 of the motorcycles
        s.on("brand/chexing?method=search", r -> option(db, "sale", SALE_SLOTS.get(Math.max(0, Math.min(2, r.i("searchtype"))))));
        for (String method : List.of("getchexing", "getddc", "getmotor")) s.on("brand/chexing?method=" + method, r -> {
            Stream<Rec> list = db.where("motors", "ppid", r.s("id")).stream().filter(m -> m.is("kind", method.equals("getddc") ? "ddc" : "sale"));
            if (r.has("types")) list = list.filter(m -> status(m) == r.i("types"));
            list = list.filter(matches(db, "sale", "chexing", r.s("cxtp"))).filter(matches(db, "sale", "jiage", r.s("jgtp")))
                    .filter(matches(db, "sale", "pailiang", r.s("pltp")));
            Comparator<Rec> order = r.i("ordertp") == 1 ? Comparator.comparingDouble((Rec m) -> num(m.s("score"))).reversed()
                    : r.i("ordertp") == 2 ? POPULAR : Comparator.comparingInt((Rec m) -> m.i("tuijian")).reversed().thenComparing(POPULAR);
            return page(r, list.sorted(order).map(CarOps::motor2).collect(Collectors.toList()));
        });
    }

    /** The model page and its tabs: news, dynamics, evaluations, albums, videos, reviews, questions. */
    private static void motorPage(BackendServer s, Store db) {
        s.on("motor/index", r -> {
            Rec m = db.first("motors", "id", r.s("id"));
            return m == null ? fail("车型不存在") : all(List.of(info(db, m, r.s("shenshi"))));
        });
        s.on("motor/index?method=motorbb", r -> all(db.where("motorversions", "proid", r.s("id")).stream()
                .map(v -> map("id", v.i("id"), "title", v.s("title"), "price", v.s("price"), "zongjia", v.s("price"), "photourl", "", "salenum", 0))
                .collect(Collectors.toList())));
        s.on("motor/zixun?method=wenzhang", r -> page(r, articles(db, r, a -> a.i("channelid") == 1 && !a.is("lanmu", "pingce"))));
        s.on("motor/zixun?method=ceping", r -> page(r, articles(db, r, a -> a.i("channelid") == 1 && a.is("lanmu", "pingce"))));
        s.on("motor/zixun?method=dongtai", r -> page(r, db.where("posts", "proid", r.s("id")).stream().filter(p -> p.i("verific") == 1)
                .sorted(NEWEST).map(p -> ContentOps.timeline(db, p, "")).collect(Collectors.toList())));
        s.on("motor/tupian", r -> page(r, db.where("albums", "productid", r.s("id")).stream().sorted(NEWEST).map(a -> {
            List<?> pics = a.get("pics") instanceof List ? (List<?>) a.get("pics") : List.of();
            return map("id", a.i("id"), "title", a.s("title"), "photourls", a.s("photourl"), "hits", a.i("hits"), "adddate", a.s("adddate"),
                    "picurlcount", String.valueOf(pics.size()), "plcount", String.valueOf(comments(db, 2, a)), "fsurl", a.s("fsurl"),
                    "dianzan", a.i("dianzan"), "channelid", 2);
        }).collect(Collectors.toList())));
        // videos: the video articles (channel 7) and video posts of the model
        s.on("motor/shipin", r -> page(r, Stream.concat(db.where("articles", "proid", r.s("proid")).stream().filter(a -> a.i("channelid") == 7),
                        db.where("posts", "proid", r.s("proid")).stream().filter(p -> p.i("classid") == 2))
                .filter(v -> v.i("verific") == 1).sorted(NEWEST).map(v -> {
                    boolean post = v.i("channelid") == 129;
                    String title = v.s(post ? "content" : "title");
                    return map("id", v.i("id"), "photoUrl", v.s("photourl"), "photourl", v.s("photourl"), "title", title, "url", v.s("spurl"),
                            "intro", v.s(post ? "content" : "intro"), "moviecontent", title, "hits", v.i("hits"), "dianzan", v.i("dianzan"),
                            "adddate", v.s("adddate"), "plcount", String.valueOf(comments(db, v.i("channelid"), v)), "fsurl", v.s("fsurl"), "channelid", v.i("channelid"));
                }).collect(Collectors.toList())));
        s.on("motor/koubei", r -> page(r, db.where("koubei", "proid", r.s("id")).stream().sorted(NEWEST).map(k -> {
            Rec u = or(db.first("users", "username", k.s("username")));
            return map("id", k.i("id"), "TFTcont", k.s("tftcont"), "FFTcont", k.s("fftcont"), "XZcont", k.s("xzcont"), "Content", k.s("content"),
                    "support", k.s("support").isEmpty() ? "0" : k.s("support"), "Score", k.i("score"), "Adddata", k.s("adddate"),
                    "realname", u.s("realname"), "userFace", u.s("userface"), "photourl", k.s("photourl"), "userid", u.i("id"), "userName", u.s("realname"));
        }).collect(Collectors.toList())));
        // a review: six ratings of 0-10 (stars x 2), their mean is its score
        s.on("motor/koubei?method=addpingjia", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec m = db.first("motors", "id", r.s("infoid"));
            if (m == null) return fail("车型不存在");
            if (!r.has("content")) return fail("请输入口碑内容");
            Rec k = Rec.of("proid", m.i("id"), "username", u.s("username"), "support", 0, "jiage", r.s("zongjia"), "dqgls", r.s("dqgls"),
                    "gcdd", r.i("gcdd"), "gctime", r.s("gctime"), "gcmd", r.s("gcmd"), "tftcont", r.s("TFTCont"), "fftcont", r.s("FFTCont"),
                    "xzcont", r.s("XZCont"), "content", r.s("content"), "photourl", r.s("photourl"), "adddate", now());
            double sum = 0;
            for (String score : List.of("wgscore", "dlscore", "ckscore", "zgscore", "pzscore", "pziscore")) {
                k.put(score, num(r.s(score)));
                sum += num(r.s(score));
            }
            k.put("score", (int) Math.round(sum / 6));
            db.add("koubei", k);
            return ok("msg", "发布成功", "id", k.i("id"));
        });
    }

    /** Specs of one or more models, and proposed corrections. */
    private static void specs(BackendServer s, Store db) {
        for (String key : List.of("motor/index?method=csdb", "motor/ddc?method=csdb")) s.on(key, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : r.s("id").split(",")) {
                Rec m = db.first("motors", "id", id.trim());
                if (m == null) return fail("车型不存在");
                list.add(spec(m));
            }
            return ok("fsurl", "/UploadFiles/duibi/" + r.s("id") + ".html", "list", list);
        });
        s.on("motor/index?method=savejc", r -> {
            Rec u = db.first("users", "username", r.s("username"));
            if (u == null) return fail(LOGIN);
            Rec m = db.first("motors", "id", r.s("id"));
            if (m == null) return fail("车型不存在");
            Map<String, Object> fields = new LinkedHashMap<>(r.p);
            fields.keySet().removeAll(List.of("id", "method", "username", "password"));
            if (fields.isEmpty()) return fail("请选择要修改的配置");
            db.add("corrections", Rec.of("proid", m.i("id"), "username", u.s("username"), "fields", fields, "adddate", now()));
            return ok("msg", "提交成功，等待审核");
        });
        s.on("motor/tupianlist", r -> {
            List<Rec> pics = db.where("motorpics", "proid", r.s("id")).stream().filter(p -> p.i("lx") == r.i("lx")).collect(Collectors.toList());
            List<String> large = pics.stream().map(p -> p.s("photourl")).collect(Collectors.toList());
            List<String> small = pics.stream().map(p -> p.s("minphotourl").isEmpty() ? p.s("photourl") : p.s("minphotourl")).collect(Collectors.toList());
            // "|" then "large|small" pairs joined by "||||", as MotorImageActivity splits them
            String urls = pics.isEmpty() ? "" : "|" + pics.stream().map(p -> large.get(pics.indexOf(p)) + "|" + small.get(pics.indexOf(p)))
                    .collect(Collectors.joining("||||"));
            return ok("picUrls", urls, "tpCont", pics.size(), "largePics", large, "smallPics", small);
        });
    }

    /** The dealers selling a model, the dealers to ask and the price enquiry. */
    private static void dealers(BackendServer s, Store db) {
        s.on("motor/jxsbj", r -> {
            Rec m = db.first("motors", "id", r.s("id"));
            if (m == null) return fail("车型不存在");
            double[] at = ToolsOps.pos(r.s("marker"));
            Stream<Rec> list = sellers(db, m).filter(d -> inCity(d, r.s("city")));
            Comparator<Rec> order = r.i("px") == 1 ? Comparator.comparingDouble(d -> ToolsOps.km(at, ToolsOps.pos(d.s("mapmarker")))) : RECOMMENDED;
            return page(r, list.sorted(order).map(d -> dealer(d, at)).collect(Collectors.toList()));
        });
        // recommended dealers, or (with a city) those of the city, those of the district first
        s.on("motor/xunjia?method=xjsjlist", r -> page(r, ToolsOps.merchants(db).filter(d -> inCity(d, r.s("city")))
                .sorted(Comparator.comparing((Rec d) -> !r.has("quxian") || !d.is("quxian", r.s("quxian"))).thenComparing(RECOMMENDED))
                .map(d -> dealer(d, null)).collect(Collectors.toList())));
        // the enquiry goes to the dealers of the model's brand in the asker's city, or to all of them when none is there
        s.on("motor/xunjia?method=xunjiasave", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec m = db.first("motors", "id", r.s("Productid"));
            if (m == null) return fail("车型不存在");
            if (!r.has("inputUsername")) return fail("请输入姓名");
            if (!r.s("inputUserPhone").matches("1\\d{10}")) return fail("请输入正确的手机号码");
            List<Rec> to = sellers(db, m).filter(d -> inCity(d, r.s("City"))).collect(Collectors.toList());
            if (to.isEmpty()) to = sellers(db, m).collect(Collectors.toList());
            if (to.isEmpty()) return fail("该车型暂无经销商");
            String area = String.join(" ", r.s("Province"), r.s("City"), r.s("quxian")).trim();
            for (Rec d : to) db.add("enquiries", Rec.of("proid", m.i("id"), "userid", u.i("id"), "merchantid", d.i("id"),
                    "name", r.s("inputUsername"), "phone", r.s("inputUserPhone"), "area", area, "adddate", now()));
            return ok("msg", "询价成功，" + to.size() + "家经销商将尽快与您联系");
        });
    }

    /** Questions on a model and their answers. */
    private static void questions(BackendServer s, Store db) {
        s.on("motor/wenda?method=getwdlist", r -> page(r, db.where("questions", "proid", r.s("id")).stream().filter(q -> q.i("verific") == 1)
                .sorted(NEWEST).map(q -> map("id", q.i("id"), "wtitle", q.s("title"), "adddata", q.s("adddate"))).collect(Collectors.toList())));
        s.on("motor/wenda?method=savewd", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (db.first("motors", "id", r.s("proid")) == null) return fail("车型不存在");
            if (!r.has("wdtitle") || !r.has("content")) return fail("请输入标题和内容");
            db.add("questions", Rec.of("proid", r.i("proid"), "username", u.s("username"), "title", r.s("wdtitle"), "content", r.s("content"),
                    "photourl", r.s("photourl"), "hits", 0, "verific", 1, "adddate", now()));
            return ok("msg", "提问成功");
        });
        s.on("motor/wenda?method=showwenda", r -> {
            Rec q = db.first("questions", "id", r.s("id"));
            if (q == null) return fail("问题不存在");
            q.put("hits", q.i("hits") + 1);
            Rec u = or(db.first("users", "username", q.s("username")));
            boolean best = answers(db, q).anyMatch(a -> a.i("best") == 1);
            return ok("wendainfo", List.of(map("userid", u.i("id"), "username", u.s("realname"), "title", q.s("title"), "content", q.s("content"),
                    "hits", q.i("hits"), "adddate", q.s("adddate"), "isjj", best ? 1 : 0, "ks_proid", q.i("proid"), "verific", q.i("verific"),
                    "photourl", q.s("photourl"))));
        });
        s.on("motor/wenda?method=showwendazuijia", r -> {
            Rec q = db.first("questions", "id", r.s("id"));
            if (q == null) return fail("问题不存在");
            return ok("zjinfo", answers(db, q).filter(a -> a.i("best") == 1).map(a -> {
                Rec u = or(db.first("users", "username", a.s("username")));
                return map("zjuserid", u.i("id"), "zjanounname", "", "zjcontent", a.s("content"), "zjadddate", a.s("adddate"),
                        "zjuserface", u.s("userface"), "zjusername", u.s("username"), "zjrealname", u.s("realname"));
            }).collect(Collectors.toList()));
        });
        s.on("motor/wenda?method=gethdlist", r -> {
            Rec q = db.first("questions", "id", r.s("id"));
            if (q == null) return fail("问题不存在");
            return page(r, answers(db, q).filter(a -> a.i("best") != 1).sorted(NEWEST).map(a -> {
                Rec u = or(db.first("users", "username", a.s("username")));
                return map("hdid", a.i("id"), "hduserid", u.i("id"), "hdanounname", "", "hdcontent", a.s("content"), "hdadddate", a.s("adddate"),
                        "hduserface", u.s("userface"), "hdusername", u.s("username"), "hdrealname", u.s("realname"));
            }).collect(Collectors.toList()));
        });
        s.on("motor/wenda?method=adwcsave", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec q = db.first("questions", "id", r.s("wdid"));
            if (q == null) return fail("问题不存在");
            if (!r.has("wcContent")) return fail("请输入回答内容");
            db.add("answers", Rec.of("questionid", q.i("id"), "username", u.s("username"), "content", r.s("wcContent"), "best", 0, "adddate", now()));
            return ok("msg", "回答成功");
        });
    }

    private static Stream<Rec> of(Store db, String table, String kind) { return db.where(table, "kind", kind).stream(); }

    private static Stream<Rec> answers(Store db, Rec q) { return db.where("answers", "questionid", q.s("id")).stream(); }

    /** 0 on sale, 1 upcoming, 2 discontinued. */
    static int status(Rec m) { return m.i("tingshou") == 1 ? 2 : m.i("jjss") == 1 ? 1 : 0; }

    private static long followers(Store db, Rec m) {
        return db.table("follows").stream().filter(f -> f.i("classid") == 2 && f.is("friend", m.s("id"))).count();
    }

    /** The leading number of a value ("399cc" 399, "41/10500" 41), -1 when there is none. */
    static double lead(String v) {
        Matcher x = Pattern.compile("^\\s*(\\d+(\\.\\d+)?)").matcher(v);
        return x.find() ? Double.parseDouble(x.group(1)) : -1;
    }

    /** The filter group of a kind and method, as ChooseMotorOption<Node>; pinpai lists the kind's brands. */
    static Map<String, Object> option(Store db, String kind, String method) {
        if (method.equals("pinpai")) return ok("title", "品牌", "list", of(db, "brands", kind).sorted(Comparator.comparing((Rec b) -> b.s("ppzm")))
                .map(b -> map("name", b.s("title"), "value", b.s("id"))).collect(Collectors.toList()));
        Rec g = group(db, kind, method);
        if (g == null) return fail("没有此筛选条件");
        return ok("title", g.s("title"), "list", options(g).stream().map(o -> map("name", o.s("name"), "value", o.s("value"))).collect(Collectors.toList()));
    }

    private static Rec group(Store db, String kind, String method) {
        return of(db, "motoroptions", kind).filter(g -> g.is("method", method)).findFirst().orElse(null);
    }

    private static List<Rec> options(Rec g) {
        List<Rec> list = new ArrayList<>();
        if (g.get("list") instanceof List) for (Object o : (List<?>) g.get("list")) if (o instanceof Map) {
            Rec x = new Rec();
            ((Map<?, ?>) o).forEach((k, v) -> x.put(String.valueOf(k), v));
            list.add(x);
        }
        return list;
    }

    /** Whether a model has the option of value v of a filter group ("0" or "" = any; an unknown option matches none). */
    static Predicate<Rec> matches(Store db, String kind, String method, String v) {
        if (v.isEmpty() || v.equals("0")) return m -> true;
        if (method.equals("pinpai")) return m -> m.is("ppid", v);
        Rec g = group(db, kind, method);
        Rec o = g == null ? null : options(g).stream().filter(x -> x.is("value", v)).findFirst().orElse(null);
        if (o == null) return m -> false;
        String field = g.s("field");
        if (o.containsKey("eq")) return m -> m.is(field, o.s("eq"));
        return m -> {
            double n = lead(m.s(field));
            return n >= 0 && n >= num(o.s("min")) && n < num(o.s("max"));
        };
    }

    /** The reply page of a list whose page number came in the query's last slot. */
    private static Map<String, Object> listPage(String pageNo, List<?> all) {
        Req r = new Req("GET", "", "");
        r.p.put("page", pageNo);
        return page(r, all);
    }

    /** Brands grouped by their initial (ppzm), as BrandGroup {ppzm, pplist}; rec: only the recommended ones. */
    static List<Map<String, Object>> groups(Store db, String kind, boolean rec) {
        Map<String, List<Object>> g = new TreeMap<>();
        of(db, "brands", kind).filter(b -> !rec || b.i("tuijian") == 1)
                .forEach(b -> g.computeIfAbsent(b.s("ppzm"), k -> new ArrayList<>()).add(brand(b)));
        return g.entrySet().stream().map(e -> map("ppzm", e.getKey(), "pplist", e.getValue())).collect(Collectors.toList());
    }

    /** A brand, or a model, as the app's Brand bean. */
    static Map<String, Object> brand(Rec b) {
        return map("id", b.i("id"), "title", b.s("title"), "photourl", b.s("photourl"), "content", b.s("content"));
    }

    /** A model as the app's Motor2 (brand lists, pickers). */
    static Map<String, Object> motor2(Rec m) {
        return map("id", m.i("id"), "title", m.s("title"), "ppname", m.s("ppname"), "fupinpai", m.s("fupinpai"), "photourl", m.s("photourl"),
                "shuxing", List.of("在售", "待上市", "停售").get(status(m)), "pingjunjia", m.s("pingjunjia"), "salenum", m.i("salenum"),
                "zongjia", m.s("pingjunjia"), "dingjin", "", "productname", m.s("title"));
    }

    /** A model as the app's MotorInfo, with its dealers nationwide and in the city. */
    static Map<String, Object> info(Store db, Rec m, String city) {
        List<Rec> sellers = sellers(db, m).collect(Collectors.toList());
        double stars = db.where("koubei", "proid", m.s("id")).stream().mapToInt(k -> k.i("score")).average().orElse(0) / 2;
        return map("id", m.i("id"), "fupinpai", m.s("fupinpai"), "nianfen", m.s("nianfen"), "banben", m.s("banben"), "title", m.s("title"),
                "chexing", m.s("chexing"), "ppname", m.s("ppname"), "ppid", m.i("ppid"), "pingjunjia", m.i("pingjunjia"), "pailiang", m.s("pailiang"),
                "gangshu", m.s("gangshu"), "lenquefangshi", m.s("lenquefangshi"), "photourl", m.s("photourl"),
                "price", m.s("price").isEmpty() ? m.s("pingjunjia") : m.s("price"), "fsurl", "/UploadFiles/motor/" + m.i("id") + ".html", "360id", m.i("360id") > 0 ? m.i("360id") : -1,
                "ks_photocount", db.where("motorpics", "proid", m.s("id")).size(), "ks_360spurl", m.s("ks_360spurl"),
                "score", num(m.s("score")), "score1", Math.round(stars * 10) / 10.0, "isddc", m.is("kind", "ddc") ? 1 : 0, "qgcount", sellers.size(),
                "dqjxsnum", String.valueOf(sellers.stream().filter(d -> inCity(d, city)).count()));
    }

    /** A model's spec table: its own fields less the stand-in's, with the keys the spec screens also read. */
    static Map<String, Object> spec(Rec m) {
        Map<String, Object> x = new LinkedHashMap<>();
        m.forEach((k, v) -> { if (!INTERNAL.contains(k)) x.put(k, v); });
        x.put("ks_pingjunjia", m.s("pingjunjia"));
        x.put("lengquefangshi", m.s("lenquefangshi"));
        x.put("pailiang", m.s("pailiang").replaceFirst("cc$", "")); // the number: the overview adds "cc"
        x.put("shuxing", status(m) + 1); // a code, as bean.ProductParams reads it: 1 on sale, 2 upcoming, 3 discontinued
        x.putIfAbsent("price", m.s("pingjunjia"));
        return x;
    }

    /** Articles of the model from the request's id, newest first, as MotorNews. */
    private static List<Map<String, Object>> articles(Store db, Req r, Predicate<Rec> which) {
        return db.where("articles", "proid", r.s("id")).stream().filter(a -> a.i("verific") == 1).filter(which).sorted(NEWEST)
                .map(a -> map("id", a.i("id"), "Title", a.s("title"), "title", a.s("title"), "channelid", a.i("channelid"), "addDate", a.s("adddate"),
                        "adddate", a.s("adddate"), "newType", a.s("lanmu"), "photourl", a.s("photourl"), "intro", a.s("intro"), "hits", a.i("hits"),
                        "ks_dianzan", a.i("dianzan"), "changes", 0, "ks_zxlb", 0, "ks_zxlbid", 0, "articlecontent", "", "isread", 0,
                        "plcount", String.valueOf(comments(db, a.i("channelid"), a)), "fsurl", a.s("fsurl")))
                .collect(Collectors.toList());
    }

    private static long comments(Store db, int channelid, Rec c) {
        return db.where("comments", "infoid", c.s("id")).stream().filter(x -> x.i("channelid") == channelid).count();
    }

    /** The dealers selling the model's brand. */
    static Stream<Rec> sellers(Store db, Rec m) {
        return ToolsOps.merchants(db).filter(d -> Arrays.asList(d.s("jypp").split(",")).contains(m.s("ppname")));
    }

    private static final Comparator<Rec> RECOMMENDED = Comparator.comparingInt((Rec d) -> d.i("isvip") + d.i("isrenzheng")).reversed()
            .thenComparingInt(d -> d.i("id"));

    /** In the city named ("杭州市" or "杭州"); any city when none (or 全国) is named. */
    static boolean inCity(Rec d, String city) {
        return city.isEmpty() || city.equals("全国") || !d.s("city").isEmpty() && (d.s("city").startsWith(city) || city.startsWith(d.s("city")));
    }

    private static Map<String, Object> dealer(Rec d, double[] at) {
        Map<String, Object> x = UserOps.merchant(d);
        x.put("juli", ToolsOps.juli(at, d.s("mapmarker")));
        return x;
    }
}
