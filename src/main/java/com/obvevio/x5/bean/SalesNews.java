package com.obvevio.x5.bean;

/**
 * 优惠活动
 */

public class SalesNews extends BaseData {
    /**
     * Extends BaseData, whose id (getId()) is this item's id; the rest are strings.
     */
    public String inputer;
    public String adddate;
    public String title;
    public String content;
}
