/*
 * Holds a shorter merchant summary as a value object with generated equality and copy.
 */
package com.obvevio.x5.bean

/**
 * Only id, isvip and isrenzheng can change after construction.
 */
data class Merchant2(
    var id: Int,
    val userid: Int,//工商id
    val companyface: String,//工商头像
    val companyname: String,//工商名称
    val telphone:String,
    val address: String,//公司地址
    val jycx: String,//经营厂商
    val juli: String,
    val zuobiao: String,
    var isvip:Int,
    var isrenzheng:Int//是否认证
)
