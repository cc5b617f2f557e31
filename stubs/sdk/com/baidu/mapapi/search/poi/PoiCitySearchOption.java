// Stand-in for the Baidu search SDK: a keyword search for places in a city.
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {
    String city;
    String keyword;
    int pageNum;
    boolean cityLimit = true;
    int scope = 1;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    /** Words that the place's name or address must all contain. */
    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** Page wanted, from 0. */
    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /** True: only places in the city; false: the city's places first, then others. */
    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    /** 1 basic, 2 detailed answers; the sample places carry the same fields either way. */
    public PoiCitySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
