/*
 * Mutable, generic holder for one order's details, where T is the type of each entry in list.
 * Every scalar field starts as an empty string or zero.
 */
package com.obvevio.x5.bean

//订单详情
class OrderMsg<T> {
  var ret: Int = 0
  var orderid: String = ""
  var mobile: String = ""
  var phone: String = ""
  var orderStatus: String = ""
  var fukuanqingkuang: String = ""
  var wuliuzhuangtai: String = ""
  var inputtime: String = ""
  var contactman: String = ""
  var shouhuodizhi: String = ""
  var zipcode: String = ""
  var idCardName: String = ""
  var idCard: String = ""
  var idCardAddress: String = ""
  var remark: String = ""
  var yingfujine: String = ""
  var yingfuzongjine: String = ""
  var yifukuan: String = ""
  var buttonStr: String = ""
  var expresscompany: String = ""
  var expressnumber: String = ""
  var deliverdate: String = ""
  var handlername: String = ""
  var totalnum: Int = 0
  var msg: String = ""
  var id:Int=0
  /**
   * This is the only nullable field: list starts as null, so readers must check it before
   * iterating.
   */
  var list: List<T>? = null;
  var ExpressRemark: String=""
}
