package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * Merchant centre: the merchant's profile, licence, shop/repair/head images and Alipay QR (kept on
 * the merchant's users row, which the shop reads), the ranking refresh, sales orders seen from the
 * seller side (ship, edit price), buyers' evaluations and replies, goods (list, shelve, publish,
 * edit, colours and attributes), price-enquiry leads, promotions (articles with iscuxiao 1), brand
 * authorisations and income statistics.
 */
final class MerchantOps implements Ops {
    /** Release categories (values of assets/release.json) and the names the goods list shows. */
    static final Map<String, String> CATEGORIES = Map.of("motor", "摩托整车", "diandongche", "电动车", "toukui", "头盔", "qixingfu", "骑行服",
            "peijian", "配件", "gaizhuang", "改装件", "zhoubian", "周边");
    /** Sub-categories and the mall list they belong to. */
    static final Map<String, String> MALL_OF = Map.of("toukui", "zhuangbei", "qixingfu", "zhuangbei");
    /** Order tabs of the sales orders screen (searchtype) and the order states they list. */
    static final Map<String, String> TABS = Map.of("5", "unpaid", "7", "paid", "8", "shipped", "12", "received", "16", "refund");
    static final Map<String, String> STATES = Map.of("unpaid", "待付款", "paid", "待发货", "shipped", "已发货", "received", "已收货", "refund", "退款中");
    /** Profile parameters of enterprisesave and the users fields that keep them. */
    static final String[][] PROFILE = {{"CompanyName", "companyname"}, {"Province", "province"}, {"City", "city"}, {"quxian", "quxian"},
            {"Address", "address"}, {"MapMarker", "mapmarker"}, {"ContactMan", "contactman"}, {"Telphone", "telphone"},
            {"BankAccount", "bankaccount"}, {"Intro", "intro"}, {"qq", "qq"}, {"alipayurl", "alipayurl"}};
    /** The accessory parameter each category's release form offers (release.json options), answered from paramoptions. */
    static final Map<String, String> PARAM_OPTIONS = Map.of("toukui", "kuanshi", "qixingfu", "chima");
    /** Parameters of an accessory (Product3) kept on the product. */
    static final List<String> PARAMS = List.of("waiguanzaoxing", "kuanshi", "renqun", "chima", "caizhi", "KS_shiyongrenshu", "gongneng",
            "shiyongbuwei", "hujufenlei", "shiyongjijie", "fenlei", "xiuchang", "xiechima", "zhonglei");

    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.data("backend-merchant.json");

