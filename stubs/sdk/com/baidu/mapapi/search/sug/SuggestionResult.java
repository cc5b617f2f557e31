// Stand-in for the Baidu search SDK: the answer type of OnGetSuggestionResultListener. The code
// sends no suggestion request, so this stand-in never makes one.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public final class SuggestionResult extends SearchResult {
    private SuggestionResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
