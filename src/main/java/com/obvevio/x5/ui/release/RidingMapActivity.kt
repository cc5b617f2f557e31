/*
 * Shows a ride on a Baidu map. It binds to RidingService, registers itself as the service's
 * callback and redraws from the service's point list each time a speed update arrives. When the
 * service connects, the camera is centered on the last recorded point. Each later redraw replaces
 * the route polyline, re-centers the camera when the newest point drifts off screen, and places
 * the start and position markers. A null mapStatus means the camera has not been positioned yet,
 * and onDestroy unbinds the service and tears the map down.
 */
package com.obvevio.x5.ui.release

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Point
import android.os.Bundle
import android.os.IBinder
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityRidingMapBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.service.RidingService
import com.obvevio.x5.utils.LocationUtils
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.utils.screenWidth

class RidingMapActivity : BaseBackActivity<ActivityRidingMapBinding>(), RidingService.Callback {
    lateinit var baiduMap: BaiduMap
    var polylineOverlay: Overlay? = null
    /**
     * Position marker, created by the first setMoveMarker call and only moved afterwards.
     */
    var moveMaker: Marker? = null
    private var startMarker: Marker? = null
    /**
     * Last camera status built by animateMapStatus(point, zoom) or setMapStatus; until one of them
     * runs it stays null, which forces the first centering.
     */
    private var mapStatus: MapStatus? = null
    private lateinit var conn: ServiceConnection
    private var ridingBinder: RidingService.RidingBinder? = null
    /**
     * Distance and time updates are ignored; only onSpeedCallback triggers a redraw.
     */
    override fun onDistanceCallback(distance: String) {
    }

    override fun onTimeCallback(time: String) {
    }

