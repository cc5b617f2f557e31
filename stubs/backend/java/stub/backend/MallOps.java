package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stub.backend.BackendServer.*;

/** Mall tab: recommended products, mall banners, the cart (read, and "buy now" adding to it first). */
final class MallOps implements Ops {
    @Override
    public void register(BackendServer s) {
        Store db = s.store;
        s.on("mall/index?method=tuijian", r -> all(db.table("products").stream().filter(p -> p.i("tuijian") == 1)
                .map(MallOps::product).collect(Collectors.toList())));
        s.on("mall/index?method=huandeng", r -> all(ContentOps.banners(db, "mall")));
        s.on("user/shoppingcart", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (r.has("id")) { // buy now: id, Q_<id> = quantity, attrid
                Rec p = db.first("products", "id", r.s("id"));
                if (p == null) return fail("商品不存在");
                int n = Math.max(1, r.i("Q_" + r.s("id")));
                Rec line = db.where("carts", "username", u.s("username")).stream()
                        .filter(c -> c.is("proid", p.s("id")) && c.i("attrid") == r.i("attrid")).findFirst().orElse(null);
                if (line != null) line.put("num", line.i("num") + n);
                else db.add("carts", Rec.of("username", u.s("username"), "proid", p.i("id"), "attrid", r.i("attrid"), "num", n));
            }
            return cart(db, u);
        });
    }

    static Map<String, Object> product(Rec p) {
        return map("id", p.i("id"), "title", p.s("title"), "photourl", p.s("photourl"), "zongjia", p.s("zongjia"), "price", p.s("price"),
                "salenum", p.i("salenum"), "type", p.i("type"));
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
}
