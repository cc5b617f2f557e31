/*
 * Pairs an int ppid with a ppname string.
 */
package com.obvevio.x5.bean;

public class ProductPinpai {
    public int ppid;
    public String ppname;
}
