/*
 * Shop record with int id and userid. ks_qqtype_ and isvip_ keep trailing underscores, and names
 * such as CompanyName are capitalized, so they don't line up with Shop's fields.
 */
package com.obvevio.x5.bean;

public class Shop2 {

    public String username;
    public int id;
    public String city;
    public String quxian;
    public String Address;
    public int userid;
    public String Province;
    public String qq;
    public String CompanyName;
    public int ks_qqtype_;
    public String TelPhone;
    public int isvip_;


}
