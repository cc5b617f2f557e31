/*
 * Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp.ui.TXCloudVideoView): the view a
 * TXVodPlayer renders into. A plain stand-in: an inflatable FrameLayout that draws nothing of its
 * own and keeps the render mode it is given.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private int renderMode;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0: fill the view, 1: fit the video's resolution. */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Releases the view's rendering; this stand-in renders nothing, so nothing is held. */
    public void onDestroy() {
    }
}
