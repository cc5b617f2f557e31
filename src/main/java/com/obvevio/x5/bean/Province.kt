package com.obvevio.x5.bean

/**
 *
 * Description: 省份
 *
 */
data class Province(
    val provinceid: Int,
    val provincename: String,
    val citylist: List<City2>
)
