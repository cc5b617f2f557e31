/*
 * Row with int id and strings adddate, title and classname.
 */
package com.obvevio.x5.bean;

/**
 * 促销
 */

public class SalesPromotion {
    public int id;
    public String adddate;
    public String title;
    public String classname;
}
