/*
 * Holds a mutable detail record whose fields are strings, except the Int fields ret, ID and
 * totalnum and a list of OrderProduct items.
 */
package com.obvevio.x5.bean

/**
 * As a data class, equals, hashCode and copy cover every constructor field, list included; copy
 * shares the same list instance.
 */
data class CrownfuningDetails(
    var ret: Int,
    var ID: Int,
    var totalnum: Int,
    var orderid: String,
    var wenxintishi: String,
    var mobile: String,
    var phone: String,
    var orderStatus: String,
    var fukuanqingkuang: String,
    var wuliuzhuangtai: String,
    var inputtime: String,
    var contactman: String,
    var shouhuodizhi: String,
    var zipcode: String,
    var idcardname: String,
    var idcard: String,
    var idcardaddress: String,
    var remark: String,
    var yingfujine: String,
    var yingfuzongjine: String,
    var yifukuan: String,
    var buttonStr: String,
    var list: List<OrderProduct>

)
