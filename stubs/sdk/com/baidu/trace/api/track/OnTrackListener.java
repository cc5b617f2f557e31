// Stand-in for the Baidu trace SDK: receives track query answers; a caller overrides those it
// asks for.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onDistanceCallback(DistanceResponse response) {
    }

    public void onLatestPointCallback(LatestPointResponse response) {
    }

    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
