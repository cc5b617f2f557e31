/*
 * One level entry: float dwprice and dwdinjing, several int fields, and a boolean flag that
 * defaults to false until set.
 */
package com.obvevio.x5.bean;

public class CrowdfundingLevel {

    public int dwid;
    public String dwname;
    public float dwprice;
    public float dwdinjing;
    public int ymamount;
    public String dwremarkv;

    public boolean flag;
    public int dwiscj;
    public int sysl;

}
