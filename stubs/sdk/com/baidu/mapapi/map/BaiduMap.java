// Stand-in for the Baidu map SDK: the controller of a MapView. It draws nothing; it keeps what the
// code hands it (overlays in a list, the map status, the location-layer data, the listeners) and
// reports what the code waits for: status changes after the map is moved, snapshots, and taps that
// a test makes through performMapClick / performMarkerClick. Callbacks arrive on the main thread.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    /** Zoom until the code sets one. */
    private static final float DEFAULT_ZOOM = 12;
    private static final float MIN_ZOOM = 4;
    private static final float MAX_ZOOM = 21;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    private LatLng target;
    private float zoom = DEFAULT_ZOOM;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;
    private boolean statusChangePending;
    private boolean destroyed;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    /** The location-layer data last set. */
    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update);
    }

    /** Moves at once (there is nothing to animate) and reports the change like setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        move(update);
    }

    /** The current centre and zoom with the area the view shows; null until a centre is set. */
    public MapStatus getMapStatus() {
        if (target == null) {
            return null;
        }
        double scale = 256 * Math.pow(2, zoom);
        double halfW = view.getWidth() / 2.0 / scale, halfH = view.getHeight() / 2.0 / scale;
        double x = Projection.worldX(target.longitude), y = Projection.worldY(target.latitude);
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(new LatLng(Projection.latitudeOf(y - halfH), (x + halfW) * 360 - 180))
                .include(new LatLng(Projection.latitudeOf(y + halfH), (x - halfW) * 360 - 180))
                .build();
        return new MapStatus(target, zoom, bound);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    /** Null until the map has a centre. */
    public Projection getProjection() {
        return target == null ? null : new Projection(target, zoom, view.getWidth(), view.getHeight());
    }

    /** Delivers a picture of the map view (which draws nothing of its own but its background). */
    public void snapshot(SnapshotReadyCallback callback) {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Test hook: a tap on the map at the point. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /**
     * Test hook: a tap on the kept marker nearest to the point. Returns what the listener returns;
     * false when there is no marker or no listener.
     */
    public boolean performMarkerClick(LatLng point) {
        Marker nearest = null;
        double best = Double.MAX_VALUE;
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                double d = DistanceUtil.getDistance(point, ((Marker) overlay).getPosition());
                if (d < best) {
                    best = d;
                    nearest = (Marker) overlay;
                }
            }
        }
        return nearest != null && markerClickListener != null && markerClickListener.onMarkerClick(nearest);
    }

    private void move(MapStatusUpdate update) {
        if (update.bounds != null) {
            int[] p = update.padding;
            zoom = fitZoom(update.bounds, view.getWidth() - p[0] - p[2], view.getHeight() - p[1] - p[3]);
            // The area's centre goes to the centre of the view less the padding.
            double scale = 256 * Math.pow(2, zoom);
            LatLng centre = update.bounds.getCenter();
            double x = Projection.worldX(centre.longitude) - (p[0] - p[2]) / 2.0 / scale;
            double y = Projection.worldY(centre.latitude) - (p[1] - p[3]) / 2.0 / scale;
            target = p[0] == p[2] && p[1] == p[3] ? centre : new LatLng(Projection.latitudeOf(y), x * 360 - 180);
        } else {
            if (update.status.target != null) {
                target = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.status.zoom));
            }
        }
        reportStatusChange();
    }

    /** The largest zoom at which the area fits w x h pixels; the current zoom while there is no room. */
    private float fitZoom(LatLngBounds bounds, int w, int h) {
        if (w <= 0 || h <= 0) {
            return zoom;
        }
        double dx = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
        double dy = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
        double zx = dx > 0 ? Math.log(w / (256 * dx)) / Math.log(2) : MAX_ZOOM;
        double zy = dy > 0 ? Math.log(h / (256 * dy)) / Math.log(2) : MAX_ZOOM;
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zx, zy)));
    }

    /** While the view is paused the report waits for onResume, as a map that renders no frames would. */
    private void reportStatusChange() {
        if (view.paused) {
            statusChangePending = true;
            return;
        }
        main.post(() -> {
            OnMapStatusChangeListener listener = statusListener;
            MapStatus status = getMapStatus();
            if (destroyed || listener == null || status == null) {
                return;
            }
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        });
    }

    void resumed() {
        if (statusChangePending) {
            statusChangePending = false;
            reportStatusChange();
        }
    }

    void destroy() {
        destroyed = true;
        clear();
        mapClickListener = null;
        markerClickListener = null;
        statusListener = null;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        /** True when the tap is consumed. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** With the cause of a gesture-driven change; moves made by code report the one-argument form. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
