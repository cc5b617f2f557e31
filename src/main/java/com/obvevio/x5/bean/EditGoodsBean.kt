/*
 * Mutable holder of product editing fields, all strings that start empty, so a partly filled
 * instance holds no null in any field.
 */
package com.obvevio.x5.bean

class EditGoodsBean {
    var title:String="";
    var  maidian:String="";
    var  unit:String="";
    var  totalnum:String="";
    var  content:String="";
    var  photourl:String="";
    var  bigphoto:String="";
    var  price_member:String="";
    var  zongjia:String="";//总价
    var  fukuan:String="";


    var  ppid:String="";//品牌编号
    var  ppname:String="";//品牌名称
    var  productid:String="";//商品编号
    var  productname:String="";//商品名称
    var  attributecart:String="";

    var  bzsh:String="";
}
