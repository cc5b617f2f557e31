package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The backend stand-in's data: named tables of records, loaded from JSON data files on the class
 * path ({"table": [{...}, ...]}; keys starting with "_" are notes). A later file adds rows to a
 * table, or fields to the row of the same id.
 */
public final class Store {
    /** One record: field name to value (numbers are Long or Double, nested data Lists/Maps). */
    public static final class Rec extends LinkedHashMap<String, Object> {
        public static Rec of(Object... kv) {
            Rec r = new Rec();
            for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
            return r;
        }

        /** The field as text ("" when absent; whole numbers without ".0"). */
        public String s(String k) {
            Object v = get(k);
            if (v instanceof Number && ((Number) v).doubleValue() == ((Number) v).longValue()) return String.valueOf(((Number) v).longValue());
            return v == null ? "" : String.valueOf(v);
        }

        /** The field as an int (0 when absent or not a number). */
        public int i(String k) {
            Object v = get(k);
            if (v instanceof Number) return ((Number) v).intValue();
            try { return (int) Double.parseDouble(s(k).replace(",", "")); } catch (NumberFormatException e) { return 0; }
        }

        public boolean is(String k, Object v) { return s(k).equals(String.valueOf(v)); }
    }

    private final Map<String, List<Rec>> tables = new LinkedHashMap<>();

    public synchronized List<Rec> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public List<Rec> where(String table, String key, Object value) {
        return table(table).stream().filter(r -> r.is(key, value)).collect(Collectors.toList());
    }

    public Rec first(String table, String key, Object value) {
        return table(table).stream().filter(r -> r.is(key, value)).findFirst().orElse(null);
    }

    /** The share page kind (fsurl /UploadFiles/<kind>/<id>.html) of the tables whose records the app shares. */
    private static final Map<String, String> SHARED = Map.of("articles", "article", "posts", "dongtai", "products", "product");

    /** Adds a record, giving it the next free id when it has none, and its share page when it is shared. */
    public Rec add(String table, Rec r) {
        if (!r.containsKey("id")) r.put("id", table(table).stream().mapToInt(x -> x.i("id")).max().orElse(0) + 1);
        if (SHARED.containsKey(table) && !r.containsKey("fsurl")) r.put("fsurl", "/UploadFiles/" + SHARED.get(table) + "/" + r.i("id") + ".html");
        table(table).add(r);
        return r;
    }

    synchronized void load(List<String> files) {
        tables.clear();
        for (String f : files) {
            InputStream in = Store.class.getClassLoader().getResourceAsStream(f);
            if (in == null) throw new IllegalStateException("backend data file not on the class path: " + f);
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : data.entrySet()) {
                if (t.getKey().startsWith("_")) continue;
                for (Rec r : BackendServer.GSON.<List<Rec>>fromJson(t.getValue(), new TypeToken<List<Rec>>() {}.getType())) {
                    Rec same = r.containsKey("id") ? first(t.getKey(), "id", r.s("id")) : null;
                    if (same != null) same.putAll(r); else table(t.getKey()).add(r);
                }
            }
        }
    }
}