    override fun onSpeedCallback(speed: String, hightSpeed: String, altitude: String) {
        updateWhenRiding()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        conn = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                println("$TAG onServiceDisconnected-- ")
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The cast requires the binder returned by RidingService to be its RidingBinder.
                ridingBinder = service as RidingService.RidingBinder
                ridingBinder?.setCallback(this@RidingMapActivity)
                // Centers on the last recorded point (none yet right after the start) without
                // drawing the moving marker.
                val lastPoint: LatLng? = ridingBinder?.getPoints()?.run {
                    if (isEmpty()) {
                        null
                    } else {
                        last()
                    }
                }
                updateStatus(lastPoint, false)
            }
        }
        val intent = Intent(this, RidingService::class.java)
        bindService(intent, conn, BIND_AUTO_CREATE)
        // updateStatus checks baiduMap with isInitialized, so a connection callback arriving
        // before this assignment is ignored.
        baiduMap = dataBinding.mapView.map
        dataBinding.mapView.showZoomControls(true)
    }

    override fun getLayoutRes(): Int = R.layout.activity_riding_map

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onDestroy() {
        // conn is lateinit, so unbinding is skipped when initView never assigned it.
        if (this::conn.isInitialized) {
            unbindService(conn)
        }
        moveMaker?.remove()
        polylineOverlay?.remove()
        baiduMap.clear()
        mapStatus = null
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    fun addOverlay(currentPoint: LatLng, icon: BitmapDescriptor, bundle: Bundle?): Marker {
        // zIndex 9 matches the start marker, and unlike the start marker this one is draggable.
        val option: OverlayOptions = MarkerOptions().position(currentPoint).icon(icon).zIndex(9).draggable(true)
        return (baiduMap.addOverlay(option) as Marker).also { marker ->
            if (bundle != null) {
                marker.extraInfo = bundle
            }
        }
    }

    fun updateStatus(currentPoint: LatLng?, showMarker: Boolean) {
        if (!this::baiduMap.isInitialized || currentPoint == null) {
            return
        }
        // Without a projection, screen coordinates cannot be computed, so the camera jumps without
        // animation and only when it was never set.
        if (baiduMap.projection != null) {
            val screenPoint = baiduMap.projection.toScreenLocation(currentPoint)
            val y1 = screenPoint.y
            val height = screenHeight()
            val x1 = screenPoint.x
            val width = screenWidth()
            // Re-centers when x or y is under 200 pixels, x exceeds the screen width, y exceeds
            // the screen height, or the camera was never set; e.g. a point at screen (150, 900)
            // fails x1 < 200 and animates to zoom 16.
            if (y1 < 200 || y1 > height || x1 < 200 || x1 > width || mapStatus == null) {
                animateMapStatus(currentPoint, 16.0f)
            }
        } else {
            if (mapStatus == null) {
                setMapStatus(currentPoint, 16.0f)
            }
        }
        if (showMarker) {
            setMoveMarker(currentPoint)
        }
    }

    // Steps the marker along the line from lastPoint towards endPoint
    fun moveLooper(lastPoint: LatLng, endPoint: LatLng) {
        // Rotates the marker toward endPoint, then walks latitude y from lastPoint toward
        // endPoint. Longitude is solved from the line y = slope·x + intercept, and a slope of
        // Double.MAX_VALUE means a fixed longitude.
        moveMaker?.position = lastPoint
        moveMaker?.rotate = LocationUtils.get().getAngle(lastPoint, endPoint).toFloat()
        val slope = LocationUtils.get().getSlope(lastPoint, endPoint)
        val isYDown = if (lastPoint.latitude > endPoint.latitude) {
            1
        } else {
            0
        }
        val intercept = LocationUtils.get().getInterception(slope, lastPoint)
        // isYDown is 1 when heading south, so the step is subtracted and y falls; heading north
        // negates it so y rises.
        val xMoveDistance = if (isYDown == 1) {
            LocationUtils.get().getXMoveDistance(slope)
        } else {
            -1 * LocationUtils.get().getXMoveDistance(slope)
        }
        var currentPoint: LatLng
        var y = lastPoint.latitude
        // The loop stops once y crosses endPoint's latitude, so the marker ends at the last step
        // before the crossing. All steps run synchronously, with no delay between setPosition
        // calls.
        while ((if (y > endPoint.latitude) {
                    1
                } else {
                    0
                }) == isYDown) {
            currentPoint = if (slope != Double.MAX_VALUE) {
                LatLng(y, (y - intercept) / slope)
            } else {
                LatLng(y, lastPoint.longitude)
            }
            moveMaker?.setPosition(currentPoint)
            y -= xMoveDistance
        }
    }

    /**
     * Fits the camera to the bounding box of every point; a null or empty list leaves the camera
     * unchanged, and mapStatus is not touched.
     */
    fun animateMapStatus(points: List<LatLng>?) {
        if (points == null) {
            return
        }
        if (points.isEmpty()) {
            return
        }
        val build = LatLngBounds.Builder()
        for (point in points) {
            build.include(point)
        }
        val latLngBounds = build.build()
        val status = MapStatusUpdateFactory.newLatLngBounds(latLngBounds)
        baiduMap.animateMapStatus(status)
    }

    fun animateMapStatus(point: LatLng, zoom: Float) {
        mapStatus = MapStatus.Builder().target(point).zoom(zoom).build()
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    fun setMapStatus(point: LatLng, zoom: Float) {
        mapStatus = MapStatus.Builder().target(point).zoom(zoom).build()
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    private fun setMoveMarker(currentPoint: LatLng) {
        // The first call places the marker at currentPoint. Later calls ignore currentPoint and
        // read the service's points instead, stepping along the last segment when there are at
        // least two.
        if (moveMaker == null) {
            moveMaker = addOverlay(currentPoint, BitmapDescriptorFactory.fromResource(R.drawable.icon_point), null)
        } else {
            val points: List<LatLng>? = ridingBinder?.getPoints()
            if ((points?.size ?: 0) > 1) {
                moveLooper(points!![points.size - 2], points[points.size - 1])
            } else {
                moveMaker?.setPosition(points!![points.size - 1])
            }
        }
    }

    fun updateWhenRiding() {
        var points: List<LatLng>? = ridingBinder?.getPoints()
        println(TAG + "," + "addMarker " + points?.size)
        // An empty or missing list only removes the old polyline, and the markers stay where they
        // are.
        if ((points?.size ?: 0) == 0) {
            polylineOverlay?.remove()
        } else if ((points?.size ?: 0) > 0) {
            // The polyline is rebuilt from the full list on every update instead of being
            // extended.
            polylineOverlay?.remove()
            polylineOverlay = baiduMap.addOverlay(
                PolylineOptions().width(10).color(
                    0x80f22c1b.toInt()
                ).points(points)
            )
            val currentPoint = points!![points.size - 1]
            // Uses the same off-screen test and first-centering rule as updateStatus, applied to
            // the newest point.
            if (baiduMap.projection != null) {
                val screenPoint: Point = baiduMap.projection.toScreenLocation(currentPoint)
                val y1 = screenPoint.y
                val height = screenHeight()
                val x1 = screenPoint.x
                val width = screenWidth()
                if (y1 < 200 || y1 > height || x1 < 200 || x1 > width || mapStatus == null) {
                    animateMapStatus(currentPoint, 16.0f)
                }
            } else {
                if (mapStatus == null) {
                    setMapStatus(currentPoint, 16.0f)
                }
            }
            // The start marker is created once and afterwards only follows points[0].
            if (startMarker == null) {
                startMarker = baiduMap.addOverlay(
                    MarkerOptions().position(points[0]).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start))
                        .zIndex(9).draggable(false)
                ) as Marker
            } else {
                startMarker?.position = points[0]
            }
            setMoveMarker(points.last())
        }
    }
}
