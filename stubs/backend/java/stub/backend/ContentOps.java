/*
 * Registers the home and content operations on the server, each answering from the shared
 * in-memory Store, and adds backend-content.json to the data files it loads. Handlers that need a
 * login check the username and password parameters through s.user. They read or change the
 * articles, posts, comments, likes, favorites and follows tables, and wrap their answers with ok,
 * fail, page or all. The static helpers below join a record with its author, motor and certified
 * car, and count its comments, so the feeds, the detail screens and other Ops classes show the
 * same fields. A like is one record keyed by username, channelid and infoid, where channelid is
 * either a content channel or the word comment or koubei. Lists sort newest first by comparing
 * adddate strings.
 */
package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * Start path and home tab: splash ad, version check, banners, the feeds (articles and timeline
 * posts as the app's Timeline), the short-video strip, the followed users, my publications; likes,
 * comments, favourites, follows and views; a post, a video, an article (for article.html), picture
 * sets, a merchant's photos, owners' reviews (koubei) and topics (backend-content.json).
 */
final class ContentOps implements Ops {
    private static final Comparator<Rec> NEWEST = Comparator.comparing((Rec c) -> c.s("adddate")).reversed();

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.data("backend-content.json");
        s.on("Article/toutiao?action=guodu", r -> all(banners(db, "splash")));
        s.on("Article/toutiao?action=huandeng", r -> all(banners(db, "index")));
        s.on("banben?method=android", r -> {
            Rec v = db.table("versions").stream().max(Comparator.comparingInt(x -> x.i("id"))).orElseThrow();
            return ok("version", v.s("version"), "appurl", v.s("appurl"), "isqz", v.i("isqz"));
        });
        for (String lanmu : List.of("tuijian", "remen", "pingce")) s.on("lanmu/" + lanmu, r -> page(r, feed(db, lanmu, r.s("username"))));
        s.on("lanmu/guanzhu", r -> {
            Rec u = s.user(r);
            return u == null ? fail(LOGIN) : page(r, feed(db, "guanzhu", u.s("username")));
        });
        s.on("lanmu/guanzhu?method=gzuser", r -> {
            Rec me = s.user(r);
            if (me == null) return fail(LOGIN);
            return all(db.where("follows", "username", me.s("username")).stream().filter(f -> f.i("classid") == 1)
                    .map(f -> or(db.first("users", "username", f.s("friend"))))
                    .map(u -> map("userid", u.i("id"), "userface", u.s("userface"), "username", u.s("username"), "realname", u.s("realname"),
                            "groupid", u.i("groupid"), "juli", "", "zuobiao", u.s("zuobiao")))
                    .collect(Collectors.toList()));
        });
        s.on("lanmu/tuijian?method=xsp", r -> page(r, videos(db)
                .map(c -> map("id", c.i("id"), "title", c.s("content"), "photourl", c.s("photourl"), "spurl", c.s("spurl"), "channelid", 129,
                        "dianzan", c.s("dianzan"), "hits", c.s("hits"), "zpxh", "", "a1", "0", "a2", "", "a3", ""))
                .collect(Collectors.toList())));
        s.on("user/wenzhanglist?method=myfabu", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            return page(r, Stream.concat(db.table("articles").stream(), db.table("posts").stream()).filter(c -> c.is("username", u.s("username")))
                    .sorted(NEWEST)
                    .map(c -> map("id", c.i("id"), "infoid", c.i("id"), "channelid", c.i("channelid"), "title", title(c), "adddate", c.s("adddate"),
                            "photourl", c.s("photourl").split("\\|")[0], "classid", c.i("classid"), "spurl", c.s("spurl"), "hits", c.i("hits"),
                            "dianzan", c.i("dianzan"), "comment", comments(db, c), "verific", c.i("verific"), "a1", "0", "a2", "", "a3", ""))
                    .collect(Collectors.toList()));
        });
        interactions(s, db);
        favouritesAndFollows(s, db);
        pages(s, db);
    }

    /** Likes, comments and views of an article or post, by channel and id. */
    private static void interactions(BackendServer s, Store db) {
        s.on("user/dianzan?method=isdianzan", r -> {
            Rec u = s.user(r);
            return u == null ? fail(LOGIN) : ok("isdianzan", liked(db, u, r.s("channelid"), r.s("infoid")) ? 1 : 0);
        });
        for (String m : List.of("add", "del")) s.on("user/dianzan?method=" + m, r -> {
            Rec u = s.user(r), c = content(db, r.i("channelid"), r.i("infoid"));
            if (u == null) return fail(LOGIN);
            if (c == null) return fail("内容不存在");
            boolean add = m.equals("add");
            if (liked(db, u, r.s("channelid"), r.s("infoid")) == add) return fail(add ? "您已经赞过了" : "您还没有赞过");
            if (add) db.add("likes", Rec.of("username", u.s("username"), "channelid", r.i("channelid"), "infoid", r.i("infoid"), "adddate", now()));
            else db.table("likes").removeIf(l -> l.is("username", u.s("username")) && l.is("channelid", r.s("channelid")) && l.is("infoid", r.s("infoid")));
            c.put("dianzan", c.i("dianzan") + (add ? 1 : -1));
            return ok("msg", add ? "点赞成功" : "已取消点赞", "dianzan", c.i("dianzan"));
        });
        s.on("Article/Comment", r -> {
            List<Rec> all = db.where("comments", "infoid", r.s("infoid")).stream().filter(x -> x.is("channelid", r.s("channelid")))
                    .collect(Collectors.toList());
            return page(r, all.stream().sorted(NEWEST).map(x -> comment(db, x, all.indexOf(x) + 1)).collect(Collectors.toList()));
        });
        s.on("Article/Comment?method=WriteSave", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (!r.has("C_Content")) return fail("请输入评论内容");
            if (content(db, r.i("ChannelID"), r.i("InfoID")) == null) return fail("内容不存在");
            db.add("comments", Rec.of("channelid", r.i("ChannelID"), "infoid", r.i("InfoID"), "username", u.s("username"),
                    "content", r.s("C_Content"), "quotecontent", "", "score", 0, "adddate", now()));
            return ok("msg", "评论成功");
        });
        s.on("Article/Comment?method=QuoteSave", r -> {
            Rec u = s.user(r), q = db.first("comments", "id", r.s("quoteId"));
            if (u == null) return fail(LOGIN);
            if (!r.has("quotecontent")) return fail("请输入评论内容");
            if (q == null) return fail("评论不存在");
            Rec qu = or(db.first("users", "username", q.s("username")));
            db.add("comments", Rec.of("channelid", q.i("channelid"), "infoid", q.i("infoid"), "username", u.s("username"),
                    "content", r.s("quotecontent"), "quotecontent", qu.s("realname") + "：" + q.s("content"), "quoteid", q.i("id"), "score", 0,
                    "adddate", now()));
            return ok("msg", "回复成功");
        });
        s.on("Article/Comment?method=zan", r -> {
            Rec u = s.user(r), c = db.first("comments", "id", r.s("Id"));
            if (u == null) return fail(LOGIN);
            if (c == null) return fail("评论不存在");
            if (liked(db, u, "comment", c.s("id"))) return fail("您已经赞过了");
            db.add("likes", Rec.of("username", u.s("username"), "channelid", "comment", "infoid", c.i("id"), "adddate", now()));
            c.put("score", c.i("score") + 1);
            return ok("msg", "点赞成功");
        });
        s.on("Article/gethits", r -> {
            Rec c = content(db, r.i("m"), r.i("infoid"));
            if (c == null) return fail("内容不存在");
            c.put("hits", c.i("hits") + 1);
            return ok("hits", c.i("hits"));
        });
    }

    /**
     * Favourites and follows (collect and follow on the content screens), and deleting one's own
     * article or post (the "me" tab's lists in MineOps read the same tables).
     */
    private static void favouritesAndFollows(BackendServer s, Store db) {
        for (String m : List.of("isshoucang", "add", "del")) s.on("user/shoucang?method=" + m, r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            boolean has = db.table("favorites").stream().anyMatch(f -> f.is("username", u.s("username")) && f.is("channelid", r.s("channelid"))
                    && f.is("infoid", r.s("infoid")));
            if (m.equals("isshoucang")) return ok("isshoucang", has ? 1 : 0);
            if (m.equals("add") == has) return fail(has ? "您已经收藏过了" : "您还没有收藏");
            if (has) db.table("favorites").removeIf(f -> f.is("username", u.s("username")) && f.is("channelid", r.s("channelid"))
                    && f.is("infoid", r.s("infoid")));
            else db.add("favorites", Rec.of("username", u.s("username"), "channelid", r.i("channelid"), "infoid", r.i("infoid"), "adddate", now()));
            return ok("msg", has ? "已取消收藏" : "收藏成功", "isshoucang", has ? 0 : 1);
        });
        for (String m : List.of("isguanzhu", "add", "del")) s.on("user/guanzhu?method=" + m, r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            boolean has = db.table("follows").stream().anyMatch(f -> f.is("username", u.s("username")) && f.is("friend", r.s("friend"))
                    && f.is("classid", r.s("classid")));
            if (m.equals("isguanzhu")) return ok("isguanzhu", has ? 1 : 0);
            if (r.s("classid").equals("1") && db.first("users", "username", r.s("friend")) == null) return fail("用户不存在");
            if (r.s("friend").equals(u.s("username"))) return fail("不能关注自己");
            if (m.equals("add") == has) return fail(has ? "您已经关注过了" : "您还没有关注");
            if (has) db.table("follows").removeIf(f -> f.is("username", u.s("username")) && f.is("friend", r.s("friend"))
                    && f.is("classid", r.s("classid")));
            else db.add("follows", Rec.of("username", u.s("username"), "friend", r.s("friend"), "classid", r.i("classid"), "adddate", now()));
            return ok("msg", has ? "取消关注成功" : "关注成功");
        });
        s.on("user/dongtai?method=del", r -> {
            Rec c = db.first("posts", "id", r.s("id"));
            if (c == null) return fail("动态不存在");
            db.table("posts").remove(c);
            db.table("comments").removeIf(x -> x.is("channelid", 129) && x.is("infoid", c.s("id")));
            return ok("msg", "删除成功");
        });
        s.on("user/addWenzhang?method=del", r -> {
            Rec u = s.user(r), c = db.first("articles", "id", r.s("id"));
            if (u == null) return fail(LOGIN);
            if (c == null || !c.is("username", u.s("username"))) return fail("文章不存在");
            db.table("articles").remove(c);
            return ok("msg", "删除成功");
        });
    }

    /** The content screens: a post (dynamic) or video, an article for article.html, albums, merchant photos, reviews, topics. */
    private static void pages(BackendServer s, Store db) {
        s.on("user/dongtai?method=dtinfo", r -> {
            Rec c = db.first("posts", "id", r.s("dtid"));
            if (c == null || c.i("verific") != 1) return fail("动态不存在或已删除");
            Rec u = or(db.first("users", "username", c.s("username"))), m = or(db.first("motors", "id", c.s("proid")));
            Rec car = or(db.where("certcars", "username", u.s("username")).stream().filter(x -> x.i("ismoren") == 1).findFirst().orElse(null));
            // a video post's photoUrl is its video: the screen plays photourl when its picture is tapped
            boolean video = c.i("classid") == 2;
            return ok("info", List.of(map("id", c.i("id"), "channelid", 129, "title", "", "content", c.s("content"),
                    "photoUrl", video ? c.s("spurl") : c.s("photourl"), "minphotourl", video ? c.s("photourl") : c.s("minphotourl"),
                    "ks_type", c.i("classid") - 1, "username", u.s("username"), "ks_dianzan", c.i("dianzan"), "userid", u.i("id"),
                    "realname", u.s("realname"), "chenghao", u.s("chenghao"), "userface", u.s("userface"), "hits", c.i("hits"),
                    "ks_ppname", m.s("ppname"), "ks_fupinpai", m.s("fupinpai"), "ks_proid", m.s("id"), "ks_prophoto", m.s("photourl"),
                    "adddate", c.s("adddate"), "iscuxiap", c.i("iscuxiao"), "sex", u.s("sex"), "rzproinfo", car.isEmpty() ? "" : car.s("ppname") + " " + car.s("proname"),
                    "rzppname", car.s("ppname"), "rztitle", car.s("proname"), "a1", c.containsKey("a1") ? c.s("a1") : "0", "a2", c.s("a2"),
                    "a3", c.s("a3"), "fsurl", c.s("fsurl"),
                    "plcount", comments(db, c), "ks_pingjunjia", m.s("pingjunjia"), "ks_score", m.s("score"), "ks_address", c.s("quxian"),
                    "province", c.s("province"), "city", c.s("city"))));
        });
        s.on("user/dongtai", r -> {
            Rec c = db.first("posts", "id", r.s("dtid"));
            if (c == null || c.i("classid") != 2 || c.i("verific") != 1) return fail("视频不存在或已删除");
            return ok("info", List.of(video(db, c, videos(db).collect(Collectors.toList()), true)));
        });
        // article.html: the article with its author, counters and the viewer's like; a view counts as a hit
        s.on("Article/content", r -> {
            Rec c = content(db, r.i("channel"), r.i("id"));
            if (c == null || c.i("channelid") == 129) return fail("文章不存在");
            c.put("hits", c.i("hits") + 1);
            Rec u = or(db.first("users", "username", c.s("username"))), viewer = s.user(r);
            List<String> images = new ArrayList<>();
            Matcher img = Pattern.compile("<img[^>]*src=\"([^\"]+)\"").matcher(c.s("content"));
            while (img.find()) images.add(img.group(1));
            return ok("id", c.i("id"), "channelid", c.i("channelid"), "title", c.s("title"), "intro", c.s("intro"), "photourl", c.s("photourl"),
                    "articlecontent", c.s("content"), "adddate", c.s("adddate"), "hits", c.i("hits"), "dianzan", c.i("dianzan"),
                    "num", comments(db, c), "inputer", u.s("username"), "userid", u.i("id"), "author", u.s("realname"),
                    "userface", u.s("userface"), "url", c.s("fsurl"), "images", images,
                    "isdianzan", viewer != null && liked(db, viewer, c.s("channelid"), c.s("id")) ? 1 : 0);
        });
        s.on("tupian/show", r -> {
            Rec a = db.first("albums", "id", r.s("tcid"));
            if (a == null) return fail("图集不存在");
            Rec m = or(db.first("motors", "id", a.s("productid"))), u = or(db.first("users", "username", a.s("username")));
            List<?> pics = (List<?>) a.get("pics");
            return ok("info", List.of(map("id", a.i("id"), "title", a.s("title"), "photourl", a.s("photourl"),
                    "picurls", picurls(a),
                    "content", a.s("content"), "ppid", m.i("ppid"), "ppname", m.s("ppname"), "productid", m.i("id"), "productname", m.s("title"),
                    "jiage", m.s("pingjunjia"), "score", m.i("score"), "cxphotourl", a.s("cxphotourl"), "hits", a.i("hits"), "piccount", pics.size(),
                    "dianzan", a.i("dianzan"), "userid", u.i("id"), "username", u.s("username"), "realname", u.s("realname"),
                    "userface", u.s("userface"), "chenghao", u.s("chenghao"), "fsurl", a.s("fsurl"))));
        });
        for (String m : List.of("getdianpu", "getweixiu")) s.on("user/dealer/enterprise?method=" + m, r -> {
            Rec u = db.first("users", "username", r.s("username"));
            if (u == null || u.i("groupid") != 3) return fail("商家不存在");
            return ok("url", u.s(m.substring(3)));
        });
        koubei(s, db);
        zhuanti(s, db);
    }

    /** Owner reviews (koubei) of the models: the list, one review, its likes (once a user). */
    private static void koubei(BackendServer s, Store db) {
        s.on("lanmu/koubei", r -> page(r, db.table("koubei").stream().sorted(NEWEST).map(k -> {
            Rec u = or(db.first("users", "username", k.s("username"))), m = or(db.first("motors", "id", k.s("proid")));
            return map("id", k.i("id"), "username", u.s("username"), "content", k.s("content"), "pkphotourl", k.s("pkphotourl"), "adddate", k.s("adddate"),
                    "support", k.s("support"), "role", u.i("groupid"), "productid", m.i("id"), "productname", m.s("title"),
                    "photourl", m.s("photourl"), "userid", u.i("id"), "realname", u.s("realname"), "userface", u.s("userface"),
                    "chenghao", u.s("chenghao"), "tftcont", k.s("tftcont"), "fftcont", k.s("fftcont"), "xzcont", k.s("xzcont"),
                    "score", k.i("score"), "motor_score", m.s("score"), "jiage", k.s("jiage"));
        }).collect(Collectors.toList())));
        s.on("motor/koubei?method=showkoubei", r -> {
            Rec k = db.first("koubei", "id", r.s("id"));
            if (k == null) return fail("口碑不存在");
            Rec u = or(db.first("users", "username", k.s("username"))), m = or(db.first("motors", "id", k.s("proid")));
            return ok("support", k.s("support"), "TFTcont", k.s("tftcont"), "FFTcont", k.s("fftcont"), "XZcont", k.s("xzcont"),
                    "Content", k.s("content"), "Score", k.i("score"), "Adddate", k.s("adddate"), "KS_fupinpai", m.s("fupinpai"),
                    "KS_pingjunjia", m.s("pingjunjia"), "Title", m.s("title"), "ks_ppname", m.s("ppname"), "proid", m.s("id"),
                    "prophotourl", m.s("photourl"), "userFace", u.s("userface"), "userName", u.s("realname"), "userid", u.s("id"),
                    "KS_Score", m.s("score"), "KS_Score1", k.s("motorscore").isEmpty() ? "0" : k.s("motorscore"), "photourl", k.s("photourl"));
        });
        s.on("motor/koubei?method=issupport", r -> {
            Rec k = db.first("koubei", "id", r.s("id"));
            if (k == null) return fail("口碑不存在");
            return ok("isdianzan", liked(db, or(db.first("users", "username", r.s("username"))), "koubei", k.s("id")) ? 1 : 0);
        });
        s.on("motor/koubei?method=support", r -> {
            Rec k = db.first("koubei", "id", r.s("id")), u = db.first("users", "username", r.s("username"));
            if (u == null) return fail(LOGIN);
            if (k == null) return fail("口碑不存在");
            if (liked(db, u, "koubei", k.s("id"))) return fail("您已经赞过了");
            db.add("likes", Rec.of("username", u.s("username"), "channelid", "koubei", "infoid", k.i("id"), "adddate", now()));
            k.put("support", k.i("support") + 1);
            return ok("msg", "点赞成功", "support", k.i("support"));
        });
    }

    /** Topics (zhuanti): the list, and each topic's related items, videos, picture sets and articles. */
    private static void zhuanti(BackendServer s, Store db) {
        s.on("lanmu/zhuanti", r -> page(r, db.table("subjects").stream().sorted(NEWEST)
                .map(z -> map("specialid", z.i("id"), "specialname", z.s("title"), "fengmian", z.s("photourl"), "specialnote", z.s("intro"),
                        "adddate", z.s("adddate"), "hits", z.i("hits"), "dianzan", z.i("dianzan"), "comment", db.where("comments", "infoid", z.s("id"))
                        .stream().filter(c -> c.is("channelid", 9999)).count(), "changes", 1, "zxlb", 0,
                        "zxlbid", z.i("id"), "zxlj", ""))
                .collect(Collectors.toList())));
        for (String m : List.of("tuijian", "shiping", "tuce", "wenzhang")) s.on("lanmu/zhuanti?method=" + m, r -> {
            Rec z = db.first("subjects", "id", r.s("id"));
            if (z == null) return fail("专题不存在");
            Stream<Map<String, Object>> items;
            if (m.equals("shiping")) items = ids(z, "videos").map(id -> db.first("posts", "id", id)).filter(c -> c != null)
                    .map(c -> relate(c.i("id"), c.s("content"), c.s("photourl"), c.s("adddate"), c.s("content"), c.s("spurl"), "", 0, 0));
            else if (m.equals("tuce")) items = ids(z, "albums").map(id -> db.first("albums", "id", id)).filter(a -> a != null)
                    .map(a -> relate(a.i("id"), a.s("title"), a.s("photourl"), a.s("adddate"), a.s("content"), "", picurls(a), 2, a.i("id")));
            else items = ids(z, "articles").map(id -> db.first("articles", "id", id)).filter(c -> c != null && c.i("verific") == 1)
                    .sorted(m.equals("wenzhang") ? NEWEST : Comparator.comparingInt((Rec c) -> c.i("hits")).reversed())
                    .map(c -> relate(c.i("id"), c.s("title"), c.s("photourl"), c.s("adddate"), c.s("intro"), "", "", 1, c.i("id")));
            return all(items.collect(Collectors.toList()));
        });
    }

    /** A topic item as the detail screen's Relate; zxlb/zxlbid route it as a banner (openPage). */
    private static Map<String, Object> relate(int id, String title, String photourl, String adddate, String intro, String spdz, String picurls,
                                              int zxlb, int zxlbid) {
        return map("id", id, "title", title, "photourl", photourl, "adddate", adddate, "spdz", spdz, "picurls", picurls, "intro", intro,
                "changes", 1, "zxlb", zxlb, "zxlbid", zxlbid, "zxlj", "");
    }

    /** An album's pictures as the app's picurls: "|url|text||||url|text". */
    private static String picurls(Rec album) {
        return "|" + ((List<?>) album.get("pics")).stream().map(p -> ((Map<?, ?>) p).get("url") + "|" + ((Map<?, ?>) p).get("text"))
                .collect(Collectors.joining("||||"));
    }

    private static Stream<String> ids(Rec r, String key) {
        return ((List<?>) r.getOrDefault(key, List.of())).stream().map(x -> Rec.of("v", x).s("v"));
    }

    /** An article (channel 1, 7, 130, 126), a post (channel 129) or a crowdfunding project (channel 123). */
    static Rec content(Store db, int channelid, int id) {
        return db.first(channelid == 129 ? "posts" : channelid == 123 ? "crowdfundings" : "articles", "id", id);
    }

    static boolean liked(Store db, Rec u, String channelid, String infoid) {
        return db.table("likes").stream().anyMatch(l -> l.is("username", u.s("username")) && l.is("channelid", channelid) && l.is("infoid", infoid));
    }

    /** A comment as the app's Comment: its writer, floor (1 = first written) and the text it quotes. */
    static Map<String, Object> comment(Store db, Rec c, int floor) {
        Rec u = or(db.first("users", "username", c.s("username")));
        return map("id", c.i("id"), "flr", floor, "content", c.s("content"), "quotecontent", c.s("quotecontent"), "score", c.s("score"),
                "adddate", c.s("adddate"), "facestr", u.s("userface"), "userid", u.i("id"), "username", u.s("username"), "realname", u.s("realname"));
    }

    /** A video post as the player (VideoPlayerActivity) reads it, with the ids of the videos before and after it in videos (preid 0 for the first; nextid 0 for the last unless loop). */
    static Map<String, Object> video(Store db, Rec c, List<Rec> videos, boolean loop) {
        int i = videos.indexOf(c);
        Rec u = or(db.first("users", "username", c.s("username")));
        return map("id", c.i("id"), "channelid", 129, "content", c.s("content"), "spdz", c.s("spurl"), "spurl", c.s("spurl"),
                "adddate", c.s("adddate"), "hits", c.s("hits"), "sid", c.s("sid"), "dianzan", c.s("dianzan"), "plcount", String.valueOf(comments(db, c)),
                "userid", u.i("id"), "realname", u.s("realname"), "userface", u.s("userface"), "photourl", c.s("photourl"),
                "username", u.s("username"), "preid", i > 0 ? videos.get(i - 1).i("id") : 0,
                "nextid", loop || i + 1 < videos.size() ? videos.get((i + 1) % videos.size()).i("id") : 0, "fsurl", c.s("fsurl"));
    }

    /** Published video posts, newest first: the order the short-video player pages through. */
    static Stream<Rec> videos(Store db) {
        return published(db).filter(c -> c.i("channelid") == 129 && c.i("classid") == 2).sorted(NEWEST);
    }

    /** The banners of one position (splash, index, mall), with the keys each of their readers takes. */
    static List<Map<String, Object>> banners(Store db, String position) {
        return db.where("banners", "position", position).stream()
                .map(b -> map("id", b.i("id"), "title", b.s("title"), "photourl", b.s("photourl"), "photourl_", b.s("photourl"),
                        "ks_zxlb", b.containsKey("ks_zxlb") ? b.i("ks_zxlb") : null, "ks_zxlbid", b.i("ks_zxlbid"), "articlecontent", b.s("articlecontent"),
                        "changes", b.i("changes"), "Changes", b.i("changes")))
                .collect(Collectors.toList());
    }

    /** Published articles (channel 1, 7, 130) and timeline posts (channel 129). */
    static Stream<Rec> published(Store db) {
        return Stream.concat(db.table("articles").stream(), db.table("posts").stream()).filter(c -> c.i("verific") == 1);
    }

    /** tuijian: everything, newest first; remen: posts by views; pingce: reviews; guanzhu: by the users the viewer follows. */
    static List<Map<String, Object>> feed(Store db, String lanmu, String viewer) {
        Stream<Rec> items = published(db);
        switch (lanmu) {
            case "remen":
                items = items.filter(c -> c.i("channelid") == 129).sorted(Comparator.comparingInt((Rec c) -> c.i("hits")).reversed());
                break;
            case "pingce":
                items = items.filter(c -> c.is("lanmu", "pingce")).sorted(NEWEST);
                break;
            case "guanzhu":
                items = items.filter(c -> follows(db, viewer, c.s("username"))).sorted(NEWEST);
                break;
            default:
                items = items.sorted(NEWEST);
        }
        return items.map(c -> timeline(db, c, viewer)).collect(Collectors.toList());
    }

    /** An article or post as the app's Timeline, joined with its author, motor and comment count. */
    static Map<String, Object> timeline(Store db, Rec c, String viewer) {
        Rec u = or(db.first("users", "username", c.s("username"))), m = or(db.first("motors", "id", c.s("proid")));
        Rec car = or(db.where("certcars", "username", u.s("username")).stream().filter(x -> x.i("ismoren") == 1).findFirst().orElse(null));
        boolean post = c.i("channelid") == 129;
        return map("id", c.i("id"), "infoid", c.i("id"), "channelid", c.i("channelid"), "title", title(c), "intro", c.s(post ? "content" : "intro"),
                "photourl", c.s("photourl"), "minphotourl", c.s("minphotourl"), "classid", c.i("classid"), "inputer", u.s("username"),
                "dianzan", c.i("dianzan"), "userid", u.i("id"), "realname", u.s("realname"), "username", u.s("username"),
                "chenghao", u.s("chenghao"), "userface", u.s("userface"), "hits", c.i("hits"), "ppname", m.s("ppname"),
                "productname", m.s("title"), "ppid", m.s("ppid"), "productid", m.s("id"), "picurls", c.s("picurls"),
                "productpic", m.s("photourl"), "isguanzhu", follows(db, viewer, u.s("username")) ? 1 : 0, "adddate", c.s("adddate"),
                "iscuxiao", c.i("iscuxiao"), "sex", u.s("sex"), "rzproinfo", car.isEmpty() ? "" : car.s("ppname") + " " + car.s("proname"),
                "a1", c.containsKey("a1") ? c.s("a1") : "0", "a2", c.s("a2"), "a3", c.s("a3"), "fsurl", c.s("fsurl"), "content", c.s("content"),
                "ks_pingjunjia", m.s("pingjunjia"),
                "ks_score", m.s("score"), "ks_proid", m.i("id"), "plcount", comments(db, c));
    }

    static String title(Rec c) { return c.s(c.i("channelid") == 129 ? "content" : "title"); }

    static int comments(Store db, Rec c) {
        return (int) db.where("comments", "infoid", c.s("id")).stream().filter(x -> x.is("channelid", c.s("channelid"))).count();
    }

    /** Whether who follows the user named target. */
    static boolean follows(Store db, String who, String target) {
        return db.table("follows").stream().anyMatch(f -> f.is("username", who) && f.i("classid") == 1 && f.is("friend", target));
    }
}
