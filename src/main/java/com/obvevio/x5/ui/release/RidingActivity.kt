/*
 * Shows a live ride screen that binds to RidingService, takes distance, speed and elapsed-time
 * updates through the Callback interface, and lets the user pause, resume or end the ride.
 * initView binds the service, and once it connects, the binder's riding status decides whether to
 * start a trace or restore the paused or running button layout. A separate location client runs
 * only between onResume and onPause; it writes the street address into the header and keeps the
 * latest fix for releaseTimeline. Ending a ride stops location and the trace, then passes the
 * start time, end time and entity name to the analysis screen.
 */
package com.obvevio.x5.ui.release

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityRidingBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.service.RidingService
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.widget.Loading
import com.obvevio.x5.widget.RidingBgDrawable

class RidingActivity : BaseBackActivity<ActivityRidingBinding>(), RidingService.Callback {

    /**
     * Created at the end of initView. bindService delivers onServiceConnected later on the main
     * thread, so this is already assigned when the not-started branch shows it.
     */
    private var loading: Loading? = null
    /**
     * A new client is built on every onResume, and stopLocation stops whichever one is current.
     */
    private var locationClient: LocationClient? = null

    private lateinit var conn: ServiceConnection

    /**
     * Null until the service connects, so button actions before that only change the visible
     * buttons.
     */
    var ridingBinder: RidingService.RidingBinder? = null

    /**
     * Holds the most recent non-null fix. If no fix has arrived yet, releaseTimeline sends no
     * location extras.
     */
    var lastLocation: BDLocation? = null

    override
    fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets content draw under the status bar. Together with the zero status bar color set
        // below, the custom background fills the top of the screen.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The display cutout mode field exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (window?.attributes as WindowManager.LayoutParams).layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
        dataBinding.constraintLayout.background = RidingBgDrawable()
        window?.statusBarColor = 0

        // Shows the cached city and district until the first location fix replaces them. If both
        // values are missing, the text is a single space.
        dataBinding.address.text =
            String.format(
                "%s %s",
                prefs.getStringValue("location_city", ""),
                prefs.getStringValue("location_district", "")
            )
        // Assigned before bindService, and onDestroy checks that it was initialized before
        // unbinding.
        conn = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                println("${this@RidingActivity.TAG} onServiceDisconnected-- ")
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                ridingBinder = service as RidingService.RidingBinder
                ridingBinder?.setCallback(this@RidingActivity)
                // A status of -1 shows the loading dialog and starts a trace. The first
                // onTimeCallback then dismisses the dialog.
                val status = ridingBinder?.getRidingStatus()
                println("${this@RidingActivity.TAG} onServiceConnect status=$status")
                // -1: not started yet, 0: paused, 1: riding
                when (status) {
                    -1 -> {
                        loading?.show("正在开启骑行...")
                        ridingBinder?.startTrace()
                    }

                    // For the paused state, time comes from the binder, while distance and top
                    // speed come from prefs. For example, a stored top speed of 12.345f shows as
                    // "12.35". Current speed is fixed at 0.
                    0 -> {
                        dataBinding.pause.visibility = View.GONE
                        dataBinding.stop.visibility = View.VISIBLE
                        dataBinding.resume.visibility = View.VISIBLE
                        dataBinding.timeTv.text = ridingBinder!!.getCurrentTime()
                        dataBinding.distanceTv.text =
                            prefs.getStringValue("riding_distance", "0.00")
                        dataBinding.currentSpeed.text = "0"
                        dataBinding.highSpeed.text =
                            String.format("%.2f", prefs.getFloatValue("riding_high_speed", 0f))
                    }

                    // For the riding state, only the buttons are set here. The text fields fill in
                    // from the next callbacks.
                    1 -> {
                        dataBinding.pause.visibility = View.VISIBLE
                        dataBinding.stop.visibility = View.GONE
                        dataBinding.resume.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }
        // BIND_AUTO_CREATE creates the service if it is not already running, so the status check
        // above also covers a fresh start.
        bindService(Intent(this, RidingService::class.java), conn, Context.BIND_AUTO_CREATE)
        loading = Loading(this)
    }


    override fun onDistanceCallback(distance: String) {
        dataBinding.distanceTv.text = distance
    }

    /**
     * The altitude argument is not displayed.
     */
    override fun onSpeedCallback(speed: String, hightSpeed: String, altitude: String) {
        dataBinding.currentSpeed.text = speed
        dataBinding.highSpeed.text = hightSpeed
    }

