/*
 * Summary record; unlike CrowdfundingDetail, its zzck is a String rather than an int.
 */
package com.obvevio.x5.bean;

public class Crownfunding {
    public int id;
    public String title;
    public int zcl;
    public int sysj;
    public String zzck;
    public String bigphoto;
}
