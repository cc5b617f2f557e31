// Stand-in for the Baidu trace SDK: asks how far an entity travelled between two times (seconds).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.ProcessOption;

public final class DistanceRequest extends BaseRequest {
    private final String entityName;
    private final long startTime;
    private final long endTime;
    /**
     * Without getters, these three are ignored by queryDistance; the real service can clean and
     * gap-fill the track first.
     */
    private final boolean processed;
    private final ProcessOption processOption;
    private final SupplementMode supplementMode;

    public DistanceRequest(int tag, long serviceId, String entityName, long startTime, long endTime,
                           boolean processed, ProcessOption processOption, SupplementMode supplementMode) {
        super(tag, serviceId);
        this.entityName = entityName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.processed = processed;
        this.processOption = processOption;
        this.supplementMode = supplementMode;
    }

    public String getEntityName() {
        return entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
