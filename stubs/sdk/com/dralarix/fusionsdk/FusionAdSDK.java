/*
 * Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk.FusionAdSDK). A plain stand-in for an ad
 * service that has no ads: every load is answered, through the main Looper, with onError
 * (ERROR_NO_AD: no ad for that code id), never with an ad and never with onRenderFail. The
 * signed-in user's id, which ads are targeted by, is kept (null: signed out).
 */
package com.dralarix.fusionsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.dralarix.fusionsdk.ads.nativ.NativeExpressAdListener;
import com.dralarix.fusionsdk.ads.splash.SplashAdListener;
import com.dralarix.fusionsdk.model.AdCode;

public final class FusionAdSDK {
    /** onError code: the ad service had no ad to fill the slot. */
    public static final int ERROR_NO_AD = 204;

    private static volatile String userId;

    private FusionAdSDK() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** Loads a splash ad into container; here always answered with onError (no ad). */
    public static void loadSplashAd(Activity activity, AdCode adCode, ViewGroup container, final SplashAdListener listener) {
        final String msg = noAd(adCode);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, 0, msg));
    }

    /** Loads adCode's count of in-feed ads; here always answered with onError (no ad). */
    public static void loadNativeExpressAd(Activity activity, AdCode adCode, final NativeExpressAdListener listener) {
        final String msg = noAd(adCode);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, 0, msg));
    }

    private static String noAd(AdCode adCode) {
        return "no ad for code " + adCode.getCodeId() + " (" + adCode.getAdCount() + " asked)";
    }
}
