package com.obvevio.x5.bean

/**
 * Remaining deposit dingjin may be null, unlike zongjia and the integer fukuan.
 */
data class Product4 (
        //商品id
        var id: Int,
        //商品总价，单位元
        var zongjia: String,
        //商品剩余可支付订金，单位元
        var dingjin: String?,
        //商品总支付订金，单位元
        var fukuan: Int,
        //商品图片地址
        var shopphotourl: String,
        //商品标题
        var title: String,
        //推广商品的关键字
        var ks_maidian: String)
