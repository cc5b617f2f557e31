/*
 * Adds three read-only fields to ListData typed over CrowdFundingLevel.
 */
package com.obvevio.x5.bean

data class CrowdFundingLevelResp(val sysj: Int,val KS_fukuan: Int,val ks_begdate: String): ListData<CrowdFundingLevel>()
