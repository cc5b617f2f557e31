/*
 * BaseData subtype with order delivery fields, all strings, so dingdanjine and yifukuan arrive as
 * text and need parsing for arithmetic.
 */
package com.obvevio.x5.bean;

public class OrderDeliveryInfoResp extends BaseData {
    public String id;
    public String orderid;
    public String contactman;
    public String address;
    public String Mobile;
    public String username;
    public String dingdanjine;
    public String yifukuan;
}
