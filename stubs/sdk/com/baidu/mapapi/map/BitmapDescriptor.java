// Stand-in for the Baidu map SDK: an icon for a marker, kept as the resource id or bitmap it was made
// from (the map draws nothing, so nothing is decoded).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    Bitmap bitmap;
    boolean recycled;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Lets go of the icon; the bitmap handed in stays its owner's. */
    public void recycle() {
        bitmap = null;
        recycled = true;
    }
}
