/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), used by the old
 * MainActivity. The served com.umeng.umsdk:analytics 7.5.4 (with common 1.5.4 or 2.0.0) fails
 * bytecode verification under Robolectric, so this plain stand-in takes its place: it keeps the
 * two settings the app makes and sends no statistics.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType { E_UM_NORMAL }

    private static boolean activityDurationTrack = true;
    private static EScenarioType scenarioType = EScenarioType.E_UM_NORMAL;

    private MobclickAgent() {
    }

    /** Whether page durations are counted per activity (false: the app counts them itself). */
    public static void openActivityDurationTrack(boolean enabled) {
        activityDurationTrack = enabled;
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }
}
