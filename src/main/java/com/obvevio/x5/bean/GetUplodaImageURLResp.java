/*
 * BaseData reply carrying one uploadurl string.
 */
package com.obvevio.x5.bean;

public class GetUplodaImageURLResp extends BaseData {
    public String uploadurl;
}
