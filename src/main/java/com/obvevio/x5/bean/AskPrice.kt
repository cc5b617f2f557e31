/*
 * Holds one price inquiry as a data class: contact name and mobile, optional province, city and
 * county, brand, optional sub-brand and model, and date.
 */
package com.obvevio.x5.bean

data class AskPrice(var  ks_Name: String,
                    var mobile: String,
                    var ks_Province: String?,
                    var ks_City: String?,
                    var ks_County: String?,
                    var ks_ppname: String,
                    var KS_fupinpai: String?,//副品牌
                    var Title: String?,//车型
                    var adddate: String )
