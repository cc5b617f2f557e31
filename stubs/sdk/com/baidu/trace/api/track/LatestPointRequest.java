// Stand-in for the Baidu trace SDK: asks for an entity's last recorded point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.ProcessOption;

public final class LatestPointRequest extends BaseRequest {
    private final String entityName;
    private ProcessOption processOption;

    public LatestPointRequest(int tag, long serviceId, String entityName) {
        super(tag, serviceId);
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public ProcessOption getProcessOption() {
        return processOption;
    }

    /**
     * queryLatestPoint never reads this; the real service applies it.
     */
    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }
}
