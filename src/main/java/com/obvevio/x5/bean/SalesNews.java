package com.obvevio.x5.bean;

/**
 * 优惠活动
 */

public class SalesNews extends BaseData {
    /**
     * Extends BaseData; id is an int while the rest are strings.
     */
    public int id;
    public String inputer;
    public String adddate;
    public String title;
    public String content;
}
