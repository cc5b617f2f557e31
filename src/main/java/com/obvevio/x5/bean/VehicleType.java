/*
 * Vehicle record whose numeric-looking values, such as price, Score and the PK counts, are
 * strings; only id, isshopfabu and shuxing are ints.
 */
package com.obvevio.x5.bean;

public class VehicleType {
    public String ppid;
    public String chexing;
    public String jingjiyouhao;
    /**
     * CPKcount, HPKcount and PKcount are three separate string fields.
     */
    public String CPKcount;
    public String youxiangrongliang;
    public String price;
    public String zuidagonglv;
    public String sssh;
    public String pinyin;
    public String photourl;
    public int id;
    public String banben;//如别名
    public String Score;
    public String HPKcount;
    public String bbsid;
    public String pingjunjia;
    public String pailiang;
    public String ppname;
    public String shangjiashu;
    public String title;
    public String PKcount;
    public String ppzm;
    public String fupinpai;
    public String fabunum;
    public String nianfen;


    public int isshopfabu;
    public int shuxing;

}
