package com.obvevio.x5.bean

/**
 * 报价单&可选属性
 */
data class ProductAttr
(
        internal var id: Int,

        // 车型编号
        var itemno: String,

        // 商品属性 如：喷漆，镀铬等
        var attr: String,

        // 商品价格
        var price: Float,

        // 商品数量
        var amount: Int,

        // 商品图片链接
        var imgurl: String
)
