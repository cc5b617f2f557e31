// Stand-in for the Baidu trace SDK: receives the outcome (status 0 = success) of starting and
// stopping the trace service and the gathering of positions.
package com.baidu.trace.model;

public interface OnTraceListener {
    void onBindServiceCallback(int status, String message);

    /** Only for a Trace that asked for object storage. */
    void onInitBOSCallback(int status, String message);

    void onStartTraceCallback(int status, String message);

    void onStopTraceCallback(int status, String message);

    void onStartGatherCallback(int status, String message);

    void onStopGatherCallback(int status, String message);

    /** Server pushes (fence alarms); the stand-in's service pushes none. */
    void onPushCallback(byte messageNo, PushMessage message);
}
