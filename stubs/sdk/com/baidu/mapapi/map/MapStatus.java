// Stand-in for the Baidu map SDK: where the map looks (centre, zoom level) and, in statuses the map
// reports, the area the view shows.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    /** Centre; null in a status built without one (the map then keeps its centre). */
    public final LatLng target;
    /** Zoom level; NaN in a status built without one (the map then keeps its zoom). */
    public final float zoom;
    /** The area the map view shows; null in statuses the code builds. */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
