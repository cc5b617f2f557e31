/*
 * Stand-in for RxCache (io.rx_cache2.DynamicKey): a provider argument that keeps one cached value
 * per key (a page, an id) under the same provider.
 */
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
