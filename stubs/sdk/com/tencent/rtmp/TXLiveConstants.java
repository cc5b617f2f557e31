/*
 * Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): the play event codes TXVodPlayer
 * reports; the app also compares the raw value 2003.
 */
package com.tencent.rtmp;

public final class TXLiveConstants {
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;

    private TXLiveConstants() {
    }
}
