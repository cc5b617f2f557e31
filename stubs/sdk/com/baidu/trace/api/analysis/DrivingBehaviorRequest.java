// Stand-in for the Baidu trace SDK: asks how an entity rode between two times (seconds).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseRequest;

public final class DrivingBehaviorRequest extends BaseRequest {
    private String entityName;
    private long startTime;
    private long endTime;

    public DrivingBehaviorRequest() {
        super(0, 0);
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
