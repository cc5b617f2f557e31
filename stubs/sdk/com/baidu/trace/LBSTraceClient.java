// Stand-in for the Baidu trace SDK: a small working trace service. startTrace/startGather/
// stopGather/stopTrace answer through OnTraceListener (status 0 = success). While gathering, the
// client records the device position every gather interval: the last position given to
// feedLocation (a test hook), else the `x5.location` setting. Points are kept in memory per service
// and entity, as the trace server would keep them, and the queries answer from them: distance
// (great-circle, summed), latest point, history pages, riding behaviour. Answers arrive on the main
// thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SamplePlaces;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.analysis.DrivingBehaviorRequest;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LBSTraceClient {
    private static final String OK = "success";
    private static final int NOT_STARTED = 1;
    private static final int ALREADY_STARTED = 2;
    private static final int GATHER_STATE = 3;
    private static final int NO_POINT = 4;
    /** A slowing faster than this (m/s²) between two points counts as harsh braking. */
    private static final double HARSH_BRAKING = 3.0;

    /** Recorded points per "serviceId/entityName". */
    private static final Map<String, List<Fix>> TRACKS = new HashMap<>();
    private static final List<LBSTraceClient> GATHERING = new ArrayList<>();
    private static com.baidu.mapapi.model.LatLng fed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable gatherTick = this::gatherTick;
    private int gatherInterval = 5;
    private int packInterval = 30;
    private Trace trace;
    private boolean gathering;

    /**
     * The context is ignored and no service is bound: every call is answered from the static
     * in-memory tracks, where the real client binds a background service and talks to the trace
     * server.
     */
    public LBSTraceClient(Context context) {
    }

    /** Seconds between recorded points, and between uploads (the stand-in keeps points at once). */
    public void setInterval(int gatherInterval, int packInterval) {
        if (gatherInterval > 0) {
            this.gatherInterval = gatherInterval;
        }
        if (packInterval > 0) {
            this.packInterval = packInterval;
        }
    }

    /** Test hook: the device is now at this position; every gathering client records it at once. */
    public static synchronized void feedLocation(double latitude, double longitude) {
        fed = new com.baidu.mapapi.model.LatLng(latitude, longitude);
        for (LBSTraceClient client : new ArrayList<>(GATHERING)) {
            client.record();
        }
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        if (this.trace != null) {
            main.post(() -> listener.onStartTraceCallback(ALREADY_STARTED, "trace already started"));
            return;
        }
        this.trace = trace;
        main.post(() -> {
            listener.onBindServiceCallback(0, OK);
            if (trace.needObjectStorage) {
                listener.onInitBOSCallback(0, OK);
            }
            listener.onStartTraceCallback(0, OK);
        });
    }

    /** Also ends gathering. */
    public void stopTrace(Trace trace, OnTraceListener listener) {
        if (this.trace == null) {
            main.post(() -> listener.onStopTraceCallback(NOT_STARTED, "trace not started"));
            return;
        }
        endGathering();
        this.trace = null;
        main.post(() -> listener.onStopTraceCallback(0, OK));
    }

    public void startGather(OnTraceListener listener) {
        if (trace == null || gathering) {
            main.post(() -> listener.onStartGatherCallback(trace == null ? NOT_STARTED : GATHER_STATE,
                    trace == null ? "trace not started" : "already gathering"));
            return;
        }
        synchronized (LBSTraceClient.class) {
            gathering = true;
            GATHERING.add(this);
            record();
        }
        main.postDelayed(gatherTick, gatherInterval * 1000L);
        main.post(() -> listener.onStartGatherCallback(0, OK));
    }

    public void stopGather(OnTraceListener listener) {
        if (!gathering) {
            main.post(() -> listener.onStopGatherCallback(GATHER_STATE, "not gathering"));
            return;
        }
        endGathering();
        main.post(() -> listener.onStopGatherCallback(0, OK));
    }

    public void queryDistance(DistanceRequest request, OnTrackListener listener) {
        // Only the time window counts here: the request's processing and supplement settings
        // change nothing, where the real service can denoise the track and fill its gaps before
        // measuring.
        double distance = distance(window(request.getServiceId(), request.getEntityName(),
                request.getStartTime(), request.getEndTime()));
        main.post(() -> listener.onDistanceCallback(new DistanceResponse(0, OK, distance)));
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        List<Fix> track;
        synchronized (LBSTraceClient.class) {
            track = new ArrayList<>(track(request.getServiceId(), request.getEntityName()));
        }
        Fix last = track.isEmpty() ? null : track.get(track.size() - 1);
        // Height is always 0 here because no altitude is recorded; the real service reports the
        // height stored with the point.
        LatestPointResponse response = last == null
                ? new LatestPointResponse(NO_POINT, "no point", null)
                : new LatestPointResponse(0, OK, new LatestPoint(new LatLng(last.latitude, last.longitude),
                last.speed, 0));
        main.post(() -> listener.onLatestPointCallback(response));
    }

    /** Pages count from 1; the distance is that of the whole time range. */
    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        List<Fix> points = window(request.getServiceId(), request.getEntityName(),
                request.getStartTime(), request.getEndTime());
        List<TrackPoint> page = new ArrayList<>();
        int from = (request.getPageIndex() - 1) * request.getPageSize();
        for (int i = Math.max(0, from); i < points.size() && i < from + request.getPageSize(); i++) {
            Fix fix = points.get(i);
            page.add(new TrackPoint(new LatLng(fix.latitude, fix.longitude), fix.time, fix.speed, 0));
        }
        HistoryTrackResponse response = new HistoryTrackResponse(0, OK, page, points.size(), distance(points));
        main.post(() -> listener.onHistoryTrackCallback(response));
    }

    public void queryDrivingBehavior(DrivingBehaviorRequest request, OnAnalysisListener listener) {
        List<Fix> points = window(request.getServiceId(), request.getEntityName(),
                request.getStartTime(), request.getEndTime());
        int duration = points.size() < 2 ? 0
                : (int) (points.get(points.size() - 1).time - points.get(0).time);
        double maxSpeed = 0;
        int harsh = 0;
        for (int i = 0; i < points.size(); i++) {
            Fix fix = points.get(i);
            maxSpeed = Math.max(maxSpeed, fix.speed);
            if (i > 0) {
                Fix before = points.get(i - 1);
                long seconds = fix.time - before.time;
                // Only harsh braking is counted, as a drop between consecutive points steeper than
                // 3 m/s², where the real analysis runs on the server: 36 km/h to 0 km/h over 2 s
                // is 10 / 2 = 5 m/s² and counts.
                if (seconds > 0 && (before.speed - fix.speed) / 3.6 / seconds > HARSH_BRAKING) {
                    harsh++;
                }
            }
        }
        double average = duration > 0 ? distance(points) / duration * 3.6 : 0;
        DrivingBehaviorResponse response = new DrivingBehaviorResponse(0, OK, duration, maxSpeed, average, harsh);
        main.post(() -> listener.onDrivingBehaviorCallback(response));
    }

    private void gatherTick() {
        synchronized (LBSTraceClient.class) {
            if (!gathering) {
                return;
            }
            record();
        }
        main.postDelayed(gatherTick, gatherInterval * 1000L);
    }

    private void endGathering() {
        synchronized (LBSTraceClient.class) {
            gathering = false;
            GATHERING.remove(this);
        }
        main.removeCallbacks(gatherTick);
    }

    /**
     * Records the device position; the speed is that from the entity's previous point (0 within the
     * same second). Called with the class lock held.
     */
    private void record() {
        com.baidu.mapapi.model.LatLng at = fed != null ? fed : SamplePlaces.devicePosition();
        if (at == null || trace == null) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        List<Fix> track = track(trace.serviceId, trace.entityName);
        double speed = 0;
        if (!track.isEmpty()) {
            Fix before = track.get(track.size() - 1);
            long seconds = now - before.time;
            if (seconds > 0) {
                // Speed comes from the distance to the previous point rather than from the
                // device's own reading, which real uploaded points carry: 50 m in 5 s gives 50 / 5
                // × 3.6 = 36 km/h.
                speed = DistanceUtil.getDistance(new com.baidu.mapapi.model.LatLng(before.latitude, before.longitude), at)
                        / seconds * 3.6;
            }
        }
        track.add(new Fix(at.latitude, at.longitude, now, speed));
    }

    private static List<Fix> track(long serviceId, String entityName) {
        return TRACKS.computeIfAbsent(serviceId + "/" + entityName, k -> new ArrayList<>());
    }

    /** The entity's points whose time (seconds) lies in [start, end]. */
    private static synchronized List<Fix> window(long serviceId, String entityName, long start, long end) {
        List<Fix> points = new ArrayList<>();
        for (Fix fix : track(serviceId, entityName)) {
            if (fix.time >= start && fix.time <= end) {
                points.add(fix);
            }
        }
        return points;
    }

    /** Metres along the points. */
    private static double distance(List<Fix> points) {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            Fix a = points.get(i - 1), b = points.get(i);
            sum += DistanceUtil.getDistance(new com.baidu.mapapi.model.LatLng(a.latitude, a.longitude),
                    new com.baidu.mapapi.model.LatLng(b.latitude, b.longitude));
        }
        return sum;
    }

    private static final class Fix {
        final double latitude;
        final double longitude;
        /** Seconds since the epoch. */
        final long time;
        /** km/h. */
        final double speed;

        Fix(double latitude, double longitude, long time, double speed) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
            this.speed = speed;
        }
    }
}
