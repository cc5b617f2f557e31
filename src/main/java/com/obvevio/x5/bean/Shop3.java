/*
 * Five-string shop summary with City and Quxian capitalized.
 */
package com.obvevio.x5.bean;

public class Shop3 {
    public String companyName;
    public String City;
    public String Quxian;
    public String address;
    public String Telphone;
}
