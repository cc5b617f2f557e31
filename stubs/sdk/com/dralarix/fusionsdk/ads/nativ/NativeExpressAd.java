/*
 * Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk.ads.nativ.NativeExpressAd): a loaded
 * in-feed ad; render() builds its view and reports onRenderSuccess. The stand-in never loads one.
 */
package com.dralarix.fusionsdk.ads.nativ;

import android.view.View;

public interface NativeExpressAd {
    void render();

    View getNativeExpressView();
}
