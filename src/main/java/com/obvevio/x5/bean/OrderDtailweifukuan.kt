/*
 * Immutable order record whose fields all have defaults: status and contact text, ID card details,
 * prices kept as strings, an item count and an OrderProduct list.
 */
package com.obvevio.x5.bean

/**
 * Every parameter has a default, so a no-argument constructor exists on the JVM. The strings
 * default to empty but still accept null, and list defaults to null rather than an empty list.
 */
data class OrderDtailweifukuan(val msg:String? = "",
                               val ret:Int = 0,
                               val orderid:String? = "",
                               val mobile:String? = "",
                               val orderStatus:String? = "",
                               val fukuanqingkuang:String? = "",
                               val wuliuzhuangtai:String? = "",
                               val inputtime:String? = "",
                               val contactman:String? = "",//姓名
                               val shouhuodizhi:String? = "",
                               val zipcode:String? = "",
                               val IDCardName:String? = "",
                               val IDCard:String? = "",
                               val IDCardAddress:String? = "",
                               val Remark:String? = "",
                               val totalprice:String? = "",
                               val fukuanjine:String? = "",
                               val totalnum:Int = 0,
                               val buttonstr:String? = "",
                               val list:List<OrderProduct>? = null)
