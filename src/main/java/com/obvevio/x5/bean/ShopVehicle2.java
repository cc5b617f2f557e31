/*
 * Like ShopVehicle, but shopid is an int and a dingjin string is added.
 */
package com.obvevio.x5.bean;

public class ShopVehicle2 {
    public String dingjin;
    public int id;
    public int shopid;
    public String title;
    public int salenum;
    public String zongjia;
    public String photourl;
}
