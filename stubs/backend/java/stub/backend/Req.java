package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** One request to the backend stand-in, with its parameters already decoded and unescaped. */
public final class Req {
    /** HTTP verb; the route key (path without newAPP/APP and .shtml, lower case); the raw query string. */
    public final String verb, key, query;
    /** Query, form and multipart text parameters (the first of a repeated name wins). */
    public final Map<String, String> p = new LinkedHashMap<>();
    /** Multipart file parts by part name. */
    public final Map<String, BackendServer.Bin> files = new LinkedHashMap<>();

    Req(String verb, String key, String query) {
        this.verb = verb;
        this.key = key;
        this.query = query;
    }

    public String s(String k) { return p.getOrDefault(k, ""); }

    public boolean has(String k) { return !s(k).isEmpty(); }

    public int i(String k) {
        try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; }
    }

    /** The requested page, starting at 1. */
    public int page() { return Math.max(1, i("page")); }
}
