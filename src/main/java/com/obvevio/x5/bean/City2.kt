package com.obvevio.x5.bean

/**
 * 城市信息
 */
data class City2(
        var cityid: Int = 0,
        var parentid: Int = 0,
        var chengshi:String = "",
)
