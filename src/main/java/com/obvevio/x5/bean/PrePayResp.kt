/*
 * Carries a serializable prepayment response, built on BaseData, holding Product2 items, optional
 * Address entries, ID-card strings and unit strings.
 */
package com.obvevio.x5.bean

/**
 * Callers must pass list, shouhuoxinxi (which may be null), unitname and unitnumber; the other
 * nullable strings default to null.
 */
data class PrePayResp(var list:MutableList<Product2>,val shouhuoxinxi : MutableList<Address>?, var IDCard : String ?=null,var IDCardName : String ?=null
                      ,var IDCardAddress : String ?=null,var unitname : String,var unitnumber :String,var jiesuanxinxi:String?=null,
                      var zongji:String?=null,var yingfujine:String?=null):BaseData(), java.io.Serializable
{

}
