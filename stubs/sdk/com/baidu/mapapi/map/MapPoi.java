// Stand-in for the Baidu map SDK: a point of interest printed on the base map. This map prints no
// base map, so no tap ever lands on one; the type exists for OnMapClickListener.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
