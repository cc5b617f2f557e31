package com.obvevio.x5.bean

/**
 * 购物车商品信息
 */

data class Product2 (
        //购物车id
        var id: Int,
        //商品总价，单位元
        var zongjia: String?,
        //订金，单位元
        var dingjin: String?,
        //单价，单位元
        var danjia: String?,
        //应付订金，单位元
        var yingfudingjin: String?,
        //商品标题
        var title: String,
        //商品图片地址
        var photourl: String,
        // 商品个数
        var amount: Int,
        //商品属性信息
        var attr: String) : java.io.Serializable
