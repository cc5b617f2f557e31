package com.obvevio.x5.utils

import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.poi.PoiResult
import com.obvevio.x5.R

/**
 * Puts a marker on the map for each place of a search result. Set it as the map's marker click
 * listener: a click on one of its markers calls onPoiClick with the place's index in allPoi.
 */
open class PoiOverlay(private val baiduMap: BaiduMap) : BaiduMap.OnMarkerClickListener {

    private lateinit var poiResult: PoiResult
    private val overlays = mutableListOf<Overlay>()

    fun setData(result: PoiResult) {
        poiResult = result
    }

    fun getPoiResult(): PoiResult = poiResult

    fun addToMap() {
        removeFromMap()
        val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location)
        poiResult.allPoi?.forEachIndexed { index, poi ->
            poi.location?.let {
                overlays.add(baiduMap.addOverlay(MarkerOptions().position(it).icon(icon)
                        .extraInfo(Bundle().apply { putInt("index", index) })))
            }
        }
    }

    fun removeFromMap() {
        overlays.forEach { it.remove() }
        overlays.clear()
    }

    /** Moves and zooms the map so that every marker shows inside the given padding (pixels). */
    fun zoomToSpanPaddingBounds(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        if (overlays.isEmpty()) return
        val builder = LatLngBounds.Builder()
        overlays.forEach { builder.include((it as Marker).position) }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                paddingLeft, paddingTop, paddingRight, paddingBottom))
    }

    open fun onPoiClick(index: Int): Boolean = false

    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker !in overlays) return false
        return onPoiClick(marker.extraInfo?.getInt("index") ?: return false)
    }
}
