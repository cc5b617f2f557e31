/*
 * Receives the PoiInfo that PoiListAdapter hands over when a row is tapped.
 */
package com.obvevio.x5.bean;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * 用于选择地图城市的回调
 */
public interface SelectMapCity {
    void getCity(PoiInfo info);
}
