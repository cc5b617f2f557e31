package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stub.backend.Store.Rec;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's HTTP backend (test scope): a JDK HTTP server on 127.0.0.1 that keeps its
 * data in memory (Store, loaded from backend-data.json) and answers the app's Retrofit calls, which
 * api.Api sends here when the system property x5.backend holds this server's URL.
 *
 * Adding operations: write one class per area implementing Ops (see UserOps) whose register(s)
 * calls s.on("module/action?method=value", r -> answer) for each operation, and s.data("file.json")
 * for sample records of its own; then add an instance to OPS below. A key is the request path less
 * a leading newAPP/APP segment and ".shtml", case-insensitive; "?method=value" (or action=/Action=)
 * picks calls carrying that discriminator, a key without it takes the calls that carry none. A
 * handler gets the Req and returns a Map/List/bean (sent as JSON, with "/img/" and "/UploadFiles/"
 * URLs made absolute) or a Bin; ok/fail/page/map build the usual envelopes, user(r) checks the login.
 * A call no key matches answers 404 and is logged on stderr.
 */
public final class BackendServer {
    static final List<Ops> OPS = List.of(new UserOps(), new ContentOps(), new CarOps(), new MallOps(), new ReleaseOps(), new ToolsOps(), new MerchantOps(),
            new MineOps(), new DownloadOps());
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create();
    private static final Pattern LOCAL_URL = Pattern.compile("([\"|,] ?)/(img|UploadFiles)/");
    private static BackendServer instance;

    /** Binary content: an uploaded file or a generated image. */
    public static final class Bin {
        public final String name, type;
        public final byte[] data;

