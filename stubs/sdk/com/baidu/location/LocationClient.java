// Stand-in for the Baidu location SDK: a location device. start() reports the position of the
// `x5.location` setting ("latitude,longitude", default "30.274085,120.155070"), read at each fix,
// to the registered listeners on the main thread, once or every scan span (>= 1000 ms) until stop().
// The address fields come from the nearest sample place (SamplePlaces).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SamplePlaces;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    static final int TYPE_GPS = 61;
    static final int TYPE_NETWORK = 161;
    static final int TYPE_FAILED = 167;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private LatLng last;
    private float direction;
    private boolean started;
    private final Runnable fix = this::fix;

    public LocationClient(Context context) {
        this(context, new LocationClientOption());
    }

    public LocationClient(Context context, LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (!started) {
            started = true;
            main.post(fix);
        }
    }

    public void stop() {
        started = false;
        main.removeCallbacks(fix);
    }

    private void fix() {
        if (!started) {
            return;
        }
        // Unlike the Baidu SDK, which locates the device through its GPS and network sources, this
        // stub takes the position from SamplePlaces.devicePosition() and senses nothing itself.
        LatLng at = SamplePlaces.devicePosition();
        BDLocation location;
        if (at == null) {
            location = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, direction, option.coorType, TYPE_FAILED,
                    null, null, null, null);
        } else {
            if (last != null && (last.latitude != at.latitude || last.longitude != at.longitude)) {
                direction = bearing(last, at);
            }
            last = at;
            PoiInfo place = option.isNeedAddress ? SamplePlaces.nearest(at) : null;
            location = new BDLocation(at.latitude, at.longitude, direction, option.coorType,
                    option.openGps ? TYPE_GPS : TYPE_NETWORK,
                    place == null ? null : place.getProvince(), place == null ? null : place.getCity(),
                    place == null ? null : place.getArea(), place == null ? null : place.getAddress());
        }
        if (option.scanSpan >= 1000) {
            main.postDelayed(fix, option.scanSpan);
        } else {
            started = false;
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    /** Degrees clockwise from north. */
    private static float bearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
