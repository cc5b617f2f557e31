/*
 * Record with int productid and ppid and a productname string; it shares the int ppid field found
 * in ProductPinpai.
 */
package com.obvevio.x5.bean;

/**
 * 车型
 */

public class ProductChexing {
    public int productid;
    public String productname;
    public int ppid;
}
