// Stand-in for the Baidu search SDK: a city where a keyword has matches.
package com.baidu.mapapi.search.core;

public final class CityInfo {
    public final String city;

    public CityInfo(String city) {
        this.city = city;
    }
}
