package com.obvevio.x5.bean

/**
 * The list is mutable, so holders can edit cart entries in place, and the totals stay as strings.
 */
data class ShopcarResp(
    val totalnum: Int,
    val list: MutableList<Shopcar>,
    val zongji: String,
    val yingfuzongjine: String
):BaseData()
