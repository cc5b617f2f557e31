// Stand-in for the Baidu trace SDK: what every trace query names (a tag and the service).
package com.baidu.trace.model;

public abstract class BaseRequest {
    private final int tag;
    private long serviceId;

    protected BaseRequest(int tag, long serviceId) {
        this.tag = tag;
        this.serviceId = serviceId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
