/*
 * Stand-in for RxCache (io.rx_cache2.EvictProvider): a provider argument; true drops every value
 * cached for the provider (all its dynamic keys) before the call.
 */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
