// Stand-in for the Baidu search SDK: geocoding over the sample places (SamplePlaces). An address
// resolves to the first place in the city whose name or address contains it; a city name resolves
// to the middle of that city's places. A position resolves to the nearest place's address. Answers
// arrive on the main thread, as the real service's do.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SamplePlaces;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Sends the request; false without an address. */
    public boolean geocode(GeoCodeOption option) {
        if (option.address == null || option.address.trim().isEmpty()) {
            return false;
        }
        String address = option.address.trim();
        LatLng found = null;
        double lat = 0, lng = 0;
        int inCity = 0;
        for (PoiInfo place : SamplePlaces.all()) {
            if (option.city != null && !SamplePlaces.inCity(place, option.city)) {
                continue;
            }
            if (SamplePlaces.inCity(place, address)) {
                lat += place.getLocation().latitude;
                lng += place.getLocation().longitude;
                inCity++;
            } else if (found == null && SamplePlaces.matches(place, address)) {
                found = place.getLocation();
            }
        }
        if (inCity > 0) {
            found = new LatLng(lat / inCity, lng / inCity);
        }
        GeoCodeResult result = new GeoCodeResult(
                found == null ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, found);
        main.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Sends the request; false without a position. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) {
            return false;
        }
        LatLng at = option.location;
        List<PoiInfo> around = null;
        if (option.newVersion == 1) {
            around = new ArrayList<>();
            for (PoiInfo place : SamplePlaces.all()) {
                if (DistanceUtil.getDistance(at, place.getLocation()) <= option.radius) {
                    around.add(place);
                }
            }
            around.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(at, p.getLocation())));
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                SamplePlaces.nearest(at).getAddress(), around);
        main.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Answers not yet delivered are dropped. */
    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
