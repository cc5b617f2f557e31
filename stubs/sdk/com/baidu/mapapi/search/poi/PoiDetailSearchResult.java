// Stand-in for the Baidu search SDK: an answer type of OnGetPoiSearchResultListener that this
// stand-in never sends (the code asks for no place details or indoor places).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public final class PoiDetailSearchResult extends SearchResult {
    private PoiDetailSearchResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
