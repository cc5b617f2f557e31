/*
 * Vehicle listing with int id and salenum; shopid and zongjia are strings.
 */
package com.obvevio.x5.bean;

public class ShopVehicle {
    public int id;
    public int salenum;
    public String shopid;
    public String title;
    public String zongjia;
    public String pzcxyh;
    public String photourl;
}
