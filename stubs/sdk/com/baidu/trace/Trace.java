// Stand-in for the Baidu trace SDK: the service and entity (tracked object) a trace records for.
package com.baidu.trace;

public final class Trace {
    final long serviceId;
    final String entityName;
    final boolean needObjectStorage;

    public Trace(long serviceId, String entityName, boolean needObjectStorage) {
        this.serviceId = serviceId;
        this.entityName = entityName;
        this.needObjectStorage = needObjectStorage;
    }
}
