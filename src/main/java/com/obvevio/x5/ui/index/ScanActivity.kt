/*
 * Scans a QR code with the camera and returns the decoded text to the caller. The activity
 * registers itself as the ZXingView delegate in onCreate, starts the camera and spotting in
 * onStart and stops the camera in onStop, so scanning runs only while the screen is visible. On
 * success it vibrates, puts the text in the "result" extra with RESULT_OK and finishes.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseActivity

class ScanActivity : BaseActivity(), QRCodeView.Delegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ZXingView>(R.id.zxingview).setDelegate(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_scan_qrcode
    }

    override fun onStart() {
        super.onStart()
        findViewById<ZXingView>(R.id.zxingview).startCamera()
        findViewById<ZXingView>(R.id.zxingview).startSpotAndShowRect()
    }

    override fun onStop() {
        findViewById<ZXingView>(R.id.zxingview).stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        findViewById<ZXingView>(R.id.zxingview).onDestroy()
        super.onDestroy()
    }


    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The duration is in milliseconds.
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String) {
        Log.i(TAG, "result:" + result)
        vibrate()
        findViewById<ZXingView>(R.id.zxingview).startSpot()
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    fun back(view: View) {
        finish()
    }
}
