/*
 * Stand-in for the Umeng share SDK's helper com.umeng.socialize.sina.helper.MD5: the MD5 digest of
 * a string's UTF-8 bytes, as 32 lower-case hex digits (java.security.MessageDigest).
 */
package com.umeng.socialize.sina.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    private MD5() {
    }

    public static String hexdigest(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
