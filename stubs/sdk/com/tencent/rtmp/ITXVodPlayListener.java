/*
 * Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): the listener TXVodPlayer reports
 * its play events (TXLiveConstants) to.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
