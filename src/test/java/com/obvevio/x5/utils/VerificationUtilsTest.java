/*
 * Checks VerificationUtils.isMobileNumber. Eleven-digit numbers starting with 1 and several second
 * digits pass. Empty, too short, too long, a 12 prefix, a leading 2, a letter, a leading space,
 * the +86 form and null fail.
 */
package com.obvevio.x5.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerificationUtilsTest {

    @Test
    public void acceptsMobileNumbers() {
        for (String n : new String[]{"13800138000", "15912345678", "17012345678", "18688886666", "19912345678"}) {
            assertTrue(n, VerificationUtils.INSTANCE.isMobileNumber(n));
        }
    }

    @Test
    public void refusesOthers() {
        for (String n : new String[]{"", "1380013800", "138001380001", "12345678901", "23800138000", "1380013800a",
                " 13800138000", "+8613800138000"}) {
            assertFalse(n, VerificationUtils.INSTANCE.isMobileNumber(n));
        }
        assertFalse(VerificationUtils.INSTANCE.isMobileNumber(null));
    }
}
