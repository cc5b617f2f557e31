/*
 * Both public methods read the same map, but buildOrderParam follows the map's own iteration order
 * while the signed text always uses ascending key order, so the two strings can list keys
 * differently; only buildOrderParam URL-encodes values.
 */
package com.obvevio.x5.utils.alipay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Alipay app-pay order string: buildOrderParam gives "key=urlencoded(value)&...", getSign gives
 * "sign=urlencoded(base64 signature)" over the key-sorted "key=value&..." text, signed with the
 * merchant's PKCS8 private key (SHA256withRSA for RSA2, else SHA1withRSA).
 */
public class OrderInfoUtil2_0 {

    public static String buildOrderParam(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // '&' goes only between pairs, so {a=1, b="x y"} gives "a=1&b=x+y", since URLEncoder
            // turns a space into '+'; keys are appended unencoded.
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /** An unusable key gives an empty sign, which Alipay refuses. */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Natural String order compares UTF-16 units, so "app_id" sorts before "biz_content";
        // values below are raw, and a null value is appended as the text "null".
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) content.append('&');
            content.append(key).append('=').append(map.get(key));
        }
        // A base64 signature can hold '+', '/' and '=', so it is URL-encoded here; a failed
        // signing yields just "sign=".
        return "sign=" + encode(sign(content.toString(), rsaKey, rsa2));
    }

    private static String sign(String content, String privateKey, boolean rsa2) {
        try {
            // Any failure, from bad base64 to a non-RSA key, is caught below and turns into an
            // empty signature.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line with no line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String encode(String value) {
        try {
            // A null value becomes an empty string in the encoded order string.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
