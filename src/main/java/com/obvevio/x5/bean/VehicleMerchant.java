/*
 * Merchant record with int shopId, userid, isJYSRZ and isvip; qqtype and jiage are strings here,
 * while MerchantInfo's qqtype fields are ints.
 */
package com.obvevio.x5.bean;

public class VehicleMerchant {
    public int shopId;
    public String City;
    public String Quxian;
    public String Province;
    public String address;
    public int userid;
    public String companyName;
    public String Telphone;
    public String qq;
    public String qqtype;
    public int isJYSRZ;
    public int isvip;
    public String mapmarker;
    public String jiage;

}