        public Bin(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> dataFiles = new ArrayList<>(List.of("backend-data.json"));
    private final Map<String, Bin> files = new HashMap<>();
    private HttpServer http;
    private String url;

    private BackendServer() {
        Handler upload = r -> ok("msg", save(r.files.get("file1")));
        on("android_upload.ashx", upload);
        on("android_upload", upload);
        on("userfaceSave.ashx", r -> {
            String u = save(r.files.get("file1"));
            return map("ret", 0, "minphoto", u, "picphoto", u);
        });
        on("testuploadface", r -> ok("msg", save(new Bin("face.jpg", "image/jpeg", Base64.getMimeDecoder().decode(r.s("imgurl"))))));
        Handler domain = r -> ok("uploadurl", url.substring("http://".length()));
        on("bbs/bbsindex?method=newuploaddomain", domain);
        on("bbs/bbsindex?method=uploaddomain", domain);
        OPS.forEach(o -> o.register(this));
    }

    /**
     * Starts the server once (port from x5.backend.port, 0 = any free one) and points x5.backend at
     * it; later calls only point x5.backend at it again (each class loader, e.g. a Robolectric
     * sandbox, has its own server).
     */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            BackendServer s = new BackendServer();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.getInteger("x5.backend.port", 0)), 0);
            s.url = "http://127.0.0.1:" + s.http.getAddress().getPort();
            s.store.load(s.dataFiles);
            s.http.createContext("/", s::exchange);
            s.http.start();
            instance = s;
        }
        System.setProperty("x5.backend", instance.url);
        return instance;
    }

    /** The server's URL, http://127.0.0.1:<port> (null before start). */
    public static String url() { return instance == null ? null : instance.url; }

    /** Reloads the store from the data files and forgets uploaded files (starting the server if needed). */
    public static synchronized void reset() throws IOException {
        BackendServer s = start();
        synchronized (s) {
            s.store.load(s.dataFiles);
            s.files.clear();
        }
    }

    public static synchronized void stop() {
        if (instance == null) return;
        instance.http.stop(0);
        System.clearProperty("x5.backend");
        instance = null;
    }

    public void on(String key, Handler h) {
        int q = key.indexOf('?');
        String k = q < 0 ? key(key) : key(key.substring(0, q)) + "?" + key.substring(key.indexOf('=', q) + 1).toLowerCase(Locale.ROOT);
        if (routes.putIfAbsent(k, h) != null) throw new IllegalStateException("backend: two operations for " + k);
    }

    /** Adds a data file (a class path resource) to load after backend-data.json. */
    public void data(String file) { dataFiles.add(file); }

    /** The user named by the username parameter when the password parameter is theirs, else null. */
    public Rec user(Req r) {
        Rec u = store.first("users", "username", r.s("username"));
        return u != null && u.is("password", r.s("password")) ? u : null;
    }

    // ---- envelopes

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {ret:0, msg:""} plus the given keys and values. */
    public static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("ret", 0, "msg", "");
        m.putAll(map(kv));
        return m;
    }

    public static Map<String, Object> fail(String msg) { return map("ret", 1, "msg", msg); }

    public static final String LOGIN = "请先登录";

    /** The list envelope for the requested page (10 a page) of all, with totalnum = all.size(). */
    public static Map<String, Object> page(Req r, List<?> all, Object... kv) {
        int from = Math.min(all.size(), (r.page() - 1) * 10);
        Map<String, Object> m = ok("maxperpage", 10, "totalnum", all.size(), "list", all.subList(from, Math.min(all.size(), from + 10)));
        m.putAll(map(kv));
        return m;
    }

    /** A single-page list envelope. */
    public static Map<String, Object> all(List<?> all) { return ok("maxperpage", all.size(), "totalnum", all.size(), "list", all); }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static double num(String s) {
        try { return Double.parseDouble(s.replace(",", "")); } catch (NumberFormatException e) { return 0; }
    }

    /** An amount as the app shows it: no decimals when whole, else two. */
    public static String money(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v); }

    /** The record, or an empty one (every field "" / 0) when there is none. */
    public static Rec or(Rec r) { return r == null ? new Rec() : r; }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            URI u = ex.getRequestURI();
            String path = dec(u.getRawPath());
            Object answer;
            synchronized (this) {
                if (path.startsWith("/img/")) answer = png(path);
                else if (files.containsKey(path)) answer = files.get(path);
                else answer = dispatch(read(ex, u));
            }
            send(ex, answer == null ? 404 : 200, answer == null ? fail("no such operation: " + path) : answer);
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, fail(String.valueOf(t)));
        }
    }

    private Object dispatch(Req r) throws Exception {
        String m = r.has("method") ? r.s("method") : r.has("action") ? r.s("action") : r.s("Action");
        Handler h = routes.get(m.isEmpty() ? r.key : r.key + "?" + m.toLowerCase(Locale.ROOT));
        if (h == null && m.isEmpty()) h = routes.get(r.key.substring(0, r.key.lastIndexOf('/') + 1) + "*"); // "dir/*" takes any file of dir
        if (h == null) System.err.println("backend: no operation for " + r.verb + " " + r.key + "?" + r.query);
        return h == null ? null : h.handle(r);
    }

    private Req read(HttpExchange ex, URI u) throws IOException {
        Req r = new Req(ex.getRequestMethod(), key(u.getRawPath()), u.getRawQuery() == null ? "" : u.getRawQuery());
        form(r, r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) form(r, new String(body, UTF_8));
        else if (type.startsWith("multipart/")) multipart(r, body, ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(ISO_8859_1));
        return r;
    }

    private void send(HttpExchange ex, int code, Object answer) throws IOException {
        Bin bin = answer instanceof Bin ? (Bin) answer : null;
        byte[] b = bin != null ? bin.data
                : LOCAL_URL.matcher(GSON.toJson(answer)).replaceAll("$1" + Matcher.quoteReplacement(url) + "/$2/").getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", bin != null ? bin.type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** The route key of a path: decoded and unescaped, no newAPP/APP first segment, no empty segments, no ".shtml", lower case. */
    static String key(String rawPath) {
        List<String> seg = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) seg.add(unescape(dec(s)));
        if (!seg.isEmpty() && seg.get(0).matches("(?i)(new)?app")) seg.remove(0);
        String k = String.join("/", seg).toLowerCase(Locale.ROOT);
        return k.endsWith(".shtml") ? k.substring(0, k.length() - 6) : k;
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static void form(Req r, String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            r.p.putIfAbsent(dec(e < 0 ? kv : kv.substring(0, e)), unescape(e < 0 ? "" : dec(kv.substring(e + 1))).trim());
        }
    }

    private static void multipart(Req r, byte[] b, byte[] boundary) {
        for (int i = indexOf(b, boundary, 0), head, next; i >= 0; i = next) {
            int start = i + boundary.length;
            if ((head = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), start)) < 0 || (next = indexOf(b, boundary, head + 4)) < 0) break;
            String h = new String(b, start, head - start, UTF_8);
            byte[] data = Arrays.copyOfRange(b, head + 4, next - 2);
            String name = attr(h, "name"), file = attr(h, "filename");
            if (file == null) r.p.putIfAbsent(name, unescape(new String(data, UTF_8)).trim());
            else r.files.put(name, new Bin(file, h.replaceAll("(?is).*content-type:\\s*([^\\s;]+).*", "$1"), data));
        }
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("(?i)(?<![a-z])" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = from; i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** JavaScript unescape: %uXXXX, and runs of %XX read as UTF-8 when they are valid UTF-8, else as Latin-1. */
    static String unescape(String s) {
        if (s.indexOf('%') < 0) return s;
        StringBuilder sb = new StringBuilder();
        ByteArrayOutputStream run = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); ) {
            if (s.charAt(i) == '%' && i + 1 < s.length() && (s.charAt(i + 1) | 32) == 'u' && hex(s, i + 2, 4)) {
                flush(run, sb).append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                i += 6;
            } else if (s.charAt(i) == '%' && hex(s, i + 1, 2)) {
                run.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 3;
            } else flush(run, sb).append(s.charAt(i++));
        }
        return flush(run, sb).toString();
    }

    private static boolean hex(String s, int from, int n) {
        if (from + n > s.length()) return false;
        for (int i = from; i < from + n; i++) if (Character.digit(s.charAt(i), 16) < 0) return false;
        return true;
    }

    private static StringBuilder flush(ByteArrayOutputStream run, StringBuilder sb) {
        if (run.size() == 0) return sb;
        byte[] b = run.toByteArray();
        run.reset();
        try {
            return sb.append(UTF_8.newDecoder().decode(ByteBuffer.wrap(b)));
        } catch (CharacterCodingException e) {
            for (byte x : b) sb.append((char) (x & 0xff));
            return sb;
        }
    }

    // ---- files and images

    /** Keeps an uploaded file in memory and answers its absolute URL under this server. */
    private String save(Bin f) {
        if (f == null) throw new IllegalArgumentException("no file part file1");
        String ext = f.name.matches(".*\\.[A-Za-z0-9]{1,5}") ? f.name.substring(f.name.lastIndexOf('.')) : ".jpg";
        String path = "/UploadFiles/" + (files.size() + 1) + ext.toLowerCase(Locale.ROOT);
        files.put(path, f.type.contains("/") && !f.type.contains("*") ? f : new Bin(f.name, "image/" + ext.substring(1), f.data));
        return url + path;
    }

    /** A small PNG of one solid colour derived from the name. */
    private static Bin png(String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int i = 0; i < 160 * 160; i++) img.setRGB(i % 160, i / 160, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return new Bin(name, "image/png", o.toByteArray());
    }
}
