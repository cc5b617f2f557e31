// Stand-in for the Baidu map SDK: a marker kept on the map (position, rotation, icon, extra data).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private float rotate;
    final BitmapDescriptor icon;
    final int zIndex;
    final boolean draggable;
    private Bundle extraInfo;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex, boolean draggable, Bundle extraInfo) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
        this.draggable = draggable;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotate() {
        return rotate;
    }

    /** Degrees, counter-clockwise, kept in [0, 360). */
    public void setRotate(float rotate) {
        this.rotate = ((rotate % 360) + 360) % 360;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
