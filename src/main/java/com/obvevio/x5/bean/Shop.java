/*
 * Shop record whose userid is a String, unlike the int userid in Shop2 and VehicleMerchant;
 * qijiandian and isvip are its only ints.
 */
package com.obvevio.x5.bean;

public class Shop {

    public String userid;
    public String city;
    public String companyname;
    public String companyface;
    public String quxian;
    public String address;
    public String Telphone;
    public String qq;
    public String contactMan;
    public String mapmarker;
    public String province;
    public String intro;
    public String username;
    public int qijiandian;
    public int isvip;
}
