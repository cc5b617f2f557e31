/*
 * Keeps listing fields, price and quantity included, as strings; every default is empty, so it
 * builds without arguments.
 */
package com.obvevio.x5.bean

data class GoodsRelease(var goodsName: String="",
                        var goodssellingPoint: String="",
                        var goodsIntroduce: String="",
                        var goodsPrices: String="",
                        var goodsNumber: String="",
                        var notifiTxt: String="")//发布商品
