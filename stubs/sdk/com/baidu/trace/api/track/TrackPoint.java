// Stand-in for the Baidu trace SDK: one recorded point of a track.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public final class TrackPoint {
    private final LatLng location;
    private final long locTime;
    private final double speed;
    private final double height;

    public TrackPoint(LatLng location, long locTime, double speed, double height) {
        this.location = location;
        this.locTime = locTime;
        this.speed = speed;
        this.height = height;
    }

    public LatLng getLocation() {
        return location;
    }

    /** Seconds since the epoch. */
    public long getLocTime() {
        return locTime;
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
