/*
 * Shows the analysis of a finished ride. It binds to RidingService to get the trace client and
 * centres the map on the last recorded point or on saved coordinates. Two seconds later it queries
 * driving behaviour, and only when that succeeds does it page through the processed history track,
 * so drivingBehaviorResponse is already set when drawHistoryTrack reads its maxSpeed. Track pages
 * build up in trackPoints until all have arrived, then the polyline, the start and end markers and
 * the speed and altitude charts are drawn. save uploads a map snapshot and posts the ride summary,
 * which it reads back from the bound text fields, while share renders the whole page into a JPEG
 * for the share dialog.
 */
package com.obvevio.x5.ui.release

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.trace.api.analysis.DrivingBehaviorRequest
import com.baidu.trace.api.analysis.DrivingBehaviorResponse
import com.baidu.trace.api.analysis.OnAnalysisListener
import com.baidu.trace.api.analysis.StayPointResponse
import com.baidu.trace.api.track.HistoryTrackRequest
import com.baidu.trace.api.track.HistoryTrackResponse
import com.baidu.trace.api.track.OnTrackListener
import com.baidu.trace.api.track.TrackPoint
import com.baidu.trace.model.ProcessOption
import com.baidu.trace.model.TransportMode
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityRidingAnalysisBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.service.RidingService
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getTimeFromSeconds
import com.obvevio.x5.utils.toast

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * save relies on imageList, uploadImage, loading and compositeDisposable, none of which are
 * declared in this class.
 */
class RidingAnalysisActivity : BaseUploadPictureActivity<ActivityRidingAnalysisBinding>() {
    lateinit var baiduMap: BaiduMap
    lateinit var conn: ServiceConnection
    var ridingBinder: RidingService.RidingBinder? = null
    /**
     * Ride bounds are in seconds since the epoch: the code multiplies them by 1000 to format them
     * and divides their difference by 60 to get minutes, and they are 0 if the intent lacks them.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var entityName = ""
    private var mapStatus: MapStatus? = null
    var historyTrackRequest: HistoryTrackRequest? = null
    var drivingBehaviorRequest: DrivingBehaviorRequest? = null
    var pageIndex = 1
    lateinit var onTrackListener: OnTrackListener
    var drivingBehaviorResponse: DrivingBehaviorResponse? = null
    private var trackPoints: MutableList<TrackPoint> = ArrayList()
    /**
     * The single track line, removed before it is redrawn and again in onDestroy.
     */
    var polylineOverlay: Overlay? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_riding_analysis
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        startTime = intent.getLongExtra("start_time", 0)
        endTime = intent.getLongExtra("end_time", 0)
        entityName = intent.getStringExtra("entity_name")
        // endTime is turned into milliseconds for the formatter, so the header shows the ride's
        // end time in the default locale.
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
        dataBinding.ridingTime.text = format.format(endTime * 1000)
        onTrackListener = object : OnTrackListener() {
            override fun onHistoryTrackCallback(response: HistoryTrackResponse?) {
                println(TAG + " onHistoryTrackCallback status=" + response?.status + ",message=" + response?.message)
                // A status of 0 is success; a null response or any other status shows a toast with
                // the status.
                if (response != null && response.status == 0) {
                    println("$TAG onHistoryTrackCallback $response")
                    trackPoints.addAll(response.trackPoints)
                    // Keep paging until all points of the track are loaded
                    if (trackPoints.size < response.total) {
                        // The same request and listener are reused for the next page; with a total
                        // of 2500 and a page size of 1000, pages 1, 2 and 3 raise the count to
                        // 1000, 2000 and 2500, and the third page draws.
                        historyTrackRequest?.setPageIndex((historyTrackRequest?.getPageIndex() ?: 0) + 1)
                        ridingBinder?.getTraceClient()?.queryHistoryTrack(historyTrackRequest, this)
                    } else {
                        drawHistoryTrack()
                        // The distance is divided by 1000 and shown to two decimals, so 12340
                        // appears as "12.34".
                        dataBinding.distance.text = String.format("%.2f", response.distance / 1000)
                    }
                } else {
                    toast(this@RidingAnalysisActivity, "获取骑行记录失败," + response?.status)
                }
            }
        }

