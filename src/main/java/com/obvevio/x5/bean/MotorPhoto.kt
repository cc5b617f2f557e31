/*
 * Holds photo URL data with large and small image arrays, which data-class equals compares by
 * reference.
 */
package com.obvevio.x5.bean

data class MotorPhoto(
    val picUrls: String?,
    val tpCont: Int?,
    var largePics: Array<String>,   //大图集合
    var smallPics: Array<String>  //小图集合
) : BaseData()
