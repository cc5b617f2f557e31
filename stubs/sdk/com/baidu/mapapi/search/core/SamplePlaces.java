// Stand-in for the Baidu map, search and location SDKs: the in-memory place data that the search,
// geocoder and location stand-ins answer from, and the device position they report.
//
// Sample data: six named places, laid out at fixed offsets (metres north/east) around the point of
// the `x5.location` setting ("latitude,longitude", default "30.274085,120.155070") as it reads when
// first used; their province, city and district names are those of the default point.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SamplePlaces {
    private static final String DEFAULT_LOCATION = "30.274085,120.155070";
    private static final double METRES_PER_DEGREE = 111320;
    /** name, street address, district, metres north, metres east of the setting's point. */
    private static final Object[][] DATA = {
            {"武林摩托车行", "环城北路100号", "下城区", 40, 25},
            {"天水骑行驿站", "天水路20号", "下城区", -350, 420},
            {"环北加油站", "环城北路288号", "下城区", 600, -300},
            {"朝晖公园", "朝晖路55号", "下城区", 1200, 900},
            {"长庆街菜市场", "长庆街12号", "下城区", -800, -650},
            {"湖墅摩托车配件城", "湖墅南路300号", "拱墅区", 2500, -1800},
    };
    private static final String PROVINCE = "浙江省";
    private static final String CITY = "杭州市";
    private static List<PoiInfo> places;

    private SamplePlaces() {
    }

    /** The point of the `x5.location` setting now; null when the setting is not "latitude,longitude". */
    public static LatLng devicePosition() {
        String[] parts = System.getProperty("x5.location", DEFAULT_LOCATION).split(",");
        try {
            return parts.length == 2
                    ? new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static synchronized List<PoiInfo> all() {
        if (places == null) {
            LatLng origin = devicePosition();
            if (origin == null) {
                String[] parts = DEFAULT_LOCATION.split(",");
                origin = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            }
            List<PoiInfo> list = new ArrayList<>();
            for (Object[] row : DATA) {
                double north = ((Integer) row[3]), east = ((Integer) row[4]);
                LatLng at = new LatLng(origin.latitude + north / METRES_PER_DEGREE,
                        origin.longitude + east / (METRES_PER_DEGREE * Math.cos(Math.toRadians(origin.latitude))));
                list.add(new PoiInfo((String) row[0], PROVINCE + CITY + row[2] + row[1], PROVINCE, CITY,
                        (String) row[2], at));
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    public static PoiInfo nearest(LatLng point) {
        PoiInfo best = null;
        for (PoiInfo place : all()) {
            if (best == null || DistanceUtil.getDistance(point, place.getLocation())
                    < DistanceUtil.getDistance(point, best.getLocation())) {
                best = place;
            }
        }
        return best;
    }

    /** Whether a city name given by the code ("杭州" or "杭州市") names the place's city. */
    public static boolean inCity(PoiInfo place, String city) {
        return city != null && !city.isEmpty() && strip(place.getCity()).equals(strip(city.trim()));
    }

    /** Whether every whitespace-separated word of the text is in the place's name or address. */
    public static boolean matches(PoiInfo place, String text) {
        String[] words = text.trim().split("\\s+");
        for (String word : words) {
            if (!place.getName().contains(word) && !place.getAddress().contains(word)) {
                return false;
            }
        }
        return !text.trim().isEmpty();
    }

    private static String strip(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
