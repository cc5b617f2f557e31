// Stand-in for the Baidu trace SDK: how gaps in a track are to be filled when measuring it.
package com.baidu.trace.api.track;

public enum SupplementMode {
    riding
}
