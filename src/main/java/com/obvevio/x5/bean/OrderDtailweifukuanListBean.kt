/*
 * Mutable line-item holder with a quantity and product id as integers and prices stored as text,
 * all non-null by default.
 */
package com.obvevio.x5.bean

class OrderDtailweifukuanListBean {
    var amount:Int =0
    var proid:Int =0
    var attributecart:String = ""
    var dingjin:String = ""
    var price:String = ""
    var totalprice:String = ""
    var photourl:String = ""
    var productname:String = ""
    var folderename:String = ""
}
