/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth.Tencent). A plain stand-in for the QQ
 * share service: the QQ app is not on this device, so a share to QQ or Qzone is recorded
 * (Tencent.getShares) and answered with onCancel through the main Looper.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tencent {
    private static final List<Bundle> shares = new ArrayList<>();

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share("QQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share("Qzone", params, listener);
    }

    /** The shares made so far, oldest first: their parameters plus "appId" and "to" (QQ or Qzone). */
    public static List<Bundle> getShares() {
        synchronized (shares) {
            return Collections.unmodifiableList(new ArrayList<>(shares));
        }
    }

    private void share(String to, Bundle params, final IUiListener listener) {
        Bundle record = new Bundle(params);
        record.putString("appId", appId);
        record.putString("to", to);
        synchronized (shares) {
            shares.add(record);
        }
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}
