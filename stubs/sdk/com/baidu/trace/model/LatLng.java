// Stand-in for the Baidu trace SDK: a geographic point (degrees) in trace answers.
package com.baidu.trace.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
