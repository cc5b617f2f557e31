package stub.backend;

import stub.backend.Store.Rec;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import static stub.backend.BackendServer.*;

/**
 * Release panel and riding: timeline posts (pictures, video) and users' articles, written into the
 * posts and articles tables the feeds and "my releases" read; the video-upload signature; rides
 * and the riding leaderboard (rides: username, ks_qxlc km, ks_xhsj minutes, speeds, photourl,
 * starttime/endtime in epoch seconds, or daysago in the sample records).
 */
final class ReleaseOps implements Ops {
    private static final String VOD_SECRET = "x5-stand-in-vod-secret";

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.data("backend-release.json");
        s.on("user/dongtai?method=save", r -> savePost(s, r, null));
        s.on("user/dongtai?method=edit", r -> {
            Rec u = s.user(r);
            Rec post = db.first("posts", "id", r.s("id"));
            if (u == null) return fail(LOGIN);
            return post == null || !post.is("username", u.s("username")) ? fail("动态不存在") : savePost(s, r, post);
        });
        s.on("user/dongtai?method=getproinfo", r -> {
            Rec last = db.where("posts", "username", r.s("username")).stream().filter(p -> !p.s("proid").isEmpty())
                    .max(Comparator.comparing((Rec p) -> p.s("adddate"))).orElse(null);
            Rec m = last == null ? null : db.first("motors", "id", last.s("proid"));
            if (m == null) return fail("没有发布过车型");
            return ok("info", List.of(map("ppid", m.s("ppid"), "ppname", m.s("ppname"), "proid", m.s("id"), "productname", m.s("title"),
                    "province", last.s("province"), "city", last.s("city"), "quxian", last.s("quxian"), "address", last.s("address"),
                    "ks_mapmarker", last.s("mapmarker"))));
        });
        s.on("user/dongtai?method=getdtinfo", r -> {
            Rec p = db.first("posts", "id", r.s("dtid"));
            if (p == null) return fail("动态不存在");
            Rec m = or(db.first("motors", "id", p.s("proid")));
            return ok("info", List.of(map("id", p.i("id"), "content", p.s("content"), "protitle", m.s("title"), "ks_address", p.s("address"),
                    "photoUrl", p.s("photourl"), "minphotourl", p.s("minphotourl"), "ks_spurl", p.s("spurl"), "ks_proid", p.s("proid"),
                    "province", p.s("province"), "city", p.s("city"), "quxian", p.s("quxian"), "ks_mapmarker", p.s("mapmarker"))));
        });
        s.on("appising.ashx", r -> ok("signature", signature()));
        s.on("user/addWenzhang?method=add", r -> saveArticle(s, r, null));
        s.on("user/addWenzhang?method=edit", r -> {
            Rec u = s.user(r);
            Rec a = db.first("articles", "id", r.s("id"));
            if (u == null) return fail(LOGIN);
            return a == null || !a.is("username", u.s("username")) ? fail("文章不存在") : saveArticle(s, r, a);
        });
        s.on("user/addWenzhang?method=detail", r -> {
            Rec u = s.user(r);
            Rec a = db.first("articles", "id", r.s("id"));
            if (u == null) return fail(LOGIN);
            if (a == null || !a.is("username", u.s("username"))) return fail("文章不存在");
            Rec m = or(db.first("motors", "id", a.s("proid")));
            return ok("title", a.s("title"), "address", a.s("address"), "ppname", m.s("ppname"), "productname", m.s("title"),
                    "productid", a.s("proid"), "ppid", a.s("ppid"), "sheng", a.s("province"), "chengshi", a.s("city"), "diqu", a.s("quxian"),
                    "zuobiao", a.s("zuobiao"), "picurls", a.s("picurls"));
        });
        s.on("user/qixing", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec ride = Rec.of("username", u.s("username"), "adddate", now());
            for (String k : List.of("entityName", "ks_qxlc", "ks_xhsj", "ks_zgsd", "ks_jscs", "ks_pjss", "ks_zghb", "photourl", "starttime", "endtime", "serviceid"))
                ride.put(k, r.s(k));
            db.add("rides", ride);
            return ok("msg", "保存成功", "id", ride.i("id"));
        });
        // the leaderboards: getqxb (everyone) takes lb 1 (the release panel) or 2 for this week, 3 this month, else all
        // time; getgzqxb (the user and those they follow) 1 this week, 2 this month, else all time
        s.on("user/qixing?method=getqxb", r -> page(r, ranking(db, r.i("lb") <= 2 ? 7 : r.i("lb") == 3 ? 30 : 0, null)));
        s.on("user/qixing?method=getgzqxb", r -> {
            List<String> who = db.where("follows", "username", r.s("username")).stream().filter(f -> f.i("classid") == 1)
                    .map(f -> f.s("friend")).collect(Collectors.toCollection(ArrayList::new));
            who.add(r.s("username"));
            return page(r, ranking(db, r.i("lb") <= 1 ? 7 : r.i("lb") == 2 ? 30 : 0, who));
        });
    }

    /** A timeline post (type 0 pictures, 1 video) created, or the given one edited, from the request. */
    private static Object savePost(BackendServer s, Req r, Rec post) {
        Rec u = s.user(r);
        if (u == null) return fail(LOGIN);
        if (!r.has("content") && !r.has("Photourl") && !r.has("spurl")) return fail("请输入动态内容或添加图片");
        Rec p = post != null ? post : Rec.of("channelid", 129L, "username", u.s("username"), "hits", 0L, "dianzan", 0L, "adddate", now());
        p.put("classid", r.i("type") + 1L);
        p.put("content", r.s("content"));
        p.put("photourl", r.s("Photourl"));
        p.put("minphotourl", r.has("minphotourl") ? r.s("minphotourl") : r.s("Photourl"));
        p.put("spurl", r.s("spurl"));
        p.put("verific", (long) r.i("verific"));
        for (String[] k : new String[][]{{"ks_proid", "proid"}, {"ks_ppid", "ppid"}, {"Province", "province"}, {"City", "city"},
                {"quxian", "quxian"}, {"address", "address"}, {"KS_MapMarker", "mapmarker"}}) p.put(k[1], r.s(k[0]));
        if (post == null) s.store.add("posts", p);
        return ok("msg", r.i("verific") == 1 ? "发布成功" : "保存成功", "id", p.i("id"));
    }

    /**
     * A user's article (channel 130) created, or the given one edited: picurls holds the paragraphs
     * ("title|large image|small image|text", joined by "|||"; "[title]"/"[msg]" mark an empty title/text),
     * from which the article's HTML, intro and picture are made.
     */
    private static Object saveArticle(BackendServer s, Req r, Rec article) {
        Rec u = s.user(r);
        if (u == null) return fail(LOGIN);
        StringBuilder html = new StringBuilder();
        String intro = "", photo = "";
        for (String paragraph : r.s("picurls").split("\\|\\|\\|")) {
            String[] f = (paragraph + "| | | ").split("\\|", -1);
            String title = f[0].replace("[title]", "").trim(), text = f[3].replace("[msg]", "").trim();
            if (!title.isEmpty()) html.append("<h3>").append(title).append("</h3>");
            if (!f[1].trim().isEmpty()) html.append("<p><img src=\"").append(f[1].trim()).append("\"/></p>");
            if (!text.isEmpty()) html.append("<p>").append(text).append("</p>");
            if (intro.isEmpty()) intro = text.replaceAll("<[^>]*>", " ").trim();
            if (photo.isEmpty()) photo = f[2].trim().isEmpty() ? f[1].trim() : f[2].trim();
        }
        if (html.length() == 0) return fail("请添加文章内容");
        Rec a = article != null ? article : Rec.of("channelid", 130L, "classid", 1L, "username", u.s("username"), "hits", 0L, "dianzan", 0L, "adddate", now());
        a.put("title", r.s("title"));
        a.put("intro", intro);
        a.put("photourl", photo);
        a.put("content", html.toString());
        a.put("picurls", r.s("picurls"));
        a.put("verific", (long) r.i("verific"));
        for (String[] k : new String[][]{{"productid", "proid"}, {"ppid", "ppid"}, {"sheng", "province"}, {"chengshi", "city"},
                {"diqu", "quxian"}, {"address", "address"}, {"zuobiao", "zuobiao"}}) a.put(k[1], r.s(k[0]));
        if (article == null) s.store.add("articles", a);
        return ok("msg", r.i("verific") == 1 ? "发布成功" : "保存成功", "id", a.i("id"));
    }

    /**
     * The riders of the last `days` days (0: all time), limited to the named users when `who` is
     * given, by distance ridden, farthest first.
     */
    private static List<Map<String, Object>> ranking(Store db, int days, List<String> who) {
        long now = System.currentTimeMillis() / 1000, from = days == 0 ? Long.MIN_VALUE : now - days * 86400L;
        Map<String, Double> km = db.table("rides").stream()
                .filter(x -> (who == null || who.contains(x.s("username"))) && end(x, now) >= from)
                .collect(Collectors.groupingBy(x -> x.s("username"), Collectors.summingDouble(x -> num(x.s("ks_qxlc")))));
        return km.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed())
                .map(e -> {
                    Rec u = or(db.first("users", "username", e.getKey()));
                    return map("username", e.getKey(), "userface", u.s("userface"), "realname", u.s("realname"), "province", u.s("province"),
                            "city", u.s("city"), "quxian", u.s("quxian"), "zlc", String.format("%.2f", e.getValue()));
                })
                .collect(Collectors.toList());
    }

    /** When a ride ended, in epoch seconds (sample records give daysago instead). */
    private static long end(Rec ride, long now) {
        return !ride.s("endtime").isEmpty() ? (long) num(ride.s("endtime")) : now - (long) (num(ride.s("daysago")) * 86400);
    }

    /** A video-cloud upload signature: base64 of HMAC-SHA1(secret, original) followed by the original text. */
    private static String signature() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String original = "secretId=x5-stand-in&currentTimeStamp=" + now + "&expireTime=" + (now + 86400) + "&random=" + ThreadLocalRandom.current().nextInt(1 << 30);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(VOD_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] sig = mac.doFinal(original.getBytes(StandardCharsets.UTF_8)), text = original.getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[sig.length + text.length];
        System.arraycopy(sig, 0, all, 0, sig.length);
        System.arraycopy(text, 0, all, sig.length, text.length);
        return Base64.getEncoder().encodeToString(all);
    }
}
