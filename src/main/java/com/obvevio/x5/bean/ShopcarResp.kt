/*
 * Cart response with an item count, a nullable Shopcar list and two string totals.
 */
package com.obvevio.x5.bean

data class ShopcarResp(
    @JvmField var totalnum: Int = 0,
    @JvmField var list: MutableList<Shopcar>? = null,
    @JvmField var zongji: String = "",
    @JvmField var yingfuzongjine: String = ""
):BaseData()
