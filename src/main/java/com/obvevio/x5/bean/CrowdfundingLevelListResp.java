/*
 * BaseListData of CrowdfundingLevel items with three extra top-level fields: sysj, KS_fukuan and
 * ks_begdate.
 */
package com.obvevio.x5.bean;

public class CrowdfundingLevelListResp extends BaseListData<CrowdfundingLevel> {
    public int sysj;
    public int KS_fukuan;
    public String ks_begdate;
}
