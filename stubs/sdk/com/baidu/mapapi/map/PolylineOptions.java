// Stand-in for the Baidu map SDK: the description of a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private int width = 5;
    private int color = 0xff000000;
    private List<LatLng> points;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    @Override
    Overlay newOverlay() {
        // Accepts null or fewer than two points, unlike the Baidu SDK, which throws.
        return new Polyline(points == null ? new ArrayList<>() : new ArrayList<>(points), width, color);
    }
}
