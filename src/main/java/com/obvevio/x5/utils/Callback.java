/*
 * A single no-argument method, for handing over an action to run later.
 */
package com.obvevio.x5.utils;

public interface Callback {
    void callback();
}
