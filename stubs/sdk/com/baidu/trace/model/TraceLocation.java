// Stand-in for the Baidu trace SDK: a position the trace SDK reports to an entity listener. The
// code never registers one, so the stand-in makes none.
package com.baidu.trace.model;

public final class TraceLocation {
    private final double speed;

    private TraceLocation(double speed) {
        this.speed = speed;
    }

    /** km/h. */
    public double getSpeed() {
        return speed;
    }
}
