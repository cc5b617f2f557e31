/*
 * Mutable record for one crowdfunding level; Int fields default to zero, flag to false.
 */
package com.obvevio.x5.bean

data class CrowdFundingLevel(var dwid: Int = 0, var dwname: String, var dwprice:Float, var dwremarkv: String,
                             var dwiscj: Int = 0, var ymamount: Int = 0,
                             var dwdinjing: String, var sysl: Int = 0, var flag: Boolean = false)
