// Stand-in for the Baidu trace SDK: how the tracked entity travels (used by track processing).
package com.baidu.trace.model;

public enum TransportMode {
    riding
}
