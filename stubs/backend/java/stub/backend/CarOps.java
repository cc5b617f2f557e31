package stub.backend;

import stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.BackendServer.*;

/**
 * Choose-car tab: brands by letter, hot brands, recommended models, the model count and the browsing
 * history, for motorcycles (kind "sale": brand/brand, sale/...) and e-bikes ("ddc": brand/ddcbrand, saleddc/...).
 */
final class CarOps implements Ops {
    @Override
    public void register(BackendServer s) {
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
        }
        s.on("user/liulanche?method=add", r -> {
            Rec u = s.user(r);
            if (u == null) return fail(LOGIN);
            if (db.first("motors", "id", r.s("infoid")) == null) return fail("车型不存在");
            db.table("history").removeIf(h -> h.is("username", u.s("username")) && h.is("motorid", r.s("infoid")));
            db.add("history", Rec.of("username", u.s("username"), "motorid", r.i("infoid"), "adddate", now()));
            return ok();
        });
    }

    private static Stream<Rec> of(Store db, String table, String kind) { return db.where(table, "kind", kind).stream(); }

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
}
