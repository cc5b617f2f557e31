// Stand-in for the Baidu trace SDK: an entity's last recorded point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public final class LatestPoint {
    private final LatLng location;
    private final double speed;
    private final double height;

    public LatestPoint(LatLng location, double speed, double height) {
        this.location = location;
        this.speed = speed;
        this.height = height;
    }

    public LatLng getLocation() {
        return location;
    }

    /** km/h. */
    public double getSpeed() {
        return speed;
    }

    /** Altitude in metres. */
    public double getHeight() {
        return height;
    }
}
