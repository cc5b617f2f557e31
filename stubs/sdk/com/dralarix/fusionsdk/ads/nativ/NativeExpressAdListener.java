/*
 * Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk.ads.nativ.NativeExpressAdListener): what
 * FusionAdSDK.loadNativeExpressAd and NativeExpressAd.render report.
 */
package com.dralarix.fusionsdk.ads.nativ;

import android.view.View;

import java.util.List;

public interface NativeExpressAdListener {
    void onNativeExpressAdLoad(List<NativeExpressAd> ads);

    void onAdShow(NativeExpressAd ad);

    void onRenderSuccess(NativeExpressAd ad);

    void onAdClosed(NativeExpressAd ad);

    void onRenderFail(NativeExpressAd ad);

    void onAdClicked(NativeExpressAd ad, View clickView);

    void onError(int code, int subCode, String msg);
}
