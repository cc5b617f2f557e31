// Stand-in for the Baidu search SDK: an answer type of OnGetPoiSearchResultListener that this
// stand-in never sends (the code asks for no place details or indoor places).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public final class PoiIndoorResult extends SearchResult {
    private PoiIndoorResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
