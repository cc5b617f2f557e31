// Stand-in for the Baidu map SDK: something put on the map; the map keeps it in its overlay list
// until it is removed or the map is cleared (nothing is drawn).
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }
}
