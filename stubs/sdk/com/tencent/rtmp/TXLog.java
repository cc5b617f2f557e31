/*
 * Stand-in for the Tencent LiteAV SDK log (com.tencent.rtmp.TXLog): writes to the Android log.
 */
package com.tencent.rtmp;

import android.util.Log;

public final class TXLog {
    private TXLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
