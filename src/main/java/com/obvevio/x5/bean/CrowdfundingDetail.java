/*
 * Detail record of public fields whose names mix KS_, ks_ and no prefix; sysj, ks_zongjia, ctzc,
 * zcl, zzck and ret are ints, the rest strings.
 */
package com.obvevio.x5.bean;

public class CrowdfundingDetail {
    public String prointro;
    public String xmjz;
    public int sysj;
    public String KS_gzsj;
    public String KS_xmgsjj;
    public int ks_zongjia;
    public String KS_lxqq;
    public String title;
    public String KS_xmaddress;
    public String KS_gfphone;
    public String msg;
    public int ctzc;
    public int zcl;
    public String KS_xmgsm;
    public String photourl;  //项目图片
    public int zzck;
    public int ret;


}
