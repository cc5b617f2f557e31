/*
 * Stand-in for the Tencent UGC recorder demo module's screen (videorecord.TCVideoRecordActivity),
 * which records a short video with the camera. A plain device stand-in: this host has no camera,
 * so the screen closes at once without a result and nothing is recorded. The record_config_*
 * extras the app sends are not read.
 */
package com.tencent.liteav.demo.videorecord;

import android.app.Activity;
import android.os.Bundle;

public class TCVideoRecordActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
