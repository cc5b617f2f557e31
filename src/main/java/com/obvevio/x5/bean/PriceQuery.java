/*
 * Query record of nine public strings, mixing ks_-prefixed, capitalized and plain names such as
 * ks_City and Title.
 */
package com.obvevio.x5.bean;

public class PriceQuery {
    public String ks_name;
    public String ks_ppname;
    public String ks_fupinpai;
    public String mobile;
    public String ks_City;
    public String ks_Province;
    public String ks_County;
    public String Title;
    public String adddate;
}
