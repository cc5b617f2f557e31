package com.obvevio.x5.bean

/**
 * 百科 品牌资料
 */
data class Brand3(
        val id: Int = 0,
        val Title: String = "",
        val PhotoUrl: String = "",
        val content: String = "",
        var totalhits: String? = null
)
