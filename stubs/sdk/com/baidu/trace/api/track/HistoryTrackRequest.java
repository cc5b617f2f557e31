// Stand-in for the Baidu trace SDK: asks for one page of an entity's points between two times
// (seconds).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.ProcessOption;

public final class HistoryTrackRequest extends BaseRequest {
    private String entityName;
    private long startTime;
    private long endTime;
    private int pageIndex = 1;
    private int pageSize = 100;
    private ProcessOption processOption;
    private boolean processed;

    public HistoryTrackRequest() {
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

    /** From 1. */
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stored but never read: queryHistoryTrack returns raw points, where the real service can
     * denoise and map-match them when processing is asked for.
     */
    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }
}