        conn = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                println("$TAG onServiceDisconnected-- ")
            }

            // The bound service is expected to hand back a RidingBinder; any other binder type
            // makes this cast throw.
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                ridingBinder = service as RidingService.RidingBinder
                val point = if (ridingBinder!!.getPoints().size > 0) {
                    ridingBinder!!.getPoints().last()
                } else {
                    // Falls back to the coordinates saved in prefs, and the "0" defaults centre
                    // the map on 0,0 when none are stored.
                    val lt = prefs.getStringValue("lat", "0").toDouble()
                    val lo = prefs.getStringValue("lng", "0").toDouble()
                    LatLng(lt, lo)
                }
                setMapStatus(point, 16f)
                // Starts the chain with message 0, the behaviour query; the track query follows
                // only from its success callback.
                handler.sendEmptyMessageDelayed(0, 2000)
            }
        }
        // setMapStatus in onServiceConnected uses baiduMap, which is assigned on the next line;
        // this works because connection callbacks arrive later on the main thread, not inside
        // bindService.
        bindService(Intent(this, RidingService::class.java), conn, BIND_AUTO_CREATE)
        baiduMap = dataBinding.mapView.map
        dataBinding.mapView.showZoomControls(true)
        dataBinding.user = UserManager.get().user
    }

    // what == 0 queries the driving behaviour, what == 1 queries the history track
    val handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message?) {
            if (msg?.what == 1) {
                // The request is built once and reused, so the page index that the paging callback
                // advances is kept between calls.
                if (historyTrackRequest == null) {
                    historyTrackRequest = HistoryTrackRequest()
                    historyTrackRequest?.serviceId = ridingBinder!!.getServiceId()
                    historyTrackRequest?.setEntityName(entityName)
                    historyTrackRequest?.setStartTime(startTime)
                    historyTrackRequest?.setEndTime(endTime)
                    historyTrackRequest?.setPageIndex(historyTrackRequest!!.getPageIndex())
                    // Each page holds up to 1000 points, which the paging check in onTrackListener
                    // compares against response.total.
                    historyTrackRequest?.setPageSize(1000)
                    // The track is processed for the riding transport mode, and setProcessed(true)
                    // asks for the processed rather than the raw track.
                    historyTrackRequest?.setProcessOption(
                        ProcessOption(
                            true,
                            false,
                            true,
                            80,
                            TransportMode.riding
                        )
                    )
                    historyTrackRequest?.setProcessed(true)
                }
                System.out.println("$TAG $historyTrackRequest")
                ridingBinder!!.getTraceClient().queryHistoryTrack(
                    historyTrackRequest,
                    onTrackListener
                )
            } else if (msg?.what == 0) {
                // Built on the first message only; later messages reuse the same time range and
                // entity.
                if (drivingBehaviorRequest == null) {
                    drivingBehaviorRequest = DrivingBehaviorRequest()
                    drivingBehaviorRequest?.serviceId = ridingBinder!!.getServiceId()
                    drivingBehaviorRequest?.setEntityName(entityName)
                    drivingBehaviorRequest?.setStartTime(startTime)
                    drivingBehaviorRequest?.setEndTime(endTime)
                }
                ridingBinder!!.getTraceClient().queryDrivingBehavior(
                    drivingBehaviorRequest,
                    object :
                        OnAnalysisListener {
                        override fun onDrivingBehaviorCallback(response: DrivingBehaviorResponse?) {
                            System.out.println(
                                TAG + " onDrivingBehaviorCallback status=" + response?.status +
                                        ",message=" + response?.message
                            )
                            if (response != null && response.status == 0) {
                                drivingBehaviorResponse = response
                                println("$TAG onDrivingBehaviorCallback $response")
                                // The second argument of getSpanbleString is how many trailing
                                // characters stay unbolded: for "3次" only the 3 is bold, and for
                                // "12.50 km" with 3 the "12.50" is bold and " km" is not.
                                dataBinding.harshStop.text =
                                    getSpanbleString("${response.harshBreakingNum}次", 1)
                                dataBinding.highSpeed.text =
                                    getSpanbleString(String.format("%.2f km", response.maxSpeed), 2)
                                dataBinding.averageSpeed.text =
                                    getSpanbleString(
                                        String.format(
                                            "%.2f km",
                                            response.averageSpeed
                                        ), 3
                                    )
                                // With 2 trailing characters left plain, only the dash of "- s" is
                                // bold.
                                dataBinding.time0T0100.text = getSpanbleString("- s", 2)
                                dataBinding.timeTv.text = getTimeFromSeconds(response.duration)
                                // Runs the track query only after behaviour data is stored, so
                                // that drawHistoryTrack can read maxSpeed.
                                sendEmptyMessage(1)
                            } else {
                                toast(
                                    this@RidingAnalysisActivity,
                                    "获取骑行信息失败," + response?.status
                                )
                            }
                        }

                        // Stay points are never requested here, so this callback does nothing.
                        override fun onStayPointCallback(response: StayPointResponse?) {}
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onDestroy() {
        // Drops the pending delayed query so that it cannot fire after the map and the binding are
        // released.
        handler.removeCallbacksAndMessages(null)
        // conn is lateinit, so it is unbound only if initView got as far as creating it.
        if (this::conn.isInitialized) {
            unbindService(conn)
        }
        polylineOverlay?.remove()
        baiduMap.clear()
        mapStatus = null
        // Overlays and map state are cleared before the map view itself is destroyed.
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun drawHistoryTrack() {
        println(TAG + ",addMarker " + trackPoints.size)
        // No points only removes the line, one or two points close the screen with a "too short"
        // toast, and three or more draw the track.
        if (trackPoints.size == 0) {
            polylineOverlay?.remove()
        } else if (trackPoints.size > 2) {
            val latLngList: MutableList<LatLng> = ArrayList()
            // Each chart entry is a pair of minutes since startTime and the value at that point.
            val speedPoints = Array(trackPoints.size) { FloatArray(0) }
            val altitudePoints = Array(trackPoints.size) { FloatArray(0) }
            var altitude = 0.0
            var i = 0
            for (trackPoint in trackPoints) {
                latLngList.add(LatLng(trackPoint.location.latitude, trackPoint.location.longitude))
                if (trackPoint.height > altitude) {
                    altitude = trackPoint.height
                }
                // locTime and startTime are both in seconds, so a point 90 s into the ride plots
                // at 1.5 minutes.
                val time = (trackPoint.locTime - startTime).toFloat() / 60
                speedPoints[i] = floatArrayOf(time, trackPoint.speed.toFloat())
                altitudePoints[i] = floatArrayOf(time, trackPoint.height.toFloat())
                i++
            }
            // This replaces the bold "km" text set by the behaviour callback with the bare number,
            // which save later sends as ks_zgsd.
            dataBinding.highSpeed.text = String.format("%.2f", drivingBehaviorResponse?.maxSpeed)
            dataBinding.highAltitude.text = String.format("%.2f", altitude)
            // Both charts share an x range of the ride length in minutes; the y maximum is the
            // reported top speed, or 0 without a behaviour response, and for altitude it is the
            // highest height found in the loop.
            dataBinding.speedChart.setData(
                (endTime - startTime).toFloat() / 60,
                drivingBehaviorResponse?.maxSpeed?.toFloat() ?: 0f,
                speedPoints
            )
            dataBinding.altitudeChart.setData(
                (endTime - startTime).toFloat() / 60,
                altitude.toFloat(),
                altitudePoints
            )
            // Removes any earlier line so that redrawing never stacks two polylines.
            if (polylineOverlay != null) polylineOverlay!!.remove()
            val polylineOptions = PolylineOptions()
                .width(10)
                .color(0x80F22C1B.toInt())
                .points(latLngList)
            polylineOverlay = baiduMap.addOverlay(polylineOptions)
            // The camera is fitted to a bounds box that includes every track point, so the whole
            // route is visible.
            val builder = LatLngBounds.Builder()
            for (latLng in latLngList) {
                builder.include(latLng)
            }
            val statusUpdate =
                MapStatusUpdateFactory.newLatLngBounds(builder.build())
            baiduMap.animateMapStatus(statusUpdate)

            //运动轨迹起点图标
            val startOptions = MarkerOptions()
                .position(latLngList[0])
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start))
                .zIndex(9)
                .draggable(false)
            baiduMap.addOverlay(startOptions)
            //运动轨迹终点图标
            val endOptions = MarkerOptions()
                .position(latLngList.last())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_end))
                .zIndex(9)
                .draggable(false)
            baiduMap.addOverlay(endOptions)
        } else {
            toast(this, "骑行距离太短了无法查看")
            finish()
        }
    }

    /**
     * 设置地图中心点
     *
     * @param point
     */
    fun setMapStatus(point: LatLng, zoom: Float) {
        // The status is kept in mapStatus as well as applied, and onDestroy clears it.
        mapStatus = MapStatus.Builder()
            .target(point)
            .zoom(zoom)
            .build()
        baiduMap.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    /**
     * Bolds everything except the last end characters, so end must not exceed the string length.
     */
    private fun getSpanbleString(str: String, end: Int): SpannableString {
        val spanStr = SpannableString(str)
        val span = StyleSpan(Typeface.BOLD)
        spanStr.setSpan(span, 0, spanStr.length - end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    fun save() {
        loading.show("正在保存...")
        // The snapshot is saved as a timestamped JPEG, uploadImage runs once imageList holds that
        // one path, and the first result of the upload becomes photourl in the summary request.
        baiduMap.snapshot { bitmap ->
            compositeDisposable.add(Observable.just(bitmap)
                .map {
                    val file = File(FileUtils.imageCachePath + System.currentTimeMillis() + ".jpg")
                    val fos = FileOutputStream(file)
                    it.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.close()
                    imageList = arrayListOf(file.path)
                    imageList
                }
                .flatMap {
                    uploadImage()
                }
                .flatMap {
                    Api.getApiService()
                        .request2(
                            "user",
                            "qixing",
                            mutableMapOf(
                                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                "password" to UserManager.get().user!!.password,
                                "entityName" to ridingBinder!!.getEntityName(),
                                "ks_qxlc" to dataBinding.distance.text,
                                "ks_xhsj" to (endTime - startTime) / 60,
                                "ks_zgsd" to dataBinding.highSpeed.text,
                                "ks_jscs" to (drivingBehaviorResponse?.harshBreakingNum ?: 0),
                                "ks_pjss" to (drivingBehaviorResponse?.averageSpeed ?: 0),
                                "ks_zghb" to dataBinding.highAltitude.text,
                                "photourl" to it[0],
                                "starttime" to startTime,
                                "endtime" to endTime,
                                "serviceid" to ridingBinder!!.getServiceId()
                            )
                        )
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    // The loading dialog is dismissed on both paths; the screen closes only when
                    // the response is handled as a success.
                    loading.dismiss()
                    it.handle {
                        toast(this@RidingAnalysisActivity, it.msg)
                        finish()
                    }
                }, Consumer {
                    it.printStackTrace()
                    loading.dismiss()
                    toast(this@RidingAnalysisActivity, R.string.net_erro)
                })
            )
        }
    }

    fun share() {
        // The map snapshot is shown in an ImageView so that drawing the scroll view captures the
        // map image, and the 200 ms delay gives it time to appear before the draw.
        baiduMap.snapshot { bitmap ->
            dataBinding.mapSnapShot.setImageBitmap(bitmap)
            dataBinding.mapSnapShot.visibility = View.VISIBLE
            dataBinding.mapSnapShot.postDelayed(Runnable {
                dataBinding.scrollView.isDrawingCacheEnabled = true
                // The bitmap is as wide as the scroll view but as tall as its inner layout, so it
                // holds the full scrolled content and not just the visible part, using the 16-bit
                // RGB_565 format without alpha.
                val bmp = Bitmap.createBitmap(
                    dataBinding.scrollView.width,
                    dataBinding.constraintLayout.height,
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bmp)
                dataBinding.scrollView.draw(canvas)
                // The snapshot view is hidden again once it has been drawn, bringing the live map
                // back.
                dataBinding.mapSnapShot.visibility = View.GONE
                // A fixed file name means that each share overwrites the previous image.
                val file = File(FileUtils.cachePath, "share_riding.jpg")
                if (!file.exists()) file.createNewFile()
                val stream = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 96, stream)
                stream.close()
                val shareDialog = ShareDialog(this)
                shareDialog.setShareData(
                    "http://m.motorsite.example",
                    bmp,
                    "骑行社区",
                    " "
                )
                shareDialog.show()
            }, 200)
        }
    }
}
