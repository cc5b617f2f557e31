/*
 * Declares three operations keyed by String id; xianjia also receives a position.
 */
package com.obvevio.x5.bean

interface GoodsEdit {
    fun goodsEdit(id: String, foldername: String)
    fun goodsDetails(id:String)
    fun xianjia(id:String,position:Int)
}
