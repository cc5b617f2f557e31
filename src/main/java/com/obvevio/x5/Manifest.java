/*
 * Holds the name of a custom permission as a compile-time string constant.
 */
package com.obvevio.x5;

public final class Manifest {
    public static final class permission {
        public static final String RONG_ACCESS_RECEIVER = "com.obvevio.x5.permission.RONG_ACCESS_RECEIVER";
    }
}
