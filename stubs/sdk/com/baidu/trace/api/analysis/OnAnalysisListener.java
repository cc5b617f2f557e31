// Stand-in for the Baidu trace SDK: receives track analysis answers.
package com.baidu.trace.api.analysis;

public interface OnAnalysisListener {
    void onStayPointCallback(StayPointResponse response);

    void onDrivingBehaviorCallback(DrivingBehaviorResponse response);
}
