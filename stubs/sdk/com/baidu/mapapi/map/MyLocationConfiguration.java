// Stand-in for the Baidu map SDK: how the location layer follows the device; the callers only name
// the plain mode.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    private MyLocationConfiguration() {
    }

    public enum LocationMode {
        /** The layer shows the position; the map does not move with it. */
        NORMAL
    }
}
