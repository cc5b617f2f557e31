/*
 * Callback that delivers a single string result to its implementer.
 */
package com.obvevio.x5.api;

public interface SelectResultListener {
    void result(String str);
}
