/*
 * Mutable item holder in which amount, proid, realprice and totalprice are integers, while the
 * other fields are text defaulting to empty.
 */
package com.obvevio.x5.bean

class OrderMsgListBean {
    var amount: Int = 0
    var proid: Int = 0
    var realprice: Int = 0
    var totalprice: Int = 0
    var title: String = ""
    var photourl: String = ""
    var dingjin: String = ""
    var attributecart: String = ""
    var yingfujine: String = ""
    var remark: String = ""
    var inputer:String=""
}
