package stub.backend;

import stub.backend.Store.Rec;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * Start path and home tab: splash ad, version check, banners, the feeds (articles and timeline
 * posts as the app's Timeline), the short-video strip, the followed users, my publications.
 */
final class ContentOps implements Ops {
    private static final Comparator<Rec> NEWEST = Comparator.comparing((Rec c) -> c.s("adddate")).reversed();

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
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
        s.on("lanmu/tuijian?method=xsp", r -> page(r, published(db).filter(c -> c.i("channelid") == 129 && c.i("classid") == 2).sorted(NEWEST)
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
    }

    /** The banners of one position (splash, index, mall), with the keys each of their readers takes. */
    static List<Map<String, Object>> banners(Store db, String position) {
        return db.where("banners", "position", position).stream()
                .map(b -> map("id", b.i("id"), "title", b.s("title"), "photourl", b.s("photourl"), "photourl_", b.s("photourl"),
                        "ks_zxlb", b.i("ks_zxlb"), "ks_zxlbid", b.i("ks_zxlbid"), "articlecontent", b.s("articlecontent"),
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
                "a1", "0", "a2", "", "a3", "", "fsurl", "", "content", c.s("content"), "ks_pingjunjia", m.s("pingjunjia"),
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
