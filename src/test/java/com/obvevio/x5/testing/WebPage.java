package com.obvevio.x5.testing;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * An app page (an asset a WebView loaded) run as the WebView would run it, in Rhino, since
 * Robolectric's WebView runs no script: the page's script with a small DOM (each element by id keeps
 * the properties the page sets), XMLHttpRequest sent to the backend stand-in (whatever host the page
 * names, as api.Api does), location.search from the loaded URL, navigation handed to the WebView's
 * client, and the bridges the app added (addJavascriptInterface).
 */
public final class WebPage {
    private static final String DOM = "var __els = {};"
            + "var document = { getElementById: function (id) { return __els[id] || (__els[id] = { innerHTML: '' }); } };"
            + "function XMLHttpRequest() {}"
            + "XMLHttpRequest.prototype.open = function (method, url) { this.url = url; };"
            + "XMLHttpRequest.prototype.send = function () { this.status = 200;"
            + "  this.responseText = String(__page.fetch(this.url)); if (this.onload) this.onload(); };"
            + "var location = { search: String(__page.search()) };"
            + "Object.defineProperty(location, 'href', { set: function (url) { __page.navigate(String(url)); } });";

    private final WebView view;
    private final ShadowWebView shadow;
    private final Uri url;
    private final Scriptable scope;

    private WebPage(WebView view) throws Exception {
        this.view = view;
        shadow = shadowOf(view);
        url = Uri.parse(shadow.getLastLoadedUrl());
        String html = read(view.getContext().getAssets().open(url.getPath().substring("/android_asset/".length())));
        Matcher script = Pattern.compile("(?s)<script>(.*?)</script>").matcher(html);
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
            ScriptableObject.putProperty(scope, "__page", Context.javaToJS(this, scope));
            Object android = shadow.getJavascriptInterface("android");
            if (android != null) ScriptableObject.putProperty(scope, "android", Context.javaToJS(android, scope));
            cx.evaluateString(scope, DOM, "dom", 1, null);
            while (script.find()) cx.evaluateString(scope, script.group(1), url.getPath(), 1, null);
        } finally {
            Context.exit();
        }
    }

    /** Opens the page that the web view (a platform WebView, or the X5 WebView holding one) last loaded. */
    public static WebPage open(View webView) throws Exception {
        return new WebPage(webView instanceof WebView ? (WebView) webView
                : (WebView) ((com.tencent.smtt.sdk.WebView) webView).getView());
    }

    /** Lets the page finish loading: the client's onPageFinished, then any script the app hands the page. */
    public WebPage finished() {
        shadow.getWebViewClient().onPageFinished(view, url.toString());
        return runAppScript();
    }

    /** Runs the javascript: URL the app just loaded into the view (call it once for each such load). */
    public WebPage runAppScript() {
        String last = shadow.getLastLoadedUrl();
        if (last != null && last.startsWith("javascript:")) eval(last.substring("javascript:".length()));
        return this;
    }

    public Object eval(String js) {
        Context cx = enter();
        try {
            return Context.jsToJava(cx.evaluateString(scope, js, "app", 1, null), Object.class);
        } finally {
            Context.exit();
        }
    }

    /** A property the page set on the element with this id (innerHTML, src, ...). */
    public String get(String id, String property) {
        return String.valueOf(eval("document.getElementById('" + id + "')." + property));
    }

    /** Follows the first link in the element with this id whose href starts with the prefix, as a tap would. */
    public void click(String id, String hrefPrefix) {
        Matcher link = Pattern.compile("href=\"(" + Pattern.quote(hrefPrefix) + "[^\"]*)\"").matcher(get(id, "innerHTML"));
        if (!link.find()) throw new AssertionError("no link " + hrefPrefix + " in #" + id + ": " + get(id, "innerHTML"));
        navigate(link.group(1).replace("&amp;", "&"));
    }

    // called by the page's script

    public String search() {
        return url.getEncodedQuery() == null ? "" : "?" + url.getEncodedQuery();
    }

    public void navigate(String to) {
        shadow.getWebViewClient().shouldOverrideUrlLoading(view, to);
    }

    public String fetch(String address) throws Exception {
        Uri u = Uri.parse(address), backend = Uri.parse(System.getProperty("x5.backend"));
        HttpURLConnection c = (HttpURLConnection) new URL(u.buildUpon().encodedAuthority(backend.getEncodedAuthority())
                .scheme(backend.getScheme()).build().toString()).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return read(in);
        }
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
