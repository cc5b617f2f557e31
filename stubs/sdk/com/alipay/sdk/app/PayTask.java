/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). The served AAR
 * (com.alipay.sdk:alipaysdk-android) pays through the Alipay app or Alipay's web cashier, neither
 * of which is reachable here, so this plain billing stand-in takes its place: payV2 pays nothing
 * and returns what Alipay returns when the user cancels the payment: resultStatus "6001", a memo,
 * and an empty result. A test (never the app) may set resultStatus to "9000" to stand for a paid
 * order.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus of a payment the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    /** What payV2 answers; only test code sets it (to "9000", paid). */
    public static String resultStatus = STATUS_CANCELLED;

    public PayTask(Activity activity) {
    }

    /** Pays the signed order orderInfo; blocks until the payment ends (call it off the main thread). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", STATUS_CANCELLED.equals(resultStatus) ? "payment cancelled: Alipay is not available on this device" : "");
        result.put("result", "");
        return result;
    }
}
