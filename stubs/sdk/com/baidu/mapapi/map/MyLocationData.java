// Stand-in for the Baidu map SDK: the device position the map's location layer shows.
package com.baidu.mapapi.map;

public final class MyLocationData {
    public final double latitude;
    public final double longitude;
    /** Accuracy radius, metres. */
    public final float accuracy;
    /** Heading, degrees clockwise from north. */
    public final float direction;

    private MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    public static final class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        /** Whole degrees, as the sensor-driven callers keep them. */
        public Builder direction(int direction) {
            return direction((float) direction);
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
