// Stand-in for the Baidu trace SDK: how recorded points are to be cleaned before answering. The
// stand-in's points carry no accuracy radius and come straight from the device position, so these
// are kept with the request and change nothing.
package com.baidu.trace.model;

public final class ProcessOption {
    private boolean needDenoise;
    private boolean needVacuate;
    private boolean needMapMatch;
    private int radiusThreshold;
    private TransportMode transportMode = TransportMode.riding;

    public ProcessOption() {
    }

    public ProcessOption(boolean needDenoise, boolean needVacuate, boolean needMapMatch, int radiusThreshold,
                         TransportMode transportMode) {
        this.needDenoise = needDenoise;
        this.needVacuate = needVacuate;
        this.needMapMatch = needMapMatch;
        this.radiusThreshold = radiusThreshold;
        this.transportMode = transportMode;
    }

    public boolean getNeedDenoise() {
        return needDenoise;
    }

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    /** Points less accurate than this many metres are to be dropped (0: keep all). */
    public int getRadiusThreshold() {
        return radiusThreshold;
    }

    public void setRadiusThreshold(int radiusThreshold) {
        this.radiusThreshold = radiusThreshold;
    }
}
