// Stand-in for the Baidu trace SDK: one page of a track, with the number of points and the
// distance of the whole track.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

import java.util.List;

public final class HistoryTrackResponse extends BaseResponse {
    private final List<TrackPoint> trackPoints;
    private final int total;
    private final double distance;

    public HistoryTrackResponse(int status, String message, List<TrackPoint> trackPoints, int total,
                                double distance) {
        super(status, message);
        this.trackPoints = trackPoints;
        this.total = total;
        this.distance = distance;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    public int getTotal() {
        return total;
    }

    /** Metres. */
    public double getDistance() {
        return distance;
    }
}
