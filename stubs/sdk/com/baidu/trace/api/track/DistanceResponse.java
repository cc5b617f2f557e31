// Stand-in for the Baidu trace SDK: the distance an entity travelled, in metres.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public final class DistanceResponse extends BaseResponse {
    private final double distance;

    public DistanceResponse(int status, String message, double distance) {
        super(status, message);
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }
}
