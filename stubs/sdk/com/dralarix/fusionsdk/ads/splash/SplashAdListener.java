/*
 * Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk.ads.splash.SplashAdListener): what
 * FusionAdSDK.loadSplashAd reports.
 */
package com.dralarix.fusionsdk.ads.splash;

public interface SplashAdListener {
    void onSplashAdLoad(SplashAd splashAd);

    void onAdShow();

    void onError(int code, int subCode, String msg);

    void onAdClicked();

    void onAdClosed();
}
