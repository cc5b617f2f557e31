package com.obvevio.x5.utils;

/**
 * JavaScript escape(): letters, digits and @*_+-./ stay as they are, other characters below 256
 * become %XX and the rest %uXXXX (hex in upper case). The server decodes with unescape().
 */
public class EscapeUtils {

    private static final String UNRESERVED = "@*_+-./";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String escape(String src) {
        if (src == null) return "";
        StringBuilder sb = new StringBuilder(src.length() * 3);
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || UNRESERVED.indexOf(c) >= 0) {
                sb.append(c);
            } else if (c < 256) {
                sb.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
            } else {
                sb.append("%u").append(HEX[c >> 12]).append(HEX[(c >> 8) & 0xF])
                        .append(HEX[(c >> 4) & 0xF]).append(HEX[c & 0xF]);
            }
        }
        return sb.toString();
    }
}