    /**
     * The first time tick after startTrace is the signal that the ride has started.
     */
    override fun onTimeCallback(time: String) {
        if (loading?.isShowing == true) {
            loading?.dismiss()
        }
        dataBinding.timeTv.text = time
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the binder is still null, and onServiceConnected registers the
        // callback instead. Later resumes re-register this activity here.
        ridingBinder?.setCallback(this)
        startLocation(this)
    }

    override fun onPause() {
        super.onPause()
        stopLocation()
    }

    /**
     * Requests high-accuracy fixes every 3000 ms, including address and location description.
     */
    private fun startLocation(context: Context) {
        locationClient = LocationClient(context)
        locationClient?.registerLocationListener(mMyLocationListener)
        val mLocationOption = LocationClientOption()
        mLocationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        mLocationOption.setIsNeedAddress(true)
        mLocationOption.setIsNeedLocationDescribe(true)
        mLocationOption.setCoorType("bd09ll")
        mLocationOption.setScanSpan(3000)
        mLocationOption.enableSimulateGps = true
        locationClient?.setLocOption(mLocationOption)
        locationClient?.start()
    }

    /**
     * Called from onPause and from the end-ride confirmation. It unregisters the listener before
     * stopping the client.
     */
    internal fun stopLocation() {
        locationClient?.unRegisterLocationListener(mMyLocationListener)
        locationClient?.stop()
    }

    var mMyLocationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                println(
                    "${this@RidingActivity.TAG} onReceiveLocation ${location?.getLatitude()},${location?.getLongitude()},${location == null},${location?.address},${location?.city}"
                )
                if (location != null) {
                    try {
                        println(
                            "${location.city}," +
                                    "${location.province}," +
                                    "${location.address.province},${location.address.city}," +
                                    "${location.address.address}"
                        )
                        // Any exception while reading the address is caught and printed, and
                        // lastLocation is still updated afterwards.
                        dataBinding.address.text = location.address.address
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    lastLocation = location
                }
            }
        }

    fun openMap() {
        Dispatcher.dispatch(this) {
            navigate(RidingMapActivity::class.java)
            defaultAnimate()
        }.go()
    }

    /**
     * These visibilities match the riding branch in onServiceConnected: only pause is shown.
     */
    fun resumeTrace() {
        dataBinding.pause.visibility = View.VISIBLE
        dataBinding.stop.visibility = View.GONE
        dataBinding.resume.visibility = View.GONE
        ridingBinder?.resumeTrace()
    }

    /**
     * These visibilities match the paused branch in onServiceConnected: stop and resume are shown.
     */
    fun pauseTrace() {
        dataBinding.pause.visibility = View.GONE
        dataBinding.stop.visibility = View.VISIBLE
        dataBinding.resume.visibility = View.VISIBLE
        ridingBinder?.pauseTrace()
    }

    /**
     * Nothing happens until the user confirms. On confirm, location stops, the trace stops, the
     * analysis screen opens and this activity finishes.
     */
    fun stopTrace() {
        AlertDialog.Builder(this)
            .setMessage("确定要结束骑行吗？")
            .setPositiveButton(R.string.confirm) { dialog, which ->
                stopLocation()
                ridingBinder?.stopTrace()
                Dispatcher.dispatch(this) {
                    navigate(RidingAnalysisActivity::class.java)
                    extra("start_time",ridingBinder!!.getStartTime())
                    // The end time is in seconds since the epoch.
                    extra("end_time",System.currentTimeMillis() / 1000)
                    extra("entity_name",ridingBinder?.getEntityName() ?: "")
                    defaultAnimate()
                }.go()
                finish()
            }
            .create().show()

    }

    fun releaseTimeline() {
        Dispatcher.dispatch(this) {
            navigate(ReleaseTimelineActivity::class.java)
            // Extra keys are passed as they stand, so the receiving screen must read the same
            // names.
            lastLocation?.let {
                extra("province", it.province)
                extra("city", it.city)
                extra("districe", it.district)
                extra("detailedAddress", it.addrStr)
                extra("latitude", it.latitude)
                extra("longitude", it.longitude)
            }
            defaultAnimate()

        }.go()
    }

    fun openAnalysis() {
    }

    override fun getLayoutRes(): Int = R.layout.activity_riding

    /**
     * Unbinds only if initView assigned the connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::conn.isInitialized) {
            unbindService(conn)
        }

    }
}
