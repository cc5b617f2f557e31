/*
 * BaseData subtype holding a merchant profile as public fields, mixing capitalized and lower-case
 * names.
 */
package com.obvevio.x5.bean;

public class MerchantInfo extends BaseData {
    public String Address;
    public String BankAccount;
    public String City;
    public String CompanyName;
    public String ContactMan;
    public String Email;
    public String Fax;
    public String Intro;
    public String PhotoUrl;
    public String Province;
    public String Telphone;
    public String ZipCode;
    public String mobile;
    /**
     * Six qq strings, qq and qq1 to qq5, sit beside six int qqtype fields with the same suffixes.
     */
    public String qq;
    public String qq1;
    public String qq2;
    public String qq3;
    public String qq4;
    public String qq5;
    public String remark;
    public String quxian;
    public int KS_isJYDB;
    public int qqtype;
    public int qqtype1;
    public int qqtype2;
    public int qqtype3;
    public int qqtype4;
    public int qqtype5;

}
