// Stand-in for the Baidu search SDK: the address at a position and the places around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class ReverseGeoCodeResult extends SearchResult {
    private final String address;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(ERRORNO error, String address, List<PoiInfo> poiList) {
        super(error);
        this.address = address;
        this.poiList = poiList;
    }

    /** The address of the nearest known place. */
    public String getAddress() {
        return address;
    }

    /** Places within the radius asked for, nearest first; null for a version-0 request. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
