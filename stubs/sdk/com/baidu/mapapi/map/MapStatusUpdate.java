// Stand-in for the Baidu map SDK: a change of map status, either to a given status or to fit an
// area into the view (less a padding); BaiduMap applies it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    /** Pixels of the view kept clear of the area: left, top, right, bottom. */
    final int[] padding;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int... padding) {
        this.status = status;
        this.bounds = bounds;
        this.padding = padding.length == 4 ? padding : new int[4];
    }
}
