/*
 * Mutable data class holding one product's fields; the generated equals, hashCode and copy cover
 * every listed property.
 */
package com.obvevio.x5.bean

data class CrownProdcutBean(
    var proid:Int,
    var title:String,
    var photourl:String,
    var dingjin:String,
    var attributecart:String,
    var amount:Int,
    var price:Int,
    var yingfujine:String,
    var remark:String,
    var totalprice:Int,
    var ks_iscj:Int
)
