/*
 * Photo record holding a String array photolarge beside the ints photoCount, tpCont and hits.
 */
package com.obvevio.x5.bean;

public class VehiclePhoto {

    public String[] photolarge;
    public String title;
    public int photoCount;
    public int tpCont;
    public String productname;
    public String ppname;
    public String productid;
    public String firstphoto;
    public String ppid;
    public String id;
    public int hits;
    public String photoUrl;
    /**
     * picUrls and picurls are two separate fields that differ only in case.
     */
    public String picUrls;
    public String fupinpai;//厂家
    public String picurls;
}