        // profile and licence
        s.on("user/enterprise?method=enterpriseinfo", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            return ok("msg", u.s("companyname").isEmpty() ? "暂无商家资料!" : "", "CompanyName", u.s("companyname"), "Province", u.s("province"),
                    "City", u.s("city"), "quxian", u.s("quxian"), "Address", u.s("address"), "MapMarker", u.s("mapmarker"),
                    "ContactMan", u.s("contactman"), "Telphone", u.s("telphone"), "BankAccount", u.s("bankaccount"), "mobile", u.s("mobile"),
                    "Intro", u.s("intro"), "qq", u.s("qq"), "PhotoUrl", u.s("licence"), "KS_isJYDB", u.s("licenceok"), "remark", u.s("remark"),
                    "companyface", u.s("companyface"), "alipayurl", u.s("alipayurl"));
        });
        s.on("user/enterprise?method=enterprisesave", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            for (String[] f : PROFILE) if (r.p.containsKey(f[0])) u.put(f[1], r.s(f[0]));
            String photo = r.s("PhotoUrl").replace(url(), ""); // kept relative, as answers make it absolute
            boolean licence = !photo.isEmpty() && !photo.equals(u.s("licence"));
            if (licence) { // a new licence waits for review
                u.put("licence", photo);
                u.put("licenceok", "0");
                u.put("remark", "");
            }
            return ok("msg", licence ? "资料已提交，请等待审核" : "保存成功");
        });
        for (String kind : List.of("dianpu", "weixiu")) {
            s.on("user/enterprise?method=get" + kind, r -> {
                Rec u = s.user(r);
                return u == null ? fail(LOGIN) : ok("url", u.s(kind));
            });
            s.on("user/enterprise?method=" + kind, r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                u.put(kind, r.s("url"));
                return ok("msg", "图片保存成功");
            });
        }
        s.on("user/enterprise?method=savecompanyface", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (!r.has("companyface")) return fail("请选择门头照片");
            u.put("companyface", r.s("companyface"));
            return ok("msg", "门头照片已更新", "companyface", u.s("companyface"));
        });

        // the dealer ranking: VIP merchants, by the last refresh, newest first
        s.on("user/enterprise?method=refreshdate", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (u.i("isvip") != 1) return fail("升级为VIP商家后才能刷新排名");
            u.put("refreshdate", now());
            List<Rec> ranking = db.table("users").stream().filter(m -> m.i("groupid") == 3)
                    .sorted(Comparator.comparingInt((Rec m) -> m.i("isvip")).reversed().thenComparing(m -> m.s("refreshdate"), Comparator.reverseOrder()))
                    .collect(Collectors.toList());
            return ok("msg", "刷新成功，您的店铺排在第" + (ranking.indexOf(u) + 1) + "位");
        });

        // sales orders
        s.on("user/managerorder", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            String state = TABS.get(r.s("searchtype")), key = r.s("keyword");
            return page(r, sold(db, u).filter(o -> state == null || o.is("state", state))
                    .filter(o -> key.isEmpty() || o.s(r.i("Field") == 1 ? "orderid" : "contactman").contains(key))
                    .sorted(Comparator.comparing((Rec o) -> o.s("inputtime")).reversed()).map(o -> order(db, o)).collect(Collectors.toList()));
        });
        s.on("user/managerorder?method=showorder", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec o = sold(db, u).filter(x -> x.is("orderid", r.s("orderid"))).findFirst().orElse(null);
            if (o == null) return fail("订单不存在");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<?, ?> i : items(o)) {
                double price = num(String.valueOf(i.get("price")));
                int n = (int) num(String.valueOf(i.get("amount")));
                items.add(map("proid", (int) num(String.valueOf(i.get("proid"))), "title", i.get("productname"), "photourl", i.get("photourl"),
                        "attributecart", i.get("attributecart"), "amount", n, "realprice", (int) price, "totalprice", (int) (price * n),
                        "dingjin", or(db.first("products", "id", String.valueOf(i.get("proid")))).s("dingjin"), "yingfujine", o.s("money"),
                        "remark", o.s("remark"), "inputer", u.s("username")));
            }
            return ok("id", o.i("id"), "orderid", o.s("orderid"), "orderStatus", STATES.getOrDefault(o.s("state"), ""), "contactman", o.s("contactman"),
                    "mobile", o.s("mobile"), "phone", o.s("mobile"), "shouhuodizhi", String.join(" ", o.s("province"), o.s("city"), o.s("quxian"), o.s("address")).trim(),
                    "inputtime", o.s("inputtime"), "yingfujine", o.s("money"), "yifukuan", o.s("paydate").isEmpty() ? "0" : o.s("money"),
                    "expresscompany", o.s("expresscompany"), "expressnumber", o.s("expressnumber"), "deliverdate", o.s("deliverdate"),
                    "handlername", o.s("handlername"), "ExpressRemark", o.s("expressremark"), "remark", o.s("remark"), "list", items,
                    "totalnum", items.size());
        });
        s.on("user/managerorder?method=getdelivery", r -> all(db.table("expresses").stream().map(e -> map("typename", e.s("typename")))
                .collect(Collectors.toList())));
        s.on("user/managerorder?method=dodelivergoods", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec o = sold(db, u).filter(x -> x.is("id", r.s("id"))).findFirst().orElse(null);
            if (o == null) return fail("订单不存在");
            if (!o.is("state", "paid")) return fail("该订单不是待发货订单");
            o.putAll(Rec.of("state", "shipped", "deliverdate", r.s("DeliverDate"), "expresscompany", r.s("ExpressCompany"),
                    "expressnumber", r.s("ExpressNumber"), "handlername", r.s("HandlerName"), "expressremark", r.s("Remark")));
            return ok("msg", "发货成功");
        });
        s.on("user/EditOrder?method=save", r -> { // price = <itemid>|<new unit price>
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec o = sold(db, u).filter(x -> x.is("orderid", r.s("orderid"))).findFirst().orElse(null);
            if (o == null) return fail("订单不存在");
            if (!o.is("state", "unpaid")) return fail("只能修改待付款订单的价格");
            String[] p = r.s("price").split("\\|");
            List<Map<String, Object>> items = items(o);
            int item = p.length == 2 ? (int) num(p[0]) : 0;
            if (item < 1 || item > items.size() || num(p[1]) <= 0) return fail("价格不正确");
            items.get(item - 1).put("price", money(num(p[1])));
            double total = 0, due = 0;
            for (Map<String, Object> i : items) {
                double price = num(String.valueOf(i.get("price"))), n = num(String.valueOf(i.get("amount")));
                double deposit = num(or(db.first("products", "id", String.valueOf(i.get("proid")))).s("dingjin"));
                total += price * n;
                due += (deposit > 0 ? deposit : price) * n;
            }
            o.put("zongji", money(total));
            o.put("money", money(due));
            return ok("msg", "价格修改成功");
        });

        // buyers' evaluations of the merchant's products (comments of channel 120), and replies
        s.on("user/ordermessage", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            String key = r.s("key");
            return page(r, evaluations(db, u).filter(e -> r.s("type").isEmpty() || level(e) == r.i("type")).filter(e -> key.isEmpty()
                            || e.s("content").contains(key) || buyer(db, e).contains(key) || product(db, e).s("title").contains(key))
                    .sorted(Comparator.comparing((Rec e) -> e.s("adddate")).reversed())
                    .map(e -> map("id", e.i("id"), "userid", or(db.first("users", "username", e.s("username"))).i("id"), "realname", buyer(db, e),
                            "userface", or(db.first("users", "username", e.s("username"))).s("userface"), "adddate", e.s("adddate"),
                            "content", e.s("content"), "imglist", e.s("imglist").replace(",", "|"), "replytime", e.s("replytime"),
                            "hfstate_", e.s("quotecontent").isEmpty() ? 0 : 1))
                    .collect(Collectors.toList()));
        });
        s.on("user/ordermessage?method=look", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec e = evaluations(db, u).filter(x -> x.is("id", r.s("id"))).findFirst().orElse(null);
            return e == null ? fail("评价不存在") : ok("content", e.s("content"), "quotecontent", e.s("quotecontent"));
        });
        s.on("user/ordermessage?method=huifu", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec e = evaluations(db, u).filter(x -> x.is("id", r.s("id"))).findFirst().orElse(null);
            if (e == null) return fail("评价不存在");
            if (!r.has("quotecontent")) return fail("请输入回复内容!");
            e.put("quotecontent", r.s("quotecontent"));
            e.put("replytime", now());
            return ok("msg", "回复成功");
        });

        // goods: whole vehicles post to zhengche, accessories to their category
        s.on("user/shop/zhengche", r -> goods(s, db, r, 0));
        s.on("user/shop/zhengche?method=xiajia", r -> goods(s, db, r, 1));
        s.on("user/shop/zhengche?method=adds", r -> shelve(s, db, r, 0, "上架成功"));
        s.on("user/shop/zhengche?method=del", r -> shelve(s, db, r, 1, "下架成功"));
        s.on("user/shop/zhengche?method=guige", r -> all(db.table("colours").stream().map(c -> map("title", c.s("title")))
                .collect(Collectors.toList())));
        s.on("user/shop/zhengche?method=attributecart", r -> {
            Rec p = mine(s, db, r);
            if (p == null) return fail("商品不存在");
            return all(db.where("productattrs", "proid", p.s("id")).stream().map(a -> map("id", a.s("id"), "aitemno", a.s("itemno"),
                    "attr", a.s("attr"), "aprice", money(num(a.s("price"))), "aamount", a.s("amount"), "attrimg", a.s("imgurl")))
                    .collect(Collectors.toList()));
        });
        s.on("user/shop/zhengche?method=edit", r -> {
            Rec p = mine(s, db, r);
            if (p == null) return fail("商品不存在");
            Rec m = or(db.first("motors", "id", p.s("productid")));
            return ok("info", List.of(map("title", p.s("title"), "maidian", p.s("maidian"), "unit", p.s("unit"), "totalnum", p.s("totalnum"),
                    "content", p.s("content"), "photourl", photos(p), "bigphoto", p.s("bigphoto"), "price_member", p.s("dingjin"),
                    "zongjia", p.s("zongjia"), "fukuan", p.s("dingjin").isEmpty() ? "1" : "2", "ppid", p.s("ppid"), "ppname", p.s("ppname"),
                    "productid", p.s("productid"), "productname", m.s("title"), "attributecart", "", "bzsh", p.s("bzsh"))));
        });
        s.on("user/shop/zhengche?method=save", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Object checked = required(r, "Title", "请输入商品名称", "KS_ppid", "请选择产品与品牌", "KS_zongjia", "请输入商品价格", "PhotoUrl", "请选择商品图片");
            if (checked != null) return checked;
            Rec p = r.has("id") ? mine(s, db, r) : new Rec();
            if (p == null) return fail("商品不存在");
            String[] pics = r.s("PhotoUrl").split(",\\s*");
            boolean deposit = r.s("KS_fukuan").equals("2");
            p.putAll(Rec.of("title", r.s("Title"), "maidian", r.s("KS_maidian"), "unit", r.s("Unit"), "totalnum", r.s("TotalNum"),
                    "zongjia", r.s("KS_zongjia"), "price", r.s("KS_zongjia"), "dingjin", deposit ? r.s("Price_Member") : "", "photourl", pics[0],
                    "photos", String.join("|", pics), "bigphoto", r.s("BigPhoto"), "ppid", r.i("KS_ppid"), "ppname", r.s("KS_ppname"),
                    "productid", r.s("KS_ProductId"), "bzsh", r.s("bzsh"), "content", r.s("Content"), "type", 1,
                    "mall", or(db.first("brands", "id", r.s("KS_ppid"))).is("kind", "ddc") ? "diandongche" : "motor"));
            Object saved = save(db, u, p);
            db.table("productattrs").removeIf(a -> a.is("proid", p.s("id")));
            for (int i = 1; i <= r.i("totalrow"); i++) {
                db.add("productattrs", Rec.of("proid", p.i("id"), "itemno", r.s("aitemno" + i), "attr", r.s("attr" + i + "0"),
                        "price", num(r.s("aprice" + i)), "amount", r.i("aamount" + i), "imgurl", pics[0]));
            }
            return saved;
        });
        for (String cat : List.of("toukui", "qixingfu", "peijian", "gaizhuang", "zhoubian")) {
            s.on("user/shop/" + cat + "?method=getbrand", r -> all(db.table("brands").stream()
                    .filter(b -> List.of(b.s("cats").split(",")).contains(cat))
                    .map(b -> map("BrandName", b.s("title"), "BrandId", b.s("id"))).collect(Collectors.toList())));
            s.on("user/shop/" + cat + "?method=edit", r -> {
                Rec p = mine(s, db, r);
                if (p == null) return fail("商品不存在");
                Map<String, Object> m = map("id", p.i("id"), "title", p.s("title"), "maidian", p.s("maidian"), "unit", p.s("unit"),
                        "totalnum", p.i("totalnum"), "content", p.s("content"), "bzsh", p.s("bzsh"), "photourl", p.s("photourl"),
                        "bigphoto", p.s("bigphoto"), "zongjia", p.s("zongjia"), "price_member", p.s("price"), "fukuan", 1,
                        "ppid", p.s("ppid"), "ppname", p.s("ppname"), "productid", "", "productname", "", "brandid", p.s("ppid"));
                PARAMS.forEach(k -> m.put(k, p.s(k)));
                return ok("info", List.of(m));
            });
            s.on("user/shop/" + cat + "?method=save", r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                Object checked = required(r, "Title", "请输入商品名称", "KS_zongjia", "请输入商品价格", "PhotoUrl", "请先选择商品展示图片");
                if (checked != null) return checked;
                Rec p = r.i("id") > 0 ? mine(s, db, r) : new Rec();
                if (p == null) return fail("商品不存在");
                p.putAll(Rec.of("title", r.s("Title"), "maidian", r.s("KS_maidian"), "unit", r.s("Unit"), "totalnum", r.s("TotalNum"),
                        "zongjia", r.s("KS_zongjia"), "price", r.s("KS_zongjia"), "dingjin", "", "photourl", r.s("PhotoUrl"),
                        "bigphoto", r.s("BigPhoto"), "bzsh", r.s("bzsh"), "content", r.s("Content"), "ppid", r.i("BrandID"),
                        "ppname", or(db.first("brands", "id", r.s("BrandID"))).s("title"), "productid", "0", "type", 2,
                        "mall", MALL_OF.getOrDefault(cat, cat)));
                if (MALL_OF.containsKey(cat)) p.put("sub", cat);
                PARAMS.forEach(k -> { if (r.p.containsKey(k)) p.put(k, r.s(k)); });
                return save(db, u, p);
            });
        }
        // options of an accessory parameter (the release form's choices), as ChooseMotorOption
        PARAM_OPTIONS.forEach((cat, key) -> s.on("mall/" + cat + "?method=" + key, r -> {
            Rec o = db.table("paramoptions").stream().filter(x -> x.is("cat", cat) && x.is("key", key)).findFirst().orElse(null);
            return o == null ? fail("参数不存在") : ok("title", o.s("title"), "list", Stream.of(o.s("values").split(","))
                    .map(v -> map("name", v, "value", v)).collect(Collectors.toList()));
        }));
        // the product's static pages (shop and wap), made after each save
        for (String page : List.of("createHtml/createHtmlSave", "mall/createHtml/createHtmlSave")) {
            s.on(page, r -> {
                Rec p = db.first("products", "id", r.s("id"));
                if (p == null || s.user(r) == null) return fail("商品不存在");
                p.put(page.startsWith("mall") ? "wapdate" : "htmldate", now());
                return ok("id", p.s("id"), "msg", "页面已生成");
            });
        }

        // price-enquiry leads: numbers are masked for merchants that are not VIP
        s.on("motor/xunjia?method=xjlist", r -> {
            Rec u = db.first("users", "username", r.s("username"));
            if (u == null || u.i("groupid") != 3) return fail("您还不是商家");
            return page(r, db.where("enquiries", "merchantid", u.s("id")).stream().sorted(Comparator.comparing((Rec e) -> e.s("adddate")).reversed())
                    .map(e -> {
                        Rec m = or(db.first("motors", "id", e.s("proid")));
                        String[] area = (e.s("area") + "  ").split(" ", 3);
                        String phone = e.s("phone");
                        return map("ks_Name", e.s("name"), "mobile", u.i("isvip") == 1 || phone.length() < 8 ? phone
                                        : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4),
                                "ks_Province", area[0], "ks_City", area[1], "ks_County", area[2].trim(), "ks_ppname", m.s("ppname"),
                                "KS_fupinpai", m.s("fupinpai"), "Title", m.s("title"), "adddate", e.s("adddate"));
                    }).collect(Collectors.toList()));
        });

        // promotions and test drives: the merchant's articles with iscuxiao 1
        s.on("user/addHuodong", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            return page(r, promotions(db, u).sorted(Comparator.comparing((Rec a) -> a.s("adddate")).reversed())
                    .map(a -> map("id", a.i("id"), "infoid", a.i("id"), "channelid", 130, "classid", a.i("classid"), "title", a.s("title"),
                            "photourl", a.s("photourl"), "spurl", "", "adddate", a.s("adddate"), "hits", a.i("hits"), "dianzan", a.i("dianzan"),
                            "comment", ContentOps.comments(db, a), "verific", a.i("verific")))
                    .collect(Collectors.toList()));
        });
        s.on("user/addHuodong?method=detail", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec a = promotions(db, u).filter(x -> x.is("id", r.s("id"))).findFirst().orElse(null);
            if (a == null) return fail("促销信息不存在");
            Rec m = or(db.first("motors", "id", a.s("proid")));
            return ok("id", a.i("id"), "title", a.s("title"), "classid", a.s("classid"), "ppid", a.s("ppid").isEmpty() ? "0" : a.s("ppid"),
                    "productid", a.s("proid").isEmpty() ? "0" : a.s("proid"), "ppname", m.s("ppname"), "fupinpai", m.s("fupinpai"),
                    "productname", m.s("title"), "sheng", a.s("sheng"), "chengshi", a.s("chengshi"), "diqu", a.s("diqu"),
                    "address", a.s("address"), "zuobiao", a.s("zuobiao"), "picurls", a.s("picurls"));
        });
        s.on("user/addHuodong?method=del", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            Rec a = promotions(db, u).filter(x -> x.is("id", r.s("id"))).findFirst().orElse(null);
            if (a == null) return fail("促销信息不存在");
            db.table("articles").remove(a);
            return ok("msg", "删除成功");
        });
        for (String method : List.of("add", "edit")) {
            s.on("user/addHuodong?method=" + method, r -> {
                Rec u = s.user(r);
                if (u == null) return fail(LOGIN);
                Rec a = method.equals("add") ? Rec.of("channelid", 130, "iscuxiao", 1, "username", u.s("username"), "hits", 0, "dianzan", 0)
                        : promotions(db, u).filter(x -> x.is("id", r.s("Id"))).findFirst().orElse(null);
                if (a == null) return fail("促销信息不存在");
                List<String[]> paragraphs = Stream.of(r.s("picurls").split("\\|\\|\\|")).map(x -> (x + "|||").split("\\|", -1))
                        .collect(Collectors.toList());
                StringBuilder html = new StringBuilder();
                for (String[] p : paragraphs) {
                    if (!p[0].equals("[title]")) html.append("<h3>").append(p[0]).append("</h3>");
                    if (!p[1].isEmpty()) html.append("<p><img src=\"").append(p[1]).append("\"/></p>");
                    if (!p[3].equals("[msg]")) html.append("<p>").append(p[3]).append("</p>");
                }
                a.putAll(Rec.of("classid", r.i("classid"), "title", r.s("title"), "proid", r.i("productid"), "ppid", r.i("ppid"),
                        "picurls", r.s("picurls"), "photourl", paragraphs.get(0)[2], "intro", paragraphs.get(0)[3].replace("[msg]", ""),
                        "content", html.toString(), "verific", r.i("verific"), "sheng", r.s("sheng"), "chengshi", r.s("chengshi"),
                        "diqu", r.s("diqu"), "address", r.s("address"), "zuobiao", r.s("zuobiao"), "adddate", now()));
                if (method.equals("add")) db.add("articles", a);
                return ok("id", a.i("id"), "msg", a.i("verific") == 1 ? "发布成功" : "已保存为草稿");
            });
        }

        // brand authorisations: 0 pending, 1 passed, 2 refused
        s.on("user/user_renzheng", r -> page(r, auths(db, r, false)));
        s.on("user/user_renzheng?method=yishen", r -> page(r, auths(db, r, true)));
        s.on("user/user_renzheng?method=getrzinfo", r -> {
            Rec a = db.first("brandauths", "id", r.s("id"));
            return a == null ? fail("认证信息不存在")
                    : ok("id", a.i("id"), "ppid", a.s("ppid"), "ppname", a.s("ppname"), "ppzm", a.s("ppzm"), "photourl", a.s("photourl"));
        });
        s.on("user/user_renzheng?method=save", r -> {
            Rec u = db.first("users", "username", r.s("username"));
            if (u == null || u.i("groupid") != 3) return fail("您还不是商家");
            if (r.i("ppid") == 0 || !r.has("photourl")) return fail("请选择品牌和图片");
            Rec a = r.has("id") ? db.where("brandauths", "username", u.s("username")).stream().filter(x -> x.is("id", r.s("id"))).findFirst().orElse(null)
                    : db.add("brandauths", Rec.of("username", u.s("username")));
            if (a == null) return fail("认证信息不存在");
            a.putAll(Rec.of("ppid", r.i("ppid"), "ppname", r.s("ppname"), "ppzm", r.s("ppzm"), "photourl", r.s("photourl"), "isrenzheng", 0,
                    "adddate", now()));
            return ok("msg", "提交成功，请等待审核");
        });

        // income statistics: the merchant's paid orders whose payment day lies in the dates
        s.on("user/sztj", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            String from = r.s("starttime"), to = r.s("endtime");
            List<Rec> paid = sold(db, u).filter(o -> List.of("paid", "shipped", "received").contains(o.s("state")) && !o.s("paydate").isEmpty())
                    .filter(o -> o.s("paydate").substring(0, 10).compareTo(from) >= 0 && o.s("paydate").substring(0, 10).compareTo(to) <= 0)
                    .sorted(Comparator.comparing((Rec o) -> o.s("paydate")).reversed()).collect(Collectors.toList());
            return page(r, paid.stream().map(o -> map("id", o.i("id"), "orderid", o.s("orderid"), "maifang", buyerName(db, o),
                            "ordertime", o.s("paydate"), "jine", o.s("money"), "zhuangtai", STATES.get(o.s("state")), "fukuan", "已付款"))
                    .collect(Collectors.toList()), "shouru", money(paid.stream().mapToDouble(o -> num(o.s("money"))).sum()), "zhichu", 0);
        });
    }

    /** The merchant's sales (not crowdfunding). */
    static Stream<Rec> sold(Store db, Rec u) {
        return db.where("orders", "seller", u.s("username")).stream().filter(o -> o.i("zc") == 0);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Rec o) {
        Object items = o.get("items");
        return items instanceof List ? (List<Map<String, Object>>) items : new ArrayList<>();
    }

    static String buyerName(Store db, Rec o) {
        Rec b = or(db.first("users", "username", o.s("username")));
        return b.s("realname").isEmpty() ? o.s("username") : b.s("realname");
    }

    /** An order as the MerchantOrder bean reads it; itemid is the line's position, from 1. */
    static Map<String, Object> order(Store db, Rec o) {
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> items = items(o);
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> x = items.get(i);
            lines.add(map("proid", (int) num(String.valueOf(x.get("proid"))), "photourl", x.get("photourl"), "productname", x.get("productname"),
                    "attributecart", String.valueOf(x.getOrDefault("attributecart", "")), "price", String.valueOf(x.get("price")),
                    "amount", (int) num(String.valueOf(x.get("amount"))), "dingjin", or(db.first("products", "id", String.valueOf(x.get("proid")))).s("dingjin"),
                    "itemid", i + 1, "ks_iscj", 0));
        }
        boolean paid = !o.s("paydate").isEmpty();
        return map("id", o.i("id"), "orderid", o.s("orderid"), "zhuangtai", STATES.getOrDefault(o.s("state"), ""), "fukuan", paid ? "已付款" : "未付款",
                "maifang", buyerName(db, o), "ordertime", o.s("inputtime"), "yingfujine", o.s("money"), "yishoujine", paid ? o.s("money") : "0",
                "zongjine", o.s("zongji").isEmpty() ? o.s("money") : o.s("zongji"), "orderproduct", lines);
    }

    static Stream<Rec> evaluations(Store db, Rec u) {
        return db.where("comments", "channelid", 120).stream().filter(e -> product(db, e).is("userid", u.s("id")));
    }

    static Rec product(Store db, Rec e) { return or(db.first("products", "id", e.s("infoid"))); }

    static String buyer(Store db, Rec e) {
        Rec b = or(db.first("users", "username", e.s("username")));
        return b.s("realname").isEmpty() ? e.s("username") : b.s("realname");
    }

    /** 1 good (rating 1), 2 middle (0), 3 bad (-1). */
    static int level(Rec e) { return 2 - e.i("rating"); }

    /** The merchant's goods on sale (off 0) or off the shelf (off 1), matching key. */
    static Object goods(BackendServer s, Store db, Req r, int off) {
        Rec u = s.user(r);
        if (u == null) return fail(LOGIN);
        return page(r, db.where("products", "userid", u.s("id")).stream().filter(p -> p.i("xiajia") == off && p.s("title").contains(r.s("key")))
                .sorted(Comparator.comparing((Rec p) -> p.s("adddate")).reversed())
                .map(p -> {
                    String cat = p.s("sub").isEmpty() ? p.s("mall") : p.s("sub");
                    return map("id", p.i("id"), "title", p.s("title"), "photourl", p.s("photourl"), "adddate", p.s("adddate"),
                            "foldername", CATEGORIES.getOrDefault(cat, ""), "folderename", cat, "price", p.s("zongjia"), "salenum", p.s("salenum"),
                            "hits", p.i("hits"));
                }).collect(Collectors.toList()));
    }

    static Object shelve(BackendServer s, Store db, Req r, int off, String done) {
        Rec p = mine(s, db, r);
        if (p == null) return fail("商品不存在");
        if (p.i("xiajia") == off) return fail(off == 1 ? "商品已下架" : "商品已上架");
        p.put("xiajia", off);
        return ok("msg", done);
    }

    /** The product named by id when it belongs to the logged-in merchant. */
    static Rec mine(BackendServer s, Store db, Req r) {
        Rec u = s.user(r), p = db.first("products", "id", r.s("id"));
        return u == null || p == null || !p.is("userid", u.s("id")) ? null : p;
    }

    /** The first message whose parameter is empty (pairs of parameter and message), else null. */
    static Object required(Req r, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) if (!r.has(pairs[i])) return fail(pairs[i + 1]);
        return null;
    }

    /** Adds a new product of the merchant (on sale, nothing sold) or keeps the edited one. */
    static Object save(Store db, Rec u, Rec p) {
        boolean added = !p.containsKey("id");
        if (added) {
            p.putAll(Rec.of("userid", u.i("id"), "xiajia", 0, "salenum", 0, "hits", 0, "tuijian", 0, "adddate", now()));
            db.add("products", p);
        }
        return ok("id", p.s("id"), "msg", added ? "发布成功" : "修改成功");
    }

    /** The photos of a product, "|"-joined. */
    static String photos(Rec p) { return p.s("photos").isEmpty() ? p.s("photourl") : p.s("photos"); }

    static Stream<Rec> promotions(Store db, Rec u) {
        return db.table("articles").stream().filter(a -> a.i("iscuxiao") == 1 && a.is("username", u.s("username")));
    }

    /** The passed or the other brand authorisations of the user named by username, matching keyword, newest first, as Brand2. */
    static List<Map<String, Object>> auths(Store db, Req r, boolean passed) {
        return db.where("brandauths", "username", r.s("username")).stream()
                .filter(a -> (a.i("isrenzheng") == 1) == passed && a.s("ppname").contains(r.s("keyword")))
                .sorted(Comparator.comparing((Rec a) -> a.s("adddate")).reversed())
                .map(a -> map("id", a.i("id"), "ppid", a.i("ppid"), "ppname", a.s("ppname"), "ppzm", a.s("ppzm"),
                        "ppimg", a.s("photourl"), "adddate", a.s("adddate"), "isrenzheng", a.i("isrenzheng")))
                .collect(Collectors.toList());
    }
}
