/*
 * Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk.ads.splash.SplashAd): a loaded splash ad,
 * shown in the container given to FusionAdSDK.loadSplashAd. The app only passes it along; the
 * stand-in never loads one.
 */
package com.dralarix.fusionsdk.ads.splash;

public interface SplashAd {
}
