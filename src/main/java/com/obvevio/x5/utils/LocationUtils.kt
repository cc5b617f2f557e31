/*
 * Obtains the device position through the Baidu location client, stores it in prefs, and offers
 * plane geometry on LatLng points. startLocation builds a fresh client that requests a fix every
 * 2000 ms. The listener saves coordinates and place names under keys such as "lat" and
 * "location_city", then stops the client. The slope, intercept, step and angle methods treat
 * longitude as x and latitude as y. getSlope returns Double.MAX_VALUE for a vertical line, and the
 * other methods test for that value to choose their vertical case.
 */
package com.obvevio.x5.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.obvevio.x5.lib.prefs

class LocationUtils {
    companion object {
        private var instance: LocationUtils? = null

        private fun setInstance(value: LocationUtils) {
            instance = value
        }

        private fun getInstance(): LocationUtils {
            if (instance == null) {
                instance = LocationUtils()
            }
            return instance!!
        }

        fun get(): LocationUtils {
            return getInstance()
        }

        /**
         * 偏移单位距离（大约）
         */
        const val DISTANCE = 0.0001
    }

    private var locationClient: LocationClient? = null

    /**
     * Stopping first detaches the shared listener from any earlier client, so a restart does not
     * leave an older client still reporting to it.
     */
    fun startLocation(context: Context) {
        stopLocation()
        locationClient = LocationClient(context)

        //注册监听函数
        locationClient?.registerLocationListener(mMyLocationListener)

        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true)
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationDescribe(true)
        //可选，设置是否需要地址描述
        option.setCoorType("bd09ll")
        //可选，默认gcj02，设置返回的定位结果坐标系

        option.setScanSpan(2000)
        //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的

        option.enableSimulateGps = true

        locationClient?.locOption = option

        locationClient?.start()
    }

    fun stopLocation() {
        locationClient?.unRegisterLocationListener(mMyLocationListener)
        locationClient?.stop()
    }

    private val mMyLocationListener = object : BDAbstractLocationListener() {
        /**
         * 定位请求回调函数
         * @param location 定位结果
         */
        override fun onReceiveLocation(location: BDLocation?) {
            println("onReceiveLocation ${location?.latitude},${location?.longitude},${location == null},${location?.address},${location?.city},${location?.district}")
            if (location != null) {
                try {
                    println("${location.city},${location.province},${location.address.province},${location.address.city},${location.address.address}")
                    // A coordinate equal to Double.MIN_VALUE is stored as "0" instead of its
                    // decimal text.
                    prefs.save("lat", if (location.latitude == Double.MIN_VALUE) "0" else location.latitude.toString())
                    prefs.save("lng", if (location.longitude == Double.MIN_VALUE) "0" else location.longitude.toString())
                    prefs.save("location_district", location.district ?: "")
                    // A missing city or province is stored as "全国", while a missing district
                    // becomes an empty string.
                    prefs.save("location_city", location.city ?: "全国")
                    prefs.save("location_province", location.province ?: "全国")
                    // Keeps only the text after the district name. With address "A省B市C区D路1号" and
                    // district "C区" it stores "D路1号". A null district keeps the whole address.
                    prefs.save("location_address", location.address.address?.substring(location.address.address.indexOf(location.district ?: "") + (location.district?.length ?: 0)) ?: "")
                    println("LocationUtils onReceiveLocation ${location.gpsAccuracyStatus}")
                    // Stopping here means each startLocation call saves one fix despite the 2000
                    // ms scan span. If any save above throws, the catch skips this stop and the
                    // client keeps reporting.
                    stopLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 斜率
     */
    fun getSlope(fromPoint: LatLng, toPoint: LatLng): Double {
        // Equal longitudes mean a vertical line, signalled by Double.MAX_VALUE instead of dividing
        // by zero.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE
        }
        return ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude))
    }

    /**
     * 截距
     */
    fun getInterception(slope: Double, point: LatLng): Double {
        return point.latitude - slope * point.longitude
    }

    /**
     * Returns DISTANCE·|slope|/√(1+slope²), so slope 1 gives about 0.0000707, and a vertical line
     * gets the whole DISTANCE.
     */
    fun getXMoveDistance(slope: Double): Double {
        return if (slope == Double.MAX_VALUE)
            DISTANCE
        else
            Math.abs(DISTANCE * slope / Math.sqrt(1 + slope * slope))
    }

    /**
     * Returns a heading in degrees. From (lat 0, lng 0) to (1, 1), slope 1 gives 45 + 0 − 90 =
     * −45. To (−1, −1) the latitude change times the slope is negative, so 180 is added and the
     * result is 135. Due north gives 0 and due south gives 180.
     */
    fun getAngle(fromPoint: LatLng, toPoint: LatLng): Double {
        val slope = getSlope(fromPoint, toPoint)
        if (slope == Double.MAX_VALUE) {
            return if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
        }
        val slopeAngle = 180 * (Math.atan(slope) / Math.PI)
        val f = if ((toPoint.latitude - fromPoint.latitude) * slope < 0) 180.0f else 0.0f
        return slopeAngle + f - 90
    }
}
