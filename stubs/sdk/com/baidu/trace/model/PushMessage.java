// Stand-in for the Baidu trace SDK: a message the trace server pushes (fence alarms). The code only
// passes it on, and the stand-in's service pushes none.
package com.baidu.trace.model;

public final class PushMessage {
    private PushMessage() {
    }
}
