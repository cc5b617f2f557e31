/*
 * Stand-in for the Tencent UGC SDK's video info reader (com.tencent.ugc.TXVideoInfoReader). A
 * plain device stand-in with no video decoder: the frame it returns for an existing video file is
 * a small blank (dark grey) 160x90 bitmap; for a missing file it returns null.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    private TXVideoInfoReader() {
    }

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /** The frame at timeMs of the video at videoPath. */
    public Bitmap getSampleImage(long timeMs, String videoPath) {
        if (videoPath == null || !new File(videoPath).isFile()) return null;
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }
}
