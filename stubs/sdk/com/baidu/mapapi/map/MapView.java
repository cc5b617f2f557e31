// Stand-in for the Baidu map SDK: the map view. A FrameLayout that draws nothing of its own and
// holds the BaiduMap that keeps the overlays and status the code hands it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private boolean zoomControlsShown = true;
    boolean paused;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void onResume() {
        paused = false;
        map.resumed();
    }

    public void onPause() {
        paused = true;
    }

    /** The map drops its overlays and listeners and reports nothing more. */
    public void onDestroy() {
        map.destroy();
    }
}
