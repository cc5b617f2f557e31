// Stand-in for the Baidu search SDK: a position to find the address and nearby places of.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class ReverseGeoCodeOption {
    LatLng location;
    int radius = 1000;
    int newVersion;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Metres around the position within which places are listed. */
    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** 1 asks for the answer with the nearby place list; 0 for the address alone. */
    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }
}
