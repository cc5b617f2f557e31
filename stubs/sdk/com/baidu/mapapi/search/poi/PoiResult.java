// Stand-in for the Baidu search SDK: the answer to a place search, one page of places or, when
// the city asked for has none, the cities that have some.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;
    private final List<CityInfo> suggestCityList;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi, List<CityInfo> suggestCityList) {
        super(error);
        this.allPoi = allPoi;
        this.suggestCityList = suggestCityList;
    }

    /** The page of places; null unless NO_ERROR. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** Cities with matches; null unless AMBIGUOUS_KEYWORD. */
    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}
