/*
 * Holds one flat, mutable record of string and integer properties, with no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.obvevio.x5.bean

/**
 * Equality, hashing, toString and copy cover every property, and all are var. Only the Int
 * properties declared with = 0 may be omitted; nullable strings still need an argument, even if
 * null.
 */
data class ProductResp(
  var msg: String,
  var ret: Int,
  var id: String?,
  var maidian: String?,
  var title: String?,
  var photourl: String?,
  var inputer: String?,
  var shangjiadate: String?,
  var zongjia: Int = 0,
  var price_member: String?,
  var salenum: Int,
  var ProIntro: String?,
  var ppId: String?,
  var productID: String?,
  var productName: String?,
  var userid: Int = 0,
  var companyName: String?,
  var companyface: String?,
  var province: String?,
  var city: String?,
  var quxian: String?,
  var address: String?,
  var telphone: String?,
  var mapmarker: String?,
  var isvip: Int = 0,
  var totalPingjia: Int = 0,
  var totalHaoPing: Int = 0,
  var totalzhongPing: Int = 0,
  var totalchaPing: Int = 0,
  var haopinglv: Int = 0,
  var bzsh: String,
  var fsurl: String
)
