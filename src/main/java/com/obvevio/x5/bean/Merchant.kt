/*
 * Holds one merchant's profile, contact, location and status as a value object, with equality,
 * hashing and copy generated from every field.
 */
package com.obvevio.x5.bean

/**
 * Only juli, isvip and isrenzheng can change after construction.
 */
data class Merchant(
    val userid: Int,//工商id
    val companyface: String,
    val CompanyFace: String,
    val companyName: String,
    val companyname: String,
    val username: String,
    val province: String,
    val city: String,
    val quxian: String,
    val address: String,
    var juli: String,//距离
    val contactMan: String,
    val Telphone: String,
    val intro: String,//工商简介
    val qq: String,
    val mapmarker: String,//坐标
    val qijiandian: Int,//起建点
    val jypp: String,//经营品牌
    var isvip:Int,
    var isrenzheng:Int,//是否认证
    val fsurl:String
)
