/*
 * Address record of seven strings; contactman is lower-case here but contactMan in
 * DeliveryAddress2.
 */
package com.obvevio.x5.bean;

public class DeliveryAddress {
    public String contactman;//联系人姓名
    public String address;
    public String mobile;
    public String qq;
    public String province;
    public String city;
    public String diqu;//县区
}
