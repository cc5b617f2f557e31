// Stand-in for the Baidu trace SDK: how an entity rode: duration, top and average speed, and the
// number of harsh brakings.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseResponse;

public final class DrivingBehaviorResponse extends BaseResponse {
    private final int duration;
    private final double maxSpeed;
    private final double averageSpeed;
    private final int harshBreakingNum;

    public DrivingBehaviorResponse(int status, String message, int duration, double maxSpeed,
                                   double averageSpeed, int harshBreakingNum) {
        super(status, message);
        this.duration = duration;
        this.maxSpeed = maxSpeed;
        this.averageSpeed = averageSpeed;
        this.harshBreakingNum = harshBreakingNum;
    }

    /** Seconds from the first point to the last. */
    public int getDuration() {
        return duration;
    }

    /** km/h. */
    public double getMaxSpeed() {
        return maxSpeed;
    }

    /** km/h. */
    public double getAverageSpeed() {
        return averageSpeed;
    }

    public int getHarshBreakingNum() {
        return harshBreakingNum;
    }
}
