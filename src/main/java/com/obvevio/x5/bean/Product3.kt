/*
 * Holds one product record as a mutable data class whose constructor properties all feed the
 * generated equals, hashCode, copy and toString.
 */
package com.obvevio.x5.bean

/**
 * Only id, totalnum and fukuan default to 0, so every other argument must be passed; brandid alone
 * accepts null.
 */
data class Product3(
    var id: Int = 0,
    var title: String,
    var maidian: String,
    var unit: String,
    var totalnum: Int = 0,
    var content: String,
    var bzsh: String,
    var photourl: String,
    var bigphoto: String,
    var zongjia: String,
    var price_member: String,
    var fukuan: Int = 0,
    var ppid: String,
    var ppname: String,
    var productid: String,
    var productname: String,
    var brandid: String?,
    var waiguanzaoxing: String,
    var kuanshi: String,
    var renqun: String,
    var chima: String,
    var caizhi: String,
    var KS_shiyongrenshu: String,
    var gongneng: String,
    var shiyongbuwei: String,
    var hujufenlei: String,
    var shiyongjijie: String,
    var fenlei: String,
    var xiuchang: String,
    var xiechima: String,
    var zhonglei: String

)
