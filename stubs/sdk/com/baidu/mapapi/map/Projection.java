// Stand-in for the Baidu map SDK: turns a geographic point into a pixel of the map view, in Web
// Mercator (256-pixel world at zoom 0) around the map's current centre and zoom.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final LatLng centre;
    private final float zoom;
    private final int width;
    private final int height;

    Projection(LatLng centre, float zoom, int width, int height) {
        this.centre = centre;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = 256 * Math.pow(2, zoom);
        double x = width / 2.0 + (worldX(point.longitude) - worldX(centre.longitude)) * scale;
        double y = height / 2.0 + (worldY(point.latitude) - worldY(centre.latitude)) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top (north). */
    static double worldY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }
}
