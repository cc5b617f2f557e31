/*
 * Mutable data class for one order, nesting its items as a list of OrderProduct values alongside
 * its string and integer fields.
 */
package com.obvevio.x5.bean

data class CrownfundingOrder(
    var id: Int,
    var inputer: String,
    var orderid: String,
    var productlist: List<OrderProduct>,
    var contactman: String,
    var moneyreceipt: String,
    var MoneyReceipt: String,
    var NoUseCouponMoney: String,
    var nousecouponmoney: String,
    var amount: Int,
    var fahuoDate: String,
    var inputtime: String,
    var zhuangtai: String,
    var button: String
)
