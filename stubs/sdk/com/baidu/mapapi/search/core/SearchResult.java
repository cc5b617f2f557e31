// Stand-in for the Baidu search SDK: what every search answer carries, its outcome.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public final ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        /** Nothing in the city asked for, but places match in other cities (see PoiResult). */
        AMBIGUOUS_KEYWORD
    }
}
