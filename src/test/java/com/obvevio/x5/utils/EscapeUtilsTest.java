/*
 * Round-trips sample texts through EscapeUtils.escape and a local decoder modelled on JavaScript
 * unescape(). It also checks that the escaped output uses only the characters escape leaves bare,
 * and pins one exact encoding.
 */
package com.obvevio.x5.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EscapeUtilsTest {

    /** JavaScript unescape(): %uXXXX and %XX back to characters. */
    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // The decoder assumes well-formed input, where every % is followed either by u and
            // four hex digits or by two hex digits.
            if (c == '%' && s.charAt(i + 1) == 'u') {
                sb.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                i += 5;
            } else if (c == '%') {
                sb.append((char) Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Test
    public void unescapeGivesBackTheTextTyped() {
        for (String typed : new String[]{"张三 说：你好！", "13800138000", "a+b=c & d/e?f#g%h@i.j-k_l*m~'\"",
                "浙江省 杭州市 西湖区 文三路100号"}) {
            String escaped = EscapeUtils.escape(typed);
            assertEquals(typed, unescape(escaped));
            // Removing every character outside the allowed set changes nothing, so the escaped
            // text contains only those characters.
            assertEquals(escaped, escaped.replaceAll("[^A-Za-z0-9@*_+\\-./%]", ""));
        }
        assertEquals("%u5F20%u4E09%20ab1", EscapeUtils.escape("张三 ab1"));
    }
}
