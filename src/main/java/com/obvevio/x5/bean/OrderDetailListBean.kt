/*
 * Plain holder for one product line of an order detail, whose mutable fields default to zero or an
 * empty string.
 */
package com.obvevio.x5.bean

class OrderDetailListBean {
    var amount: Int = 0
    var proid: Int = 0
    var title: String = ""
    var photourl: String = ""
    var dingjin: String = ""        //定金
    var attributecart: String = ""
    var realprice: String = ""
    var yingfujine: String = ""     //金额
    var totalprice: String = ""     //商品总金额
    var remark: String = ""         //特殊需求
}
