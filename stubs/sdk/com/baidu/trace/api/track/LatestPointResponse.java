// Stand-in for the Baidu trace SDK: the answer to a latest-point query.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public final class LatestPointResponse extends BaseResponse {
    private final LatestPoint latestPoint;

    public LatestPointResponse(int status, String message, LatestPoint latestPoint) {
        super(status, message);
        this.latestPoint = latestPoint;
    }

    /** Null when the entity has no point. */
    public LatestPoint getLatestPoint() {
        return latestPoint;
    }
}
